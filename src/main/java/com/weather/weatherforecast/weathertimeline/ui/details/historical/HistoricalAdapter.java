/*
 * Shows past weather readings in a RecyclerView, one row per History entry. addListItems replaces
 * the whole list together with the context and unit settings, then refreshes. Each bound
 * HourlyHolder reads its entry by position and fills in the status text, icon, temperature, hour
 * and date. The context and units are set only through addListItems, and rows exist only after
 * that call has added entries, so it always comes before any inflation or binding.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.historical;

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

public class HistoricalAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private AppUnits mAppUnit;
    /**
     * The adapter keeps its own list and copies callers' entries into it, so later changes to
     * their list don't appear here until addListItems runs again.
     */
    private List<History> listData = new ArrayList<>();

    public HistoricalAdapter() {
    }

    public <T extends Object> void addListItems(Context context, @NonNull List<History> listData, AppUnits appUnit) {
        mContext = context;
        mAppUnit = appUnit;
        // Clearing before adding makes each call a full replacement rather than an append; an
        // empty argument empties the list.
        this.listData.clear();
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseHolder, int position) {
        // Every bind also calls onClick, which does nothing in HourlyHolder.
        baseHolder.onBind(position);
        baseHolder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_history, parent, false);
        return new HourlyHolder(view);
    }


    public class HourlyHolder extends BaseViewHolder {

        @BindView(R.id.tv_status_detail)
        TextView tvStatusDetail;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;
        @BindView(R.id.iv_status_summary)
        ImageView ivStatusSummary;
        @BindView(R.id.tv_hour_detail)
        TextView tvHourDetail;
        @BindView(R.id.tv_date_detail)
        TextView tvDateDetail;

        public HourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            History historyItem = listData.get(position);
            tvStatusDetail.setSelected(true);
            tvStatusDetail.setText(WeatherUtils.geTextSummaryWeather(historyItem.weatherText, mContext));
            // The boolean flag becomes 100.0 or 0.0 because the icon lookup takes a numeric
            // precipitation value.
            double hasPrecipitation = historyItem.hasPrecipitation ? 100.0 : 0.0;
            String iconWeather = WeatherUtils.getTextIcon(historyItem.weatherIcon);
            ivStatusSummary.setImageResource(WeatherUtils.getIconNormalWeather(iconWeather, hasPrecipitation));
            // Fahrenheit is converted from the unrounded Celsius value and only then rounded, so
            // it doesn't carry the Celsius rounding error.
            long valueC = Math.round(historyItem.temperature.metric.value);
            long valueF = Math.round(Utils.convertCtoF(historyItem.temperature.metric.value));
            // Non-negative single-digit values get a leading zero. For example, 4.6 °C rounds to 5
            // and shows "05°", while -3 shows "-3°". If the stored unit matches neither type, the
            // text keeps whatever the recycled row last showed.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (valueC < 10 && valueC >= 0) {
                    tvTemperature.setText("0" + valueC + "°");
                } else {
                    tvTemperature.setText(valueC + "°");
                }
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (valueF < 10 && valueF >= 0) {
                    tvTemperature.setText("0" + valueF + "°");
                } else {
                    tvTemperature.setText(valueF + "°");
                }
            }
            tvHourDetail.setText(TimeUtils.convertHourWithDate(historyItem.dateTime));
            tvDateDetail.setText(TimeUtils.convertDayWithDate(historyItem.dateTime));
        }


        @Override
        public void onClick(int position) {

        }

        @Override
        public void clear() {

        }
    }
}
