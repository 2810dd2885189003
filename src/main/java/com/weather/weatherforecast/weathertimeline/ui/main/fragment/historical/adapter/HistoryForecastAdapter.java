/*
 * Shows past weather observations as RecyclerView rows, one per History entry. The caller supplies
 * the list, a context and unit settings through addItems, which replaces the rows and triggers a
 * full redraw. On bind, each HistoryHolder formats its entry's time, date, text, icon and
 * temperature in the chosen unit.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryForecastAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<History> listHistory = new ArrayList<>();
    private AppUnits mAppUnit;

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * affect the rows; a null list throws. It also stores the context that onCreateViewHolder
     * inflates with, so it has to run before any row is created, which holds because the list
     * starts empty.
     */
    public void addItems(Context context, List<History> listItems, AppUnits appUnits) {
        listHistory.clear();
        listHistory.addAll(listItems);
        this.mContext = context;
        mAppUnit = appUnits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listHistory.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // onClick is called on every bind; in HistoryHolder both onClick and clear do nothing.
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_history_home, viewGroup, false);
        return new HistoryHolder(itemView);
    }

    public class HistoryHolder extends BaseViewHolder {
        @BindView(R.id.tv_hour_detail)
        TextView tvHourHistory;
        @BindView(R.id.tv_status_detail_history)
        TextView tvStatusHistory;
        @BindView(R.id.iv_status_summary_history)
        ImageView ivStatusHistory;
        @BindView(R.id.tv_temperature_history)
        TextView tvTemperatureHistory;
        @BindView(R.id.tv_date_history)
        TextView tvDateHistory;

        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            History history = listHistory.get(position);
            String status = WeatherUtils.getTextIcon(history.weatherIcon);
            tvHourHistory.setText(TimeUtils.convertHourWithDate(history.dateTime));
            tvDateHistory.setText(TimeUtils.convertDayWithDate(history.dateTime));
            tvStatusHistory.setText(history.weatherText);
            // The precipitation flag becomes 30.0 or 0 and is passed with the icon text to choose
            // the row image.
            double pop = 0;
            if (history.hasPrecipitation) pop = 30.0;
            ivStatusHistory.setImageResource(WeatherUtils.getIconNormalWeather(status, pop));
            //Kiem tra don vi cua nhiet do`
            long temperatureC = Math.round(history.temperature.metric.value);
            // Both values come from the metric reading, so the Fahrenheit figure is a conversion
            // of the Celsius value rather than a separate field.
            long temperatureF = Math.round(Utils.convertCtoF(history.temperature.metric.value));
            // Single non-negative digits get a leading zero: 7.4 rounds to 7 and shows as 07°,
            // while -3 shows as -3° and 12 as 12°. If the unit matches neither type, the text
            // keeps whatever it held before.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (temperatureC < 10 && temperatureC >= 0) {
                    tvTemperatureHistory.setText("0" + temperatureC + "°");
                } else {
                    tvTemperatureHistory.setText(temperatureC + "°");
                }
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (temperatureF < 10 && temperatureF >= 0) {
                    tvTemperatureHistory.setText("0" + temperatureF + "°");
                } else {
                    tvTemperatureHistory.setText(temperatureF + "°");
                }
            }
        }

        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {

        }
    }

}
