/*
 * Feeds a RecyclerView hourly (DataHour) or daily (DataDay) forecast rows from one shared list,
 * picking each row's layout by the item's runtime class. addListItems must run first. It supplies
 * the Context used for inflating and formatting, the unit settings, the Weather whose offset and
 * timezone drive displayed times, and the number of rows to show. Each bind fills the row from its
 * item, then installs a click listener on the expand button. That listener flips the item's own
 * expand flag and asks the adapter to rebind the position, so expanded state lives in the data
 * objects and survives view recycling.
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

import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.view.ExpandItemView;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailForecastAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_HOURLY = 0;
    private static final int VIEW_TYPE_DAILY = 1;
    private Context mContext;
    /**
     * Typed as Object so hourly and daily models can share one list; the holders cast back to
     * DataHour or DataDay by position.
     */
    private List<Object> listData = new ArrayList<>();
    private AppUnits mAppUnit;
    private int offset = 0;
    /**
     * Number of rows reported to the RecyclerView, independent of listData.size(). It must not
     * exceed the list size, because getItemViewType and the holders read listData at every
     * position below it.
     */
    private int countItems = 0;
    private Weather mWeather;

    /**
     * Replaces the whole list (clear, then addAll, so no old rows remain) and redraws every row.
     * mWeather.getOffset() is parsed as a float, so a non-numeric offset throws here. For example,
     * "5.5" becomes 5.5 × 3,600,000 = 19,800,000 ms.
     */
    public <T> void addListItems(Context mContext, List<T> listItems, AppUnits mAppUnits, Weather mWeather, int count) {
        this.mContext = mContext;
        this.mAppUnit = mAppUnits;
        this.mWeather = mWeather;
        listData.clear();
        listData.addAll(listItems);
        // offset is given in hours, stored in milliseconds
        this.offset = (int) (Float.parseFloat(this.mWeather.getOffset()) * 60 * 60 * 1000);
        this.countItems = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countItems;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a DataHour gets the daily layout, and DailyHolder.onBind casts it
        // to DataDay. Any other class in the list therefore fails with ClassCastException at bind
        // time.
        if (listData.get(position) instanceof DataHour) {
            return VIEW_TYPE_HOURLY;
        } else
            return VIEW_TYPE_DAILY;
    }

    /**
     * Changes only how many rows are shown, keeping the list and settings from addListItems, then
     * redraws all rows.
     */
    public void setCountItems(int count) {
        this.countItems = count;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        // onBind fills the views, then onClick attaches the expand listener for this position.
        // Both run on every bind, so a recycled view's old listener is replaced.
        baseViewHolder.onBind(i);
        baseViewHolder.onClick(i);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflates with the Context stored by addListItems, so addListItems must have run before
        // the first row is created.
        switch (viewType) {
            case VIEW_TYPE_HOURLY:
                View view_hourly = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_hourly_home, viewGroup, false);
                return new HourlyHolder(view_hourly);
            case VIEW_TYPE_DAILY:
                View view_daily = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_daily_home, viewGroup, false);
                return new DailyHolder(view_daily);
        }
        return new DailyHolder(null);
    }

    /**
     * Holder with only an ad container. Its bind adds nothing beyond the base class, and it
     * handles no clicks.
     */
    public class NativeAdHolder extends BaseViewHolder {
        @BindView(R.id.view_ads_hourly_item)
        FrameLayout viewAdsHourlyItem;

        public NativeAdHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
        }

        @Override
        protected void onRecycle() {

        }

        @Override
        public void onClick(int position) {

        }
    }

    /**
     * Row for one DataHour: summary text and icon, temperature in the selected unit, local hour
     * and date, and an optional expanded detail panel.
     */
    public class HourlyHolder extends BaseViewHolder {
        @BindView(R.id.iv_status_summary)
        ImageView ivStatusSummary;
        @BindView(R.id.tv_status_detail)
        TextView tvStatusDetail;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.tv_hour_detail)
        TextView tvHourDetail;
        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.btn_expand_group)
        RelativeLayout btnExpandGroup;
        @BindView(R.id.fr_expand_detail)
        FrameLayout frExpandDetail;
        @BindView(R.id.tv_date_detail)
        TextView tvDateDetail;
        @BindView(R.id.fr_native_hourly_item)
        FrameLayout frNativeHourlyItem;

        public HourlyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRecycle() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataHour item = (DataHour) listData.get(position);
            // Selecting the TextView lets it marquee-scroll a long summary when the layout enables
            // marquee.
            tvStatusDetail.setSelected(true);
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(item.getSummary(), mContext));
            // Treated as a fraction: "0.35" gives 35.0, which the icon lookup combines with the
            // icon code.
            double percent = 100 * Double.parseDouble(item.getPrecipProbability());
            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(item.getIcon(), percent));

            // Both roundings are computed; only the one matching the unit setting is displayed.
            long degC = Math.round(item.getTemperature());
            long degF = Math.round(Utils.convertCtoF(item.getTemperature()));

            // Values from 0 to 9 get a leading zero: 7 shows "07°", 12 shows "12°" and -3 shows
            // "-3°". If the unit setting matches neither C nor F, the text is not set in this
            // method.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if ((degC < 10) && (degC >= 0)) {
                    tvTemperature.setText("0" + degC + "°");
                } else {
                    tvTemperature.setText(degC + "°");
                }
            }

            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if ((degF < 10) && (degF >= 0)) {
                    tvTemperature.setText("0" + degF + "°");
                } else {
                    tvTemperature.setText(degF + "°");
                }
            }

            // getTime() is in seconds; multiplying by 1000L gives milliseconds in long arithmetic.
            // The hour follows the device's 12/24-hour preference, so 14:05 local time shows as
            // "2:05 PM" or "14:05".
            if (!DateFormat.is24HourFormat(mContext)) {
                tvHourDetail.setText(TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offset, "h:mm a"));
            } else {
                tvHourDetail.setText(TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offset, "HH:mm"));
            }
            tvDateDetail.setText(TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offset, "EEE MM/dd"));

            //handle extend holder
            if (item.getIsExpand()) {
                ivExpand.setRotation(0);
                ExpandItemView expandItemView = new ExpandItemView(mContext, item, mAppUnit);
                frExpandDetail.setVisibility(View.VISIBLE);
                frExpandDetail.removeAllViews();
                frExpandDetail.addView(expandItemView);
            } else {
                frExpandDetail.setVisibility(View.GONE);
                ivExpand.setRotation(-90);
            }
        }

        @Override
        public void onClick(int position) {
            // Captures this item and position. Clicking flips the model's flag, and
            // notifyItemChanged reruns onBind, which draws the new expanded or collapsed state.
            DataHour dataHour = (DataHour) listData.get(position);
            btnExpandGroup.setOnClickListener(v -> {
                boolean isExpand = dataHour.getIsExpand();
                dataHour.setIsExpand(!isExpand);
                notifyItemChanged(position);
            });
        }
    }

    /**
     * Row for one DataDay: date, min and max temperatures with a unit suffix, icon, summary and an
     * expandable panel. Its native ad container is always hidden.
     */
    public class DailyHolder extends BaseViewHolder {

        @BindView(R.id.iv_expand)
        ImageView ivExpand;
        @BindView(R.id.fr_native_daily_item)
        OneNativeContainer frNativeDailyItem;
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

        public DailyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        protected void onRecycle() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataDay item = (DataDay) listData.get(position);
            long timeMs = item.getTime() * 1000L;
            // timeMs / 1000 turns the value back into seconds for the weekday lookup in the
            // location's timezone.
            String date = TimeUtils.getDayOfWeekString(timeMs / 1000, mWeather.getTimezone(), mContext);
            tvDateDetail.setText(date);

            // Both units are rounded up front, and any unit setting other than C selects
            // Fahrenheit. For example, a minimum of 12.4 °C shows "12" followed by
            // mAppUnit.temperature.
            double minC = Math.round(item.getTemperatureMin());
            double maxC = Math.round(item.getTemperatureMax());
            double minF = Math.round(Utils.convertCtoF(item.getTemperatureMin()));
            double maxF = Math.round(Utils.convertCtoF(item.getTemperatureMax()));

            double min = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature) ? minC : minF;
            double max = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature) ? maxC : maxF;

            tvMinDetail.setText(Math.round(min) + mAppUnit.temperature);
            tvMaxDetail.setText(Math.round(max) + mAppUnit.temperature);

            double percent = 100 * Double.parseDouble(item.getPrecipProbability());
            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(item.getIcon(), percent));
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(item.getSummary(), mContext));
            tvStatusDetail.setSelected(true);
            // The date text finally shown is this offset-based "EEE MM/dd" string, which replaces
            // the weekday string set above.
            tvDateDetail.setText(TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offset, "EEE MM/dd"));
            if (item.getIsExpand()) {
                ivExpand.setRotation(0);
                ExpandItemView expandItemView = new ExpandItemView(mContext, item, mAppUnit);
                frExpandDetail.setVisibility(View.VISIBLE);
                frExpandDetail.removeAllViews();
                frExpandDetail.addView(expandItemView);
            } else {
                ivExpand.setRotation(-90);
                frExpandDetail.setVisibility(View.GONE);
            }
            // Hidden on every bind, so a recycled row never shows the ad slot.
            frNativeDailyItem.setVisibility(View.GONE);

        }

        @Override
        public void onClick(int position) {
            // Same toggle as the hourly row: the listener flips the captured DataDay's flag and
            // rebinds that position.
            DataDay dataDay = (DataDay) listData.get(position);
            btnExpandGroup.setOnClickListener(v -> {
                boolean isExpand = dataDay.getIsExpand();
                dataDay.setIsExpand(!isExpand);
                notifyItemChanged(position);
            });
        }
    }
}
