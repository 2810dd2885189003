/*
 * Shows one expandable row of daily wind data for each DataDay in a RecyclerView. addItems
 * supplies the list, unit settings and time zone offset that every bind reads, so it must run
 * before rows are bound; setAppUnit swaps the units and redraws. Each bind fills the row from its
 * DataDay and installs a click listener on the title row that carries the item and its position.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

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

    /**
     * Starts empty, so getItemCount is 0 before addItems runs. addItems stores the caller's list
     * itself, not a copy.
     */
    private List<DataDay> listWindData = new ArrayList<>();
    private Context mContext;
    /**
     * Time zone offset that TimeUtils uses when formatting each row's date.
     */
    private int offset;
    private AppUnits mAppUnit;

    public WindGraphAdapter(Context context) {
        mContext = context;
    }

    public void addItems(List<DataDay> dataDayList,AppUnits appUnit, int timezoneOffset) {
        this.listWindData = dataDayList;
        this.offset = timezoneOffset;
        this.mAppUnit = appUnit;
        // A full refresh, since the list, offset and units may all change at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listWindData.size();
    }

    public void setAppUnit(AppUnits mAppUnit) {
        this.mAppUnit = mAppUnit;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Binding and listener setup run together on every bind, so a recycled holder gets the
        // listener for its new position.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, so every row uses the same layout and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_graph_wind, parent, false);
        return new WindGraphHolder(view);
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

        public WindGraphHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataDay dataDay = listWindData.get(position);
            // The detail group is shown or hidden from the item's expand flag on every bind, so a
            // recycled row does not keep another item's state.
            frGroupWind.setVisibility(dataDay.getIsExpand() ? View.VISIBLE : View.GONE);
            String speed = WeatherUtils.getValueWindSpeed(dataDay.getWindSpeed(), mAppUnit);
            // The item time is multiplied by 1000L to get milliseconds in long arithmetic before
            // it is formatted with the offset.
            tvDateWind.setText(TimeUtils.getDateTimeByOffSet(dataDay.getTime()  * 1000L, offset, "EEE, MMM dd"));
            tvUnitWindSpeedToday.setText(mAppUnit.windspeed);
            tvSpeedWindToday.setText(speed);
            String direction = WeatherUtils.windDirectionFromDegress(dataDay.getWindBearing(), mContext);
            tvWindDirection.setText(direction);
            // The direction arrow is rotated by the bearing in degrees.
            ivDirection.setRotation((float) dataDay.getWindBearing());

            // The apparent max temperature is treated as Celsius. For C it is rounded; for F it is
            // converted and then rounded; the unit is appended in both cases. For any other unit
            // the text is left as it was.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature))
                tvWindChill.setText(String.valueOf(Math.round(dataDay.getApparentTemperatureMax())) + mAppUnit.temperature);
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature))
                tvWindChill.setText(String.valueOf(Math.round(Utils.convertCtoF(dataDay.getApparentTemperatureMax())) + mAppUnit.temperature));

        }
        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {
            DataDay dataDay = listWindData.get(position);
            // setOnClickListener replaces the listener from any earlier bind, so only the current
            // item and position are carried.
            viewTitleWind.setOnClickListener(new ExpandToggleListener(this, dataDay, position));
        }
    }
}
