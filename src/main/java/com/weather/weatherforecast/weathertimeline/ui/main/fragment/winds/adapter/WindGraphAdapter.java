/*
 * Shows one row per day of wind data in a RecyclerView. The owner passes the day list, the unit
 * settings and a time offset through addItems, and each WindGraphHolder reads them at bind time to
 * fill in the date, wind speed, direction, an apparent temperature and a collapsible detail group.
 * Expansion is kept as a flag on each DataDay, so a title click toggles the flag and asks for that
 * row to be rebound, and binding turns the flag into the group's visibility.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.winds.adapter;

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
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WindGraphAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * Starts empty so getItemCount is zero and no row binds before addItems supplies data and
     * units.
     */
    private List<DataDay> listWindData = new ArrayList<>();
    private int offset;
    private AppUnits mAppUnit;

    public WindGraphAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list reference, not a copy, and redraws every row; offset is passed
     * unchanged to the date formatting in onBind.
     */
    public void addItems(List<DataDay> listWindData, AppUnits appUnits, int offset) {
        this.listWindData = listWindData;
        this.offset = offset;
        this.mAppUnit = appUnits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listWindData.size();
    }

    /**
     * Swaps units only; every row rebinds so speed and temperature texts pick up the new unit.
     */
    public void setAppUnit(AppUnits units) {
        this.mAppUnit = units;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Fills the row first, then attaches its title click handler for this same position.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_graph_wind, parent, false);
        return new WindGraphHolder(v);
    }

    public class WindGraphHolder extends BaseViewHolder {

        @BindView(R.id.tv_date_wind)
        TextView tvDateWind;
        @BindView(R.id.iv_wind_today)
        ImageView ivWindToday;
        @BindView(R.id.tv_speed_wind_today)
        TextView tvSpeedWindToday;
        @BindView(R.id.tv_unit_wind_speed_today)
        TextView tvUnitWindSpeedToday;
        @BindView(R.id.iv_wind_chill)
        ImageView ivWindChill;
        @BindView(R.id.tv_wind_chill_today)
        TextView tvWindChill;
        @BindView(R.id.iv_direction)
        ImageView ivDirection;
        @BindView(R.id.tv_wind_direction_title_today)
        TextView tvWindDirectionTitle;
        @BindView(R.id.tv_wind_direction_today)
        TextView tvWindDirection;
        @BindView(R.id.fr_group_wind)
        LinearLayout frGroupWind;
        @BindView(R.id.view_title_wind)
        LinearLayout viewTitleWind;

        public WindGraphHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        protected void onRecycle() {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataDay dataWind = listWindData.get(position);
            // Reapplied on every bind, so a reused row shows this day's expanded state and not the
            // state of the day it showed before.
            frGroupWind.setVisibility(dataWind.getIsExpand() ? View.VISIBLE : View.GONE);
            String speed_max = WeatherUtils.getValueWindSpeed(dataWind.getWindSpeed(), mAppUnit);

            // Multiplying by 1000L makes the product a long, so a large time value cannot overflow
            // int arithmetic.
            tvDateWind.setText(TimeUtils.getDateTimeByOffSet(dataWind.getTime() * 1000L, offset, "EEE, MMM dd"));
            tvUnitWindSpeedToday.setText(mAppUnit.windspeed);
            tvSpeedWindToday.setText(speed_max);
            String mWindWeather = WeatherUtils.windDirectionFromDegress(dataWind.getWindBearing(), mContext);
            tvWindDirection.setText(mWindWeather);
            // The bearing in degrees is used directly as the arrow's rotation, e.g. 90 turns the
            // icon a quarter turn clockwise.
            ivDirection.setRotation((float) dataWind.getWindBearing());

            // The value is shown rounded as is for a C setting, or passed through
            // Utils.convertCtoF first for F, with the unit string appended; e.g. 21.6 with C shows
            // as 22 followed by the unit.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                long wind_chill = Math.round(dataWind.getApparentTemperatureMax());
                tvWindChill.setText(wind_chill + mAppUnit.temperature);
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                long wind_chill = Math.round(Utils.convertCtoF(dataWind.getApparentTemperatureMax()));
                tvWindChill.setText(wind_chill + mAppUnit.temperature);
            }

        }

        @Override
        public void onClick(int position) {
            // The model and position are captured at bind time; a click flips isExpand on that
            // DataDay and rebinds the row so onBind shows or hides frGroupWind.
            DataDay dataDay = listWindData.get(position);
            viewTitleWind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isExpand = dataDay.getIsExpand();
                    dataDay.setIsExpand(!isExpand);
                    notifyItemChanged(position);
                }
            });

        }
    }
}
