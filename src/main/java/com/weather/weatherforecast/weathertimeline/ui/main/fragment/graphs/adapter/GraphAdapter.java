/*
 * Shows one column per forecast item above the graphs in a RecyclerView: hourly columns show a
 * time and an icon, daily columns show a weekday, a date and an icon. addItems replaces the data,
 * the time offset and the item count in one call, and the holders read those adapter fields when
 * they bind. The class of each item decides which holder and layout are used, and each column
 * takes a seventh of the screen width.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_HOURLY = 2;
    public static final int TYPE_DAILY = 1;

    /**
     * Item count reported to the RecyclerView. addItems sets it apart from the size of listData,
     * so it must not exceed that size or binding will index past the list.
     */
    private int ITEM_SIZE = 0;
    /**
     * Location time offset in milliseconds, passed with each item time when formatting.
     */
    int offset = 0;
    private Context mContext;
    private AppUnits mAppUnit;
    private List<Object> listData = new ArrayList<>();
    private Weather mWeather;

    /**
     * Weather must be non-null and its offset must be a numeric string in hours, e.g. "5.5" gives
     * 5.5 * 3,600,000 = 19,800,000 ms. A non-numeric offset throws NumberFormatException after
     * listData has already been replaced.
     */
    public <T> void addItems(List<T> list, AppUnits units, Weather weather, int size) {
        listData.clear();
        listData.addAll(list);
        mAppUnit = units;
        mWeather = weather;
        offset = (int) (Float.parseFloat(mWeather.getOffset()) * 60 * 60 * 1000);
        ITEM_SIZE = size;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ITEM_SIZE;
    }

    @Override
    public int getItemViewType(int position) {
        // The type is chosen per item, and anything that is not a DataHour is treated as daily.
        return listData.get(position) instanceof DataHour ? TYPE_HOURLY : TYPE_DAILY;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept for the daily holder's weekday text, while the layouts are
        // inflated with the application context.
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HOURLY) {
            view = LayoutInflater.from(BaseApp.getAppContext())
                    .inflate(R.layout.adapter_graph_hourly, parent, false);
            return new HourlyGraphHolder(view);
        } else {
            view = LayoutInflater.from(BaseApp.getAppContext()).
                    inflate(R.layout.adapter_graph_daily, parent, false);
            return new DailyGraphHolder(view);
        }
    }

    public class HourlyGraphHolder extends BaseViewHolder {
        @BindView(R.id.tv_hourly_forecast)
        TextView tvHourlyForecast;
        @BindView(R.id.iv_hourly_forecast)
        ImageView ivHourlyForecast;
        @BindView(R.id.view_hourly_forecast)
        LinearLayout viewHourlyForecast;

        public HourlyGraphHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataHour item = (DataHour) listData.get(position);
            // Turns the probability string from a fraction into a percent for the icon choice,
            // e.g. 0.25 becomes 25.0.
            double precipProbability = 100 * Double.parseDouble(item.getPrecipProbability());
            ivHourlyForecast.setImageResource(WeatherUtils.getIconNormalWeather(item.getIcon(), precipProbability));
            // Item time is in seconds and is turned into milliseconds before it is formatted as
            // hours and minutes.
            tvHourlyForecast.setText(TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offset, "HH:mm"));
            // Integer division fits seven columns across the screen, e.g. a 1080 px screen gives
            // 154 px columns.
            viewHourlyForecast.getLayoutParams().width = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) / 7;
        }

        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {

        }
    }

    public class DailyGraphHolder extends BaseViewHolder {
        @BindView(R.id.tv_date_daily)
        TextView tvDateDaily;
        @BindView(R.id.tv_monthly_daily)
        TextView tvMonthlyDaily;
        @BindView(R.id.iv_status_daily_item)
        ImageView ivStatusDailyItem;
        @BindView(R.id.view_daily_forecast)
        LinearLayout viewDailyForecast;

        public DailyGraphHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataDay item = (DataDay) listData.get(position);
            // The weekday text uses the weather's timezone and the context saved in
            // onCreateViewHolder, while the date below uses the numeric offset.
            String dayWeek = TimeUtils.getDayOfWeekString(item.getTime(), mWeather.getTimezone(), mContext);
            tvDateDaily.setText(dayWeek);
            String monthly = TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offset, "MM/dd");
            tvMonthlyDaily.setText(monthly);
            double precipProbability = 100 * Double.parseDouble(item.getPrecipProbability());
            ivStatusDailyItem.setImageResource(WeatherUtils.getIconNormalWeather(item.getIcon(), precipProbability));
            // Uses the same seven-column width as the hourly holder, so daily and hourly columns
            // share one width.
            viewDailyForecast.getLayoutParams().width = ScreenUtils.getScreenWidth(BaseApp.getAppContext()) / 7;
        }

        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {

        }
    }
}
