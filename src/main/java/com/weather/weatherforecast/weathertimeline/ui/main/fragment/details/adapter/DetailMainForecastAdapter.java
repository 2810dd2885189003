/*
 * Feeds a RecyclerView with forecast rows, each either an hourly or a daily entry, chosen by the
 * class of its list element. addListItems must run before rows are bound: it stores the units,
 * weather and items, turns the weather's timezone offset into milliseconds and sets how many rows
 * to show. Each holder's onBind reads that shared list, offset and unit setting to fill its views.
 * Its onClick attaches a listener that opens the matching detail screen through the adapter's
 * context.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.adslib.sdk.customize.AmoNativeAd;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailMainForecastAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int VIEW_TYPE_HOURLY = 0;
    private static final int VIEW_TYPE_DAILY = 1;
    private List<Object> listData = new ArrayList<>();
    /**
     * Package-visible so the expand listeners can reach it; addListItems replaces it, and both the
     * constructor and the listeners cast it to MainActivity.
     */
    Context mContext;
    private AmoNativeAd amoNativeAd;
    /**
     * Timezone offset in milliseconds, passed with each row's time to
     * TimeUtils.getDateTimeByOffSet when formatting hours and dates.
     */
    private int offset = 0;
    /**
     * Row count reported to the RecyclerView. It is set separately from listData and must not
     * exceed its size, because positions index listData directly.
     */
    private int countItems = 0;
    private AppUnits mAppUnit;
    private Weather mWeather;


    /**
     * The context is cast to MainActivity, so passing any other context throws ClassCastException.
     */
    public DetailMainForecastAdapter(Context mContext) {
        this.mContext = mContext;
        amoNativeAd = ((MainActivity)mContext).getAmoNativeAd();
    }

    /**
     * Replaces the whole list rather than appending, then redraws every row. The weather's offset
     * string must parse as a number: "5.5" gives 5.5 × 3,600,000 = 19,800,000 ms, and "-4" gives
     * -14,400,000. A non-numeric string throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public <T>void addListItems(Context context, List<T> items, AppUnits appUnit, Weather weather, int countItems) {
        this.mContext = context;
        this.mAppUnit = appUnit;
        this.mWeather = weather;
        listData.clear();
        listData.addAll(items);
        // Timezone offset in hours converted to milliseconds
        offset = (int) (Float.parseFloat(this.mWeather.getOffset()) * 60 * 60 * 1000);
        this.countItems = countItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Uses countItems rather than listData.size(), so a caller can show only the first part of
        // a longer list.
        return countItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a DataHour is treated as daily, and DailyHolder.onBind then
        // casts it to DataDay.
        if (listData.get(position) instanceof DataHour) {
            return VIEW_TYPE_HOURLY;
        }else {
            return VIEW_TYPE_DAILY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Both calls run on every bind, so a recycled holder gets the data and the click listener
        // for its new position.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_HOURLY:
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_hourly_home, parent, false);
                return new HourlyHolder(view);

            case VIEW_TYPE_DAILY:
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_daily_home, parent, false);
                return new DailyHolder(view);

            // getItemViewType returns only the two types handled above, so the adapter's own view
            // types never reach this branch.
            default:
                return new DailyHolder(null);

        }
    }

    /**
     * Row for one DataDay: shows the date, the rounded minimum and maximum in the chosen unit, and
     * a weather icon and summary. A tap opens the daily details.
     */
    public class DailyHolder extends BaseViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.fr_native_daily_item)
        FrameLayout frNativeDailyItem;
        @BindView(R.id.tv_date_detail)
        TextView tvDateDetail;
        @BindView(R.id.tv_status_detail)
        TextView tvStatusDetail;
        @BindView(R.id.iv_status_summary)
        ImageView ivStatusSummary;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_max_detail)
        TextView tvMaxDetail;
        @BindView(R.id.tv_min_detail)
        TextView tvMinDetail;
        @BindView(R.id.btn_expand_group)
        RelativeLayout btnExpandGroup;
        @BindView(R.id.fr_expand_detail)
        FrameLayout frExpandDetail;

        public DailyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        DetailMainForecastAdapter getAdapter() {
            return DetailMainForecastAdapter.this;
        }

        @Override
        public void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataDay dataDay = (DataDay) listData.get(position);
            // The time is in seconds; it is scaled to milliseconds here and divided back to
            // seconds for getDayOfWeekString.
            long currentTime = (dataDay.getTime()) * 1000L;
            tvDateDetail.setText(TimeUtils.getDayOfWeekString(currentTime / 1000, mWeather.getTimezone(), mContext));

            // Celsius and Fahrenheit values are both rounded up front, and the unit setting then
            // picks one pair. For example, a minimum of 21.6 rounds to 22 and is shown as "22"
            // followed by the unit string.
            double dMinTemperature = Math.round(dataDay.getTemperatureMin());
            double dMaxTemperature = Math.round(dataDay.getTemperatureMax());

            double dMinTemperatureF = Math.round(Utils.convertCtoF(dataDay.getTemperatureMin()));
            double dMaxTemperatureF = Math.round(Utils.convertCtoF(dataDay.getTemperatureMax()));

            double tempMin;
            double tempMax;
            // The match is case-insensitive, and any setting other than the Celsius type selects
            // the Fahrenheit values.
            boolean isTempC = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature);
            if(isTempC){
                tempMin = dMinTemperature;
                tempMax = dMaxTemperature;
            }else {
                tempMin = dMinTemperatureF;
                tempMax = dMaxTemperatureF;
            }
            tvMinDetail.setText(Math.round(tempMin) + "" + mAppUnit.temperature);
            tvMaxDetail.setText(Math.round(tempMax) + "" + mAppUnit.temperature);

            // The probability arrives as a string and is scaled by 100 for the icon lookup, so
            // "0.35" becomes 35.0. A non-numeric string throws NumberFormatException.
            double iPercentRain = Double.parseDouble(dataDay.getPrecipProbability());
            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(dataDay.getIcon(), iPercentRain * 100));
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(dataDay.getSummary(), mContext));

            // A TextView only runs a marquee while it is selected.
            tvStatusDetail.setSelected(true);

            // Replaces the day-of-week text set above, so the row shows an abbreviated weekday
            // plus month/day, shifted by the stored offset.
            tvDateDetail.setText(TimeUtils.getDateTimeByOffSet(dataDay.getTime() * 1000L, offset, "EEE MM/dd"));


            if (position == 3) {
                frNativeDailyItem.setVisibility(View.GONE);
            } else {
                frNativeDailyItem.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(int position) {
            // setOnClickListener holds a single listener, so each rebind replaces the previous one
            // rather than adding another.
            btnExpandGroup.setOnClickListener(new DailyExpandListener(this));
        }
    }

    /**
     * Row for one DataHour: shows the hour, the date, a zero-padded temperature, and a weather
     * icon and summary. A tap opens the hourly details.
     */
    public class HourlyHolder extends BaseViewHolder {
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.tv_date_detail)
        TextView tvDateDetail;
        @BindView(R.id.tv_status_detail)
        TextView tvStatusDetail;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.btn_expand_group)
        RelativeLayout btnExpandGroup;
        @BindView(R.id.fr_expand_detail)
        FrameLayout frExpandDetail;
        @BindView(R.id.iv_status_summary)
        ImageView ivStatusSummary;
        @BindView(R.id.tv_hour_detail)
        TextView tvHourDetail;
        @BindView(R.id.fr_native_hourly_item)
        FrameLayout frNativeHourlyItem;

        public HourlyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        DetailMainForecastAdapter getAdapter() {
            return DetailMainForecastAdapter.this;
        }

        @Override
        public void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataHour dataHour = (DataHour) listData.get(position);
            // Selecting the TextView lets a marquee scroll long summaries.
            tvStatusDetail.setSelected(true);
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(dataHour.getSummary(), mContext));

            // The string probability is scaled by 100 before the icon lookup, as in the daily row.
            double iPercentRain = Double.parseDouble(dataHour.getPrecipProbability()) * 100;
            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(dataHour.getIcon(), iPercentRain));

            long iTemperature = Math.round(dataHour.getTemperature());
            long iTemperatureF = Math.round(Utils.convertCtoF(dataHour.getTemperature()));
            // Each unit has its own check. If the setting matches neither, tvTemperature keeps its
            // earlier text, which on a recycled row is the previous item's. Values from 0 to 9 get
            // a leading zero: 7 shows as "07°", 12 as "12°" and -3 as "-3°".
            if(UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)){
                if (iTemperature < 10 && iTemperature >= 0) {
                    tvTemperature.setText("0" + iTemperature + "\u00B0");
                } else {
                    tvTemperature.setText(iTemperature + "\u00B0");
                }
            }
            if(UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)){
                if (iTemperatureF < 10 && iTemperatureF >= 0) {
                    tvTemperature.setText("0" + iTemperatureF + "\u00B0");
                } else {
                    tvTemperature.setText(iTemperatureF + "\u00B0");
                }
            }



            // Follows the device clock setting, so an hour of 15:05 shows as "3:05 PM" or as
            // "15:05". The time in seconds is scaled to milliseconds first.
            if (!DateFormat.is24HourFormat(mContext)){
                tvHourDetail.setText(TimeUtils.getDateTimeByOffSet(dataHour.getTime() * 1000L, offset, "h:mm a"));
            } else {
                tvHourDetail.setText(TimeUtils.getDateTimeByOffSet(dataHour.getTime() * 1000L, offset, "HH:mm"));
            }
            tvDateDetail.setText(TimeUtils.getDateTimeByOffSet(dataHour.getTime() * 1000L, offset, "EEE MM/dd"));


            if (position == 2) {
                frNativeHourlyItem.setVisibility(View.GONE);
            } else {
                frNativeHourlyItem.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(int position) {
            // A new listener on each bind replaces the old one and keeps a reference to this
            // holder.
            btnExpandGroup.setOnClickListener(new HourlyExpandListener(this));
        }
    }
}
