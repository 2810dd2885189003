/*
 * Supplies a ViewPager with three fixed promotional pages, each built from the same layout with a
 * different title, description and image. instantiateItem inflates a page, fills it by position,
 * wires two buttons to the one listener and adds the page to the container. The page view itself
 * is the key object, which destroyItem and isViewFromObject rely on.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.R;

public class RecommendPagerAdapter extends PagerAdapter {

    private Context mContext;
    private PreviewListener mListener;

    public RecommendPagerAdapter(Context context, PreviewListener listener) {
        mContext = context;
        mListener = listener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.subview_recommend_first, null);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDescription = view.findViewById(R.id.tv_description);
        ImageView ivThumbnail = view.findViewById(R.id.iv_thumbnail);
        ViewGroup btnGetTheme = view.findViewById(R.id.btn_get_theme);
        TextView btnGetNow = view.findViewById(R.id.btn_get_now);

        // Positions 0 to 2 match getCount; any other position would leave the layout's default
        // texts and image.
        switch (position) {
            case 0:
                tvTitle.setText(mContext.getString(R.string.lbl_ongoing_notification));
                tvDescription.setText(mContext.getString(R.string.lbl_des_on_going));
                ivThumbnail.setImageResource(R.drawable.slide_daily_summary_noti);
                break;
            case 1:
                tvTitle.setText(mContext.getString(R.string.lbl_title_widget));
                tvDescription.setText(mContext.getString(R.string.lbl_des_widget));
                ivThumbnail.setImageResource(R.drawable.slide_add_widget);
                break;
            case 2:
                tvTitle.setText(mContext.getString(R.string.lbl_icon_set));
                tvDescription.setText(mContext.getString(R.string.lbl_des_icon_set));
                ivThumbnail.setImageResource(R.drawable.slide_icons_set);
                break;
        }


        // Both buttons trigger the same callback, and a null listener makes them do nothing.
        btnGetTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick();
                }
            }
        });

        btnGetNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick();
                }
            }
        });


        // The view is added to the container and also returned as the page key, so
        // isViewFromObject can compare by identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == ((View) object);
    }

    @Override
    public int getCount() {
        // Fixed at three, matching the cases in instantiateItem.
        return 3;
    }

    public interface PreviewListener {
        void onItemClick();
    }

}
