/*
 * Shows a list of AddressPreview entries as ViewPager pages, with one inflated layout per entry.
 * setListDailyInfo copies the entries into the adapter's own list, stores the click listener and
 * tells the pager to rebuild. instantiateItem fills a page from the entry at its position and
 * attaches a PreviewItemClickListener, and destroyItem removes the page. Each page's View is
 * itself the key the pager keeps, which is why isViewFromObject compares by identity.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Owned by the adapter and filled only by setListDailyInfo, whose clear-then-addAll keeps
     * later changes to the caller's list from reaching the pager.
     */
    private List<AddressPreview> listDaily = new ArrayList<>();
    PreviewListener mPreviewListener;

    public PreviewPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }


    @Override
    public int getCount() {
        return listDaily.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == (View) o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the view is not yet attached; addView below attaches it to
        // the pager once.
        View item_view = inflater.inflate(R.layout.layout_adapter_preview, null);
        TextView textCountry = item_view.findViewById(R.id.tv_country_preview);
        TextView textStatusWeather = item_view.findViewById(R.id.tv_status_preview);
        TextView textTimeDay = item_view.findViewById(R.id.tv_date_preview);
        ImageView imageStatusWeather = item_view.findViewById(R.id.iv_status_preview);
        TextView tvMinMaxTemp = item_view.findViewById(R.id.tv_min_max_new_york);


        AddressPreview address = listDaily.get(position);

        textCountry.setText(address.addressName);
        textStatusWeather.setText(address.summary);
        // The offset is in hours and is turned into milliseconds before formatting, so an offset
        // of 9 becomes 9 * 60 * 60 * 1000 = 32,400,000.
        textTimeDay.setText(TimeUtils.getDateTimeByOffSet(address.time,
                address.offset * 60 * 60 * 1000, "MM/dd"));
        // Rounds each bound for display, e.g. a minimum of 12.6 and a maximum of 20.4 show as "13°
        // ~ 20°".
        tvMinMaxTemp.setText(Math.round(address.temperatureMin) + "° ~ " + Math.round(address.temperatureMax) + "°");
        // Set full OnClick event
        FrameLayout root = item_view.findViewById(R.id.btn_preview);
        root.setOnClickListener(new PreviewItemClickListener(this, address));
        container.addView(item_view);
        return item_view;
    }

    public void setListDailyInfo(List<AddressPreview> listDaily, PreviewListener previewListener) {
        this.listDaily.clear();
        this.listDaily.addAll(listDaily);
        mPreviewListener = previewListener;
        notifyDataSetChanged();
    }

    public interface PreviewListener {
        void onClickPreviewItem(AddressPreview addressPreview);
    }
}
