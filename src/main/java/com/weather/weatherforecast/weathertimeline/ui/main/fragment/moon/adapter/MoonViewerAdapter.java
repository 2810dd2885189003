/*
 * Feeds a RecyclerView with one row per moon calendar entry, plus one advertisement row inserted
 * into the same list. addItems replaces the list, inserts the ad marker and stores the timezone.
 * The view type is chosen from each item's ad flag, and each holder reads its item back from the
 * shared list by position. Moon rows render the date in the stored timezone, so addItems must run
 * before rows are bound.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon.adapter;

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

import com.weather.weatherforecast.weathertimeline.BaseApp;
import com.weather.weatherforecast.weathertimeline.R;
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

    private List<MoonCalendarItem> mListMoonCalender;
    /**
     * Item view type codes; getItemViewType returns these and onCreateViewHolder compares against
     * them.
     */
    public static int VIEW_TYPE_MOON = 1;
    public static int VIEW_TYPE_ADS = 2;

    private GregorianCalendar mCurrentCalendar;
    private String mTimeZone;
    private Context mContext;


    public MoonViewerAdapter(Context ktx) {
        mListMoonCalender = new ArrayList<>();
        this.mContext = ktx;
    }

    private void addAdsToList() {
        // The ad marker goes in at index 4. With exactly four entries it ends up last, and with
        // fewer than four add throws IndexOutOfBoundsException.
        mListMoonCalender.add(4, new MoonCalendarItem(true));
    }

    /**
     * The list is cleared first, so the ad marker is inserted once per call rather than
     * accumulating. A timezone id that TimeZone does not recognise falls back to GMT.
     */
    public void addItems(List<MoonCalendarItem> listMoonCalendar, String timezone) {
        mListMoonCalender.clear();
        mListMoonCalender.addAll(listMoonCalendar);
        addAdsToList();
        mTimeZone = timezone;
        mCurrentCalendar = new GregorianCalendar();
        mCurrentCalendar.setTimeZone(TimeZone.getTimeZone(timezone));
        mCurrentCalendar.setTime(new Date());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mListMoonCalender.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (mListMoonCalender.get(position).isAds()) {
            return VIEW_TYPE_ADS;
        } else {
            return VIEW_TYPE_MOON;
        }
    }

    public boolean isAds(int position) {
        return mListMoonCalender.get(position).isAds();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_MOON) {
            // Both known types inflate with the application context rather than the context passed
            // to the constructor.
            View view = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.adapter_moon_phase, parent, false);
            return new MoonViewerHolder(view);
        } else if (viewType == VIEW_TYPE_ADS) {
            View view = LayoutInflater.from(BaseApp.getAppContext()).inflate(R.layout.adapter_native_ads, parent, false);
            return new AdViewHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_hourly_home, parent, false);
        return new MoonViewerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Every holder fetches its own data by position from the adapter's list, so nothing else
        // is passed in here.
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

        public MoonViewerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRelease() {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            MoonCalendarItem moonCalendarItem = mListMoonCalender.get(position);

            // A fresh calendar per bind uses the timezone stored by addItems, so the weekday and
            // date follow the location rather than the device.
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTimeZone(TimeZone.getTimeZone(mTimeZone));
            calendar.setTime(moonCalendarItem.getDate());
            tvDayMoonPhase.setText(TimeUtils.getDayOfWeekByInt(calendar.get(Calendar.DAY_OF_WEEK), mContext));
            // Calendar.MONTH counts from zero, hence the +1: a date in March on the 15th has MONTH
            // 2 and is shown as "3/15".
            tvDateMoonPhase.setText(calendar.get(Calendar.MONTH) + 1 + "/" + calendar.get(Calendar.DATE));
            ivMoonPhase.setImageResource(moonCalendarItem.getResIcon());
            // The waxing label text is derived from the entry's Julian day.
            tvWaxingMoonPhase.setText(WeatherUtils.getTextWaxingWeather(moonCalendarItem.getJulianDay(), mContext));
        }

        @Override
        public void onClick(int position) {

        }

    }

    public class AdViewHolder extends BaseViewHolder {

        @BindView(R.id.view_ads_hourly_item)
        FrameLayout viewAdsItem;

        public AdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRelease() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
        }


        @Override
        public void onClick(int position) {


        }
    }
}
