/*
 * Shows one cell per day for a list of daily forecast items. addItemsDaily replaces the items and
 * stores the time offset, the total width and the count to display. Each holder then reads the
 * day's data to set the weekday name, an MM/dd date, a weather icon, min/max temperatures and a
 * rain chance with its own icon. When units are set, temperatures are converted to them; otherwise
 * the raw values are rounded.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ChartDailyItem;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DailyAppOpenAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Only this list's contents change; the reference is never replaced.
     */
    private List<ChartDailyItem> listDailyWeather = new ArrayList<>();
    private Context mContext;
    private int offset = 0;
    private int mWith = 0;
    /**
     * The count is reported separately from the list size. It must not exceed the list length,
     * because onBind indexes the list by position.
     */
    private int countItems;

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not shown.
     */
    public void addItemsDaily(List<ChartDailyItem> listDailyItem, int offet, int mWidth, int size) {
        this.listDailyWeather.clear();
        this.listDailyWeather.addAll(listDailyItem);
        this.offset = offet;
        this.mWith = mWidth;
        this.countItems = size;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countItems;
    }

    private AppUnits mAppUnits;

    /**
     * Any units change rebinds every cell.
     */
    public void setViewHolderUnits(AppUnits appUnits) {
        this.mAppUnits = appUnits;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each bind sets up the cell content and then its click handling for the same position.
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured here because onBind uses it for the weekday name.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_daily_app_open, parent, false);
        return new DailyHolder(view);
    }

    public class DailyHolder extends BaseViewHolder {

        @BindView(R.id.ll_daily_item)
        LinearLayout viewDailyItem;
        @BindView(R.id.tv_date_daily_item)
        TextView tvDateDaily;
        @BindView(R.id.iv_status_daily_item)
        ImageView ivStatusDailyItem;
        @BindView(R.id.tv_monthly_daily_item)
        TextView tvMonthlyItem;
        @BindView(R.id.iv_rain_daily_item)
        ImageView ivRainDailyItem;
        @BindView(R.id.tv_preciptation_daily_item)
        TextView tvPrecipitationDailyItem;
        @BindView(R.id.tv_min_max_temperature_daily_item)
        TextView tvMinMaxTemperatureDailyItem;

        public DailyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void clear() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            // The time zone is read from the item, while the date below uses the adapter-wide
            // offset.
            DataDay dataDay = listDailyWeather.get(position).dataDay;

            double supportTempMax = dataDay.getTemperatureMax();
            double supportTempMin = dataDay.getTemperatureMin();

            // Without units the raw value is rounded, so 23.6 shows as "24°".
            String textTempMax = Math.round(supportTempMax) + "\u00B0";
            String textTempMin = Math.round(supportTempMin) + "\u00B0";
            if (mAppUnits != null) {
                // In the chosen unit, as the app's other temperatures are shown.
                textTempMax = WeatherUtils.getTemperatureWithAppUnit(supportTempMax, mAppUnits) + "\u00B0";
                textTempMin = WeatherUtils.getTemperatureWithAppUnit(supportTempMin, mAppUnits) + "\u00B0";
            }

            String nameDay = TimeUtils.getDayOfWeekString(dataDay.getTime(), listDailyWeather.get(position).getTimeZone(), mContext);
            tvDateDaily.setText(nameDay);
            // The time is multiplied by 1000L so the product is a long before it is formatted with
            // the offset.
            String nameDayOfMonth = TimeUtils.getDateTimeByOffSet(dataDay.getTime() * 1000L, offset, "MM/dd");
            tvMonthlyItem.setText(nameDayOfMonth);

            // The probability string is scaled to a percent, so "0.35" becomes 35.0. A string that
            // is not a number throws during binding.
            double supportPop = Double.parseDouble(dataDay.getPrecipProbability()) * 100;
            String icon = dataDay.getIcon();
            // The icon depends on both the icon name and the rain percent.
            int iconImage = WeatherUtils.getIconNormalWeather(icon, supportPop);

            ivStatusDailyItem.setImageResource(iconImage);

            ViewGroup.LayoutParams layoutParams = viewDailyItem.getLayoutParams();
            // Sized for seven cells across the given width plus 10. At a width of 1080 the cell is
            // 1080/7 + 10 = 164, with integer division.
            layoutParams.width = mWith / 7 + 10;
            viewDailyItem.setLayoutParams(layoutParams);

            // set temp max and min
            tvMinMaxTemperatureDailyItem.setText(textTempMin + "/" + textTempMax);


            // The percent picks the rain icon; Math.round then shows 35.0 as "35%".
            int iconRainImage = WeatherUtils.getIconPrecipitation(supportPop);
            ivRainDailyItem.setImageResource(iconRainImage);
            tvPrecipitationDailyItem.setText((Math.round(supportPop)) + "%");
        }

        @Override
        public void onClick(int position) {

        }
    }
}
