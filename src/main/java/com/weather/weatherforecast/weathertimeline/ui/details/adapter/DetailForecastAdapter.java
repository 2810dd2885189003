/*
 * Feeds a RecyclerView with a list of hourly and daily forecast entries, picking the row type for
 * each entry by its class. addListItems stores the entries, units, weather and the location's time
 * offset. It must run before rows are created, because onCreateViewHolder inflates with the stored
 * context. For each position, onBindViewHolder fills the row through the holder's onBind and then
 * attaches a new expand listener through onClick. Both holders are inner classes and read the
 * adapter's shared listData, mAppUnit, offset and mContext.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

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

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ExpandItemView;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailForecastAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Row types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_HOURLY = 0;
    private static final int VIEW_TYPE_DAILY = 1;

    /**
     * Holds DataHour or DataDay entries, indexed by adapter position.
     */
    private List<Object> listData = new ArrayList<>();
    private AppUnits mAppUnit;
    private Context mContext;
    private Weather mWeather;
    /**
     * Location's offset from UTC in milliseconds, passed to every time formatting call.
     */
    private int offset = 0;
    /**
     * Row count reported to the RecyclerView; it is set independently of listData's size.
     */
    private int countItems = 0;

    /**
     * Replaces all entries and redraws every row. count must not exceed data.size(): each bound
     * position is read with listData.get, which throws IndexOutOfBoundsException for a position
     * past the end.
     */
    public <T> void addListItems(Context context, List<T> data, AppUnits unit, Weather weather, int count) {
        this.mContext = context;
        this.mAppUnit = unit;
        this.mWeather = weather;
        listData.clear();
        listData.addAll(data);
        // The weather offset is hours as text: "5.5" gives 5.5 × 60 × 60 × 1000 = 19,800,000 ms.
        // Non-numeric text makes parseFloat throw NumberFormatException.
        offset = (int) (Float.parseFloat(mWeather.getOffset()) * 60 * 60 * 1000);
        countItems = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a DataHour is treated as daily, and DailyHolder then casts it to
        // DataDay.
        if (listData.get(position) instanceof DataHour) {
            return VIEW_TYPE_HOURLY;
        }

        return VIEW_TYPE_DAILY;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The listener is re-attached on every bind because recycled holders move to other
        // positions and entries.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HOURLY: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_hourly, parent, false);
                return new HourlyHolder(view);
            }
            case VIEW_TYPE_DAILY: {
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_daily, parent, false);
                return new DailyHolder(view);
            }
        }

        // Reached only for a viewType other than the two constants, which getItemViewType does not
        // return.
        return new DailyHolder(null);
    }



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

        public HourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The cast holds because this holder is created only for positions whose entry is a
            // DataHour.
            DataHour dataHour = (DataHour) listData.get(position);

            tvStatusDetail.setSelected(true);
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(dataHour.getSummary(), mContext));
            // Probability arrives as a fraction string: "0.35" becomes 35.0 before the icon is
            // chosen.
            double percent = Double.parseDouble(dataHour.getPrecipProbability()) * 100;
            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(dataHour.getIcon(), percent));

            // The source temperature is Celsius. Both units are rounded, and the one matching
            // mAppUnit.temperature (case-insensitive) is shown. Non-negative single digits get a
            // leading zero: 7 shows "07°", while -3 stays "-3°" and 12 stays "12°".
            long temperatureMinC = Math.round(dataHour.getTemperature());
            long temperatureMinF = Math.round(Utils.convertCtoF(dataHour.getTemperature()));
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (temperatureMinC < 10 && temperatureMinC >= 0) {
                    tvTemperature.setText("0" + temperatureMinC + "°");
                } else {
                    tvTemperature.setText(temperatureMinC + "°");
                }
            }

            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (temperatureMinF < 10 && temperatureMinF >= 0) {
                    tvTemperature.setText("0" + temperatureMinF + "°");
                } else {
                    tvTemperature.setText(temperatureMinF + "°");
                }
            }

            // The device's 24-hour setting picks the pattern, so 15:05 shows as "15:05" or as
            // "3:05 PM". The entry time is in seconds and is converted to milliseconds first.
            boolean isTime24 = DateFormat.is24HourFormat(mContext);

            if (!isTime24) {
                tvHourDetail.setText(TimeUtils.getDateTimeByOffSet(dataHour.getTime() * 1000L, offset, "h:mm a"));

            } else {
                tvHourDetail.setText(TimeUtils.getDateTimeByOffSet(dataHour.getTime() * 1000L, offset, "HH:mm"));
            }
            // Shows the weekday abbreviation and month/day in the location's offset, not the
            // device's zone.
            tvDateDetail.setText(TimeUtils.getDateTimeByOffSet(dataHour.getTime() * 1000L, offset, "EEE MM/dd"));
            //expand
            if (dataHour.getIsExpand()) {
                // Expanded rows point the arrow at 0° and show a newly built ExpandItemView for
                // this entry; collapsed rows hide the frame and turn the arrow to -90°.
                ivExpand.setRotation(0f);
                ExpandItemView expandItemLayout = new ExpandItemView(mContext, dataHour, mAppUnit);
                frExpandDetail.setVisibility(View.VISIBLE);
                // The frame is emptied first because a recycled row may still hold the detail view
                // of an earlier entry.
                frExpandDetail.removeAllViews();
                frExpandDetail.addView(expandItemLayout);
            } else {
                frExpandDetail.setVisibility(View.GONE);
                ivExpand.setRotation(-90);
            }

            // This frame is hidden on every hourly bind, whatever the entry.
            frNativeHourlyItem.setVisibility(View.GONE);
        }

        @Override
        public void onClick(int position) {
            DataHour dataHour = (DataHour) listData.get(position);
            // Each bind creates a listener that captures this holder, the entry and the position
            // as they are at bind time.
            btnExpandGroup.setOnClickListener(new HourlyExpandListener(this, dataHour, position));
        }

        @Override
        public void clear() {

        }

    }

    public class DailyHolder extends BaseViewHolder {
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
        @BindView(R.id.tv_max_detail)
        TextView tvMaxDetail;
        @BindView(R.id.tv_min_detail)
        TextView tvMinDetail;
        @BindView(R.id.fr_native_daily_item)
        FrameLayout frNativeDailyItem;

        public DailyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The cast holds because only non-DataHour entries get a DailyHolder.
            DataDay dataDay = (DataDay) listData.get(position);
            long time = dataDay.getTime() * 1000L;
            tvDateDetail.setText(TimeUtils.getDayOfWeekString(time / 1000, mWeather.getTimezone(), mContext));

            // Min and max are rounded in both units. For a Celsius setting, the F variables are
            // overwritten with the Celsius values so one pair serves both cases. Example: 21.6 °C
            // shows "22" in Celsius, or "71" in Fahrenheit (21.6 → 70.88), followed by
            // mAppUnit.temperature as the suffix.
            double temperatureMinC = Math.round(dataDay.getTemperatureMin());
            double temperatureMaxC = Math.round(dataDay.getTemperatureMax());
            double temperatureMinF = Math.round(Utils.convertCtoF(dataDay.getTemperatureMin()));
            double temperatureMaxF = Math.round(Utils.convertCtoF(dataDay.getTemperatureMax()));
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                temperatureMinF = temperatureMinC;
                temperatureMaxF = temperatureMaxC;
            }
            tvMinDetail.setText(Math.round(temperatureMinF) + mAppUnit.temperature);
            tvMaxDetail.setText(Math.round(temperatureMaxF) + mAppUnit.temperature);


            // A fraction string such as "0.8" becomes 80.0, which selects the weather icon
            // together with the icon code.
            double percent = Double.parseDouble(dataDay.getPrecipProbability()) * 100;

            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(dataDay.getIcon(), percent));
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(dataDay.getSummary(), mContext));
            tvStatusDetail.setSelected(true);
            // Formats the entry's time in the location's offset, as weekday abbreviation plus
            // month/day.
            tvDateDetail.setText(TimeUtils.getDateTimeByOffSet(dataDay.getTime() * 1000L, offset, "EEE MM/dd"));

            //expand
            if (dataDay.getIsExpand()) {
                // Same expand handling as the hourly row: the arrow is at 0° when open and -90°
                // when closed. The frame is cleared before adding so a reused row never shows two
                // detail views.
                ivExpand.setRotation(0f);
                ExpandItemView expandItemLayout = new ExpandItemView(mContext, dataDay, mAppUnit);
                frExpandDetail.setVisibility(View.VISIBLE);
                frExpandDetail.removeAllViews();
                frExpandDetail.addView(expandItemLayout);
            } else {
                ivExpand.setRotation(-90);
                frExpandDetail.setVisibility(View.GONE);
            }

            // This frame is hidden on every daily bind, whatever the entry.
            frNativeDailyItem.setVisibility(View.GONE);
        }

        @Override
        public void onClick(int position) {
            DataDay dataDay = (DataDay) listData.get(position);
            // Re-attached per bind so the listener refers to the entry and position now shown, not
            // those of an earlier bind.
            btnExpandGroup.setOnClickListener(new DailyExpandListener(this, dataDay, position));
        }

        @Override
        public void clear() {

        }
    }

}
