/*
 * RecyclerView adapter that shows hourly forecasts as a row of fixed-width cells with time,
 * weather icon, rain chance and temperature. addItemsHourly supplies the hours and the time
 * offset, and setAppUnitForViewHolder supplies the units. Both must be set before binding, because
 * the holder reads the list and mAppUnits for every cell. The item count is fixed, so the list
 * must hold at least that many hours.
 */
package com.weather.weatherforecast.weathertimeline.todays;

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

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherNewsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Contents are replaced wholesale by addItemsHourly; the caller's list object itself is not
     * kept.
     */
    private List<DataHour> listHourlyWeather = new ArrayList<>();
    /**
     * Read on every bind to pick Celsius or Fahrenheit display; a null value fails the first bind.
     */
    private AppUnits mAppUnits;
    /**
     * Captured from the parent in onCreateViewHolder and used for the dp-to-pixel conversion of
     * cell width.
     */
    private Context mContext;
    private boolean isTemperatureC = true;
    /**
     * Passed unchanged to TimeUtils.getDateTimeByOffSet with each hour's time in milliseconds.
     */
    private int offset = 0;
    private int ITEM_COUNT = 5;


    public WeatherNewsAdapter() {
    }

    /**
     * Passing null fails in addAll after the old items are already cleared.
     */
    public void addItemsHourly(List<DataHour> hours, int offsetPar) {
        this.listHourlyWeather.clear();
        this.listHourlyWeather.addAll(hours);
        offset = offsetPar;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // Always five, whatever the list size; with fewer than five hours the bind of a missing
        // position throws IndexOutOfBoundsException.
        return ITEM_COUNT;
    }

    public void setAppUnitForViewHolder(AppUnits appUnits) {
        mAppUnits = appUnits;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Position maps directly to the list index; onClick is empty in HourlyHolder.
        holder.onBind(position);
        holder.onClick(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_hourly_news, parent, false);
        return new HourlyHolder(view);
    }

    public class HourlyHolder extends BaseViewHolder {
        @BindView(R.id.tv_rain_hourly_item)
        TextView tvRainHourlyItem;
        @BindView(R.id.iv_hourly_item)
        ImageView ivHourlyItem;
        @BindView(R.id.tv_time_hourly_item)
        TextView tvTimeHourlyItem;
        @BindView(R.id.iv_rain_hourly_item)
        ImageView ivRainHourlyItem;
        @BindView(R.id.view_hourly_item)
        LinearLayout viewHourlyItem;
        @BindView(R.id.tv_temperature_item)
        TextView tvTemperature;

        public HourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            DataHour hourlyLog = listHourlyWeather.get(position);

            // Both scales are rounded to whole degrees, e.g. 21.6 gives 22; the Fahrenheit value
            // goes through Utils.convertCtoF first.
            long tempNormal = Math.round(hourlyLog.getTemperature());
            long tempNormalF = Math.round(Utils.convertCtoF(hourlyLog.getTemperature()));

            // Fraction string scaled to percent, e.g. "0.4" gives 40.0, which drives the weather
            // icon, the "40%" label and the precipitation icon.
            double rainChance = Double.parseDouble(hourlyLog.getPrecipProbability()) * 100;
            ivHourlyItem.setImageResource(WeatherUtils.getIconNormalWhiteWeather(hourlyLog.getIcon(), rainChance));

            tvRainHourlyItem.setText(Math.round(rainChance) + "%");

            int imageId = WeatherUtils.getIconPrecipitation(rainChance);
            ivRainHourlyItem.setImageResource(imageId);
            // Hour times are in seconds and are multiplied by 1000L before formatting as 24-hour
            // "HH:mm".
            tvTimeHourlyItem.setText(TimeUtils.getDateTimeByOffSet(hourlyLog.getTime() * 1000L, offset, "HH:mm"));

            // Cell width is a sixth of the screen minus 30dp, using integer division; e.g. 1080 px
            // wide at density 3 gives (1080 − 90) / 6 = 165 px.
            viewHourlyItem.getLayoutParams().width = (ScreenUtils.getScreenWidth(BaseApp.getAppContext()) - UtilsLib.convertDPtoPixel(mContext, 30)) / 6;

            // Unit strings are matched ignoring case. If neither Celsius nor Fahrenheit matches,
            // the text is left untouched and a recycled cell keeps its previous temperature.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                // Values from 0 to 9 get a leading zero, e.g. 7 gives "07°"; negatives are not
                // padded, e.g. -3 gives "-3°".
                if ( tempNormal < 10 && tempNormal >= 0 )
                    tvTemperature.setText("0" + tempNormal + "°");
                else
                    tvTemperature.setText(tempNormal + "°");
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                if ( tempNormalF < 10 && tempNormalF >= 0 )
                    tvTemperature.setText("0" + tempNormalF + "°");
                else
                    tvTemperature.setText(tempNormalF + "°");
            }

        }

        @Override
        public void onClick(int position) {
        }

        @Override
        public void clear() {

        }
    }
}
