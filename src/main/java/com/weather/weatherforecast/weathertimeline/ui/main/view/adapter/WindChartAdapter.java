/*
 * Shows a list of Winds as horizontal chart rows, each with a bar, a speed label, a time label and
 * a rotated direction arrow. addWinds replaces the whole list and records the screen width, time
 * offset and units, which every WindHolder reads when it binds. onBindViewHolder passes the
 * position to the holder's onBind and then to its onClick.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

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

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.Winds;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.ui.customviews.WindChartView;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WindChartAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before the first addWinds.
     */
    private List<Winds> listWinds = new ArrayList<>();
    private int mWidth = 0;
    private int offset;
    private AppUnits mAppUnit;

    public void addWinds(List<Winds> listWinds, int offSet, AppUnits appUnit) {
        // The caller's list is kept by reference, not copied.
        this.listWinds = listWinds;
        // The screen width is read again on each call and used by every row to size its bar.
        mWidth = ScreenUtils.getScreenWidth(BaseApp.getAppContext());
        offset = offSet;
        mAppUnit = appUnit;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listWinds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        holder.onBind(position);
        holder.onClick(position);

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wind_today, parent, false);
        return new WindHolder(itemView);
    }

    public class WindHolder extends BaseViewHolder {
        @BindView(R.id.fr_chart_wind_today)
        FrameLayout frChartWindToday;
        @BindView(R.id.tv_index_wind_today)
        TextView tvIndexWindToday;
        @BindView(R.id.iv_direction_wind_today)
        ImageView ivDirectionWindToday;
        @BindView(R.id.tv_time_wind_today)
        TextView tvTimeWindToday;

        public WindHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            Winds wind = listWinds.get(position);
            // A new chart view is made on each bind; bar width example: a 1080 px screen with 10dp
            // equal to 30 px gives (1080 - 30) / 7 = 150 px, using integer division.
            WindChartView mChartView = new WindChartView(BaseApp.getAppContext());
            // seven bars fit across the screen width minus a 10dp margin
            mChartView.setDataForViews((mWidth - UtilsLib.convertDPtoPixel(BaseApp.getAppContext(), 10)) / 7, wind.progress, (int) wind.windSpeed);
            // Old children are removed first, so a recycled holder ends up with exactly one chart.
            if (frChartWindToday != null) {
                frChartWindToday.removeAllViews();
                frChartWindToday.addView(mChartView);
            }
            String textShow = WeatherUtils.getValueWindSpeed(wind.windSpeed, mAppUnit);
            tvIndexWindToday.setText(textShow);

            // Hourly items show HH:mm, daily ones MM/dd; windTime is multiplied by 1000L to get
            // milliseconds, and the long literal keeps the product from overflowing int.
            if (wind.isHourly) {
                tvTimeWindToday.setText(TimeUtils.getDateTimeByOffSet(wind.windTime * 1000L, offset, "HH:mm"));
            } else {
                String stringTime = TimeUtils.getDateTimeByOffSet(wind.windTime * 1000L, offset, "MM/dd");
                tvTimeWindToday.setText(stringTime);
            }

            // The arrow image is turned by the wind bearing, taken as degrees.
            ivDirectionWindToday.setRotation((float) wind.windBearing);
        }

        @Override
        public void clear() {

        }

        /**
         * onBindViewHolder calls this on every bind, but it has no effect.
         */
        @Override
        public void onClick(int position) {

        }
    }
}
