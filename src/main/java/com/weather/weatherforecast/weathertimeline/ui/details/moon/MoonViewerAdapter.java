/*
 * Feeds a four-column moon calendar grid: each refresh replaces the list, splices in one ad
 * placeholder and records the location's time zone. Each position's item decides whether an ad
 * holder or a moon holder is created. The moon holder reads the shared list, time zone and context
 * at bind time to render weekday, month/day, phase icon and waxing text.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class MoonViewerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Holds the moon items plus the injected ad item, so adapter positions index it directly.
     */
    private List<MoonCalendarItem> mListMoonCalender = new ArrayList<>();
    private GregorianCalendar mCurrentCalendar;

    private String mTimeZone;
    private Context mContext;
    public static int VIEW_TYPE_MOON = 1;
    public static int VIEW_TYPE_ADS = 2;

    public MoonViewerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The incoming list must hold at least four items, because the ad is inserted at index 4; with
     * three items ArrayList.add throws IndexOutOfBoundsException. For ten items the grid shows
     * eleven cells, with the ad fifth.
     */
    public void addItems(List<MoonCalendarItem> listMoonCalender, String mTimeZone) {
        mListMoonCalender.clear();
        mListMoonCalender.addAll(listMoonCalender);
        addAdsToList();
        // The zone is stored here and read by every MoonViewerHolder.onBind, so it must be set
        // before notifyDataSetChanged triggers rebinding.
        this.mTimeZone = mTimeZone;
        mCurrentCalendar = new GregorianCalendar();
        mCurrentCalendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
        mCurrentCalendar.setTime(new Date());

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Type comes from the item's ad flag, not from a fixed position, so it stays correct if
        // the insertion index changes.
        if (mListMoonCalender.get(position).isAds()) {
            return VIEW_TYPE_ADS;
        } else {
            return VIEW_TYPE_MOON;
        }
    }

    public boolean isAds(int position) {
        return mListMoonCalender.get(position).isAds();
    }

    private void addAdsToList() {
        MoonCalendarItem adsItem = new MoonCalendarItem(true);
        mListMoonCalender.add(4, adsItem);
    }

    @Override
    public int getItemCount() {
        return mListMoonCalender.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Moon and ad rows inflate with the application context; any other type falls back to a
        // moon holder over a different layout.
        if (viewType == VIEW_TYPE_MOON) {
            View rootView = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.adapter_moon_phase, parent, false);
            return new MoonViewerHolder(rootView);
        } else if (viewType == VIEW_TYPE_ADS) {
            View rootView = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.adapter_native_ads, parent, false);
            return new AdViewHolder(rootView);
        } else {
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_hourly_home, parent, false);
            return new MoonViewerHolder(rootView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding runs before click setup; each holder shown here leaves onClick empty.
        holder.onBind(position);
        holder.onClick(position);
    }

    public class MoonViewerHolder extends BaseViewHolder {
        @BindView(R.id.ic_moon_phase)
        ImageView ivMoonPhase;
        @BindView(R.id.tv_date_moon_phase)
        TextView tvDateMoonPhase;
        @BindView(R.id.tv_day_moon_phase)
        TextView tvDayMoonPhase;
        @BindView(R.id.tv_waxing_moon_phase)
        TextView tvWaxingMoonPhase;

        public MoonViewerHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MoonCalendarItem mItem = mListMoonCalender.get(position);
            // A fresh calendar per bind converts the item's date into the stored zone, so the
            // weekday and date match the location rather than the device.
            GregorianCalendar mGregorianCalendar = new GregorianCalendar();
            mGregorianCalendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
            mGregorianCalendar.setTime(mItem.getDate());

            tvDayMoonPhase.setText(TimeUtils.getDayOfWeekByInt(mGregorianCalendar.get(Calendar.DAY_OF_WEEK), mContext));
            // Calendar.MONTH is zero-based, so a 5 March date gives 2 + 1 = 3 and the label reads
            // 3/5.
            int month = mGregorianCalendar.get(Calendar.MONTH) + 1;
            tvDateMoonPhase.setText(month + "/" + mGregorianCalendar.get(Calendar.DAY_OF_MONTH));
            ivMoonPhase.setImageResource(mItem.getResIcon());
            tvWaxingMoonPhase.setText(WeatherUtils.getTextWaxingWeather(mItem.getJulianDay(), mContext));
        }

        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {

        }
    }

    public class AdViewHolder extends BaseViewHolder {
        @BindView(R.id.view_ads_hourly_item)
        FrameLayout viewAdsItem;

        public AdViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
        }

        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {

        }
    }
}
