/*
 * Fills the rows of a weather details sheet, one row per detail entry. addItemsDetails replaces
 * the entries and stores the day, hour, forecast and unit settings that every row reads. Each
 * holder, when bound, shows the entry's type as its title. It picks the icon and formatted value
 * by matching that type, ignoring case, against localized label strings. The holders read the
 * adapter's fields directly, including the context captured when a holder is created.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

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
import com.weather.weatherforecast.weathertimeline.data.model.WeatherDetails;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The same list instance is kept for the adapter's lifetime; its contents are only cleared and
     * refilled.
     */
    private List<WeatherDetails> listWeatherDetails = new ArrayList<>();
    /**
     * This is captured from the parent in onCreateViewHolder, and setDataForItem needs it for
     * label strings and text lookups.
     */
    private Context mContext;
    private DataDay mDataDay;
    private DataHour mDataHour;
    private Weather mWeather;
    private AppUnits mAppUnits;

    /**
     * This replaces the entries rather than appending to them, and notifyDataSetChanged then
     * rebinds every visible row. The hour argument, when not null, overrides the day's values in
     * each row.
     */
    public void addItemsDetails(List<WeatherDetails> listWeatherDetails, DataDay dataDay, DataHour dataHour, Weather weather, AppUnits mAppUnits) {
        this.listWeatherDetails.clear();
        this.listWeatherDetails.addAll(listWeatherDetails);
        this.mDataDay = dataDay;
        this.mDataHour = dataHour;
        this.mWeather = weather;
        this.mAppUnits = mAppUnits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listWeatherDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // All formatting is done inside the holder's onBind.
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_details_bottom_sheet, parent, false);
        return new DetailsItemHolder(view);
    }

    public class DetailsItemHolder extends BaseViewHolder {
        @BindView(R.id.iv_thumbnail_details)
        ImageView ivThumbnailDetails;
        @BindView(R.id.tv_title_details)
        TextView tvTitleDetails;
        @BindView(R.id.tv_value_details)
        TextView tvValueDetails;

        public DetailsItemHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through the generated binding class, so the fields
            // are usable only after this call.
            ButterKnife.bind(this, itemView);
        }
        @Override
        public void clear() {

        }

        @Override
        public void onClick(int position) {

        }

        /**
         * Values are gathered first from the day and then from the hour. After that, every label
         * block is tested in turn, and a matching block sets both the icon and the value. A type
         * that matches no label leaves the icon and value as they were.
         */
        private void setDataForItem(String type) {
            // These zero and empty defaults are what is shown when neither a day nor an hour is
            // set.
            double precipIntensity = 0;
            double humidity = 0;
            double apparentTemperatureMax = 0;
            double dewPoint = 0;
            double cloudCover = 0;
            double pressure = 0;
            String textMoonPhase = "";
            int uvIndex = 0;
            String textWindBearing = "";
            double windSpeed = 0;

            if (mDataDay != null) {
                precipIntensity = mDataDay.getPrecipIntensity();
                humidity = mDataDay.getHumidity();
                apparentTemperatureMax = mDataDay.getApparentTemperatureMax();
                dewPoint = mDataDay.getDewPoint();
                cloudCover = mDataDay.getCloudCover();
                pressure = mDataDay.getPressure();
                textMoonPhase = WeatherUtils.getTextMoonPhaseWeather(mDataDay.getMoonPhase(), mContext);
                // The cast truncates the index, so 5.8 shows as 5.
                uvIndex = (int) mDataDay.getUvIndex();
                windSpeed = mDataDay.getWindSpeed();
                textWindBearing = WeatherUtils.windDirectionFromDegress(mDataDay.getWindBearing(), mContext);
            }

            // Hourly values take precedence; the moon phase then comes from the first day of the forecast.
           if (mDataHour != null) {
                precipIntensity = mDataHour.getPrecipIntensity();
                humidity = mDataHour.getHumidity();
                // The hour's apparent temperature goes into the same variable as the day's
                // maximum, so the wind chill row reads either one.
                apparentTemperatureMax = mDataHour.getApparentTemperature();
                dewPoint = mDataHour.getDewPoint();
                cloudCover = mDataHour.getCloudCover();
                pressure = mDataHour.getPressure();
                // A local variable shadows the adapter field, and it takes the first daily entry
                // of the forecast. This requires mWeather to be set whenever an hour is given;
                // get(0) throws on an empty daily list.
                com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay mDataDay = mWeather.getDaily().getData().get(0);
                textMoonPhase = WeatherUtils.getTextMoonPhaseWeather(mDataDay.getMoonPhase(), mContext);
                uvIndex = (int) mDataHour.getUvIndex();
                windSpeed = mDataHour.getWindSpeed();
                textWindBearing = WeatherUtils.windDirectionFromDegress(mDataHour.getWindBearing(), mContext);
            }

            if (mContext.getString(R.string.lbl_precipitation).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_precipitation_svg);
                // The raw value is printed with an " in" suffix, with no unit conversion applied.
                tvValueDetails.setText(precipIntensity + " in");
            }

            if (mContext.getString(R.string.lbl_humidity).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_humidity_svg);
                // Humidity is stored as a fraction, so 0.634 gives Math.round(63.4), which shows
                // as "63 %".
                tvValueDetails.setText(Math.round(humidity * 100) + " %");
            }

            if (mContext.getString(R.string.lbl_wind_chill).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_willchill_svg);
                // Temperatures are taken as Celsius and converted with Utils.convertCtoF only for
                // the F setting. A unit string that matches neither setting leaves the value text
                // unchanged. Math.round rounds half up, so 21.5 shows as "22 C".
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(apparentTemperatureMax) + " " + mAppUnits.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(Utils.convertCtoF(apparentTemperatureMax)) + " " + mAppUnits.temperature);
                }
            }

            if (mContext.getString(R.string.lbl_dew_point).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_dewpoint_svg);
                // The dew point follows the same Celsius-or-Fahrenheit rule as the wind chill row
                // above.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(dewPoint) + " " + mAppUnits.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(Utils.convertCtoF(dewPoint)) + " " + mAppUnits.temperature);
                }

            }

            if (mContext.getString(R.string.lbl_cloud_cover).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_cloud_cover_svg);
                // Cloud cover is also a fraction, so 0.25 shows as "25 %".
                tvValueDetails.setText(Math.round(cloudCover * 100) + " %");
            }

            if (mContext.getString(R.string.lbl_pressure).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_pressure_svg);
                // The pressure is rounded before WeatherUtils converts it for the chosen units,
                // and the unit label from the settings is appended.
                tvValueDetails.setText(WeatherUtils.pressureWithAppUnits(mAppUnits, Math.round(pressure)) + " " + mAppUnits.pressure);
            }

            if (mContext.getString(R.string.lbl_moon_phase).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_moonphase_svg);
                tvValueDetails.setText(textMoonPhase);
            }

            if (mContext.getString(R.string.lbl_uv_index).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_uvsun_svg);
                // The value shows the truncated index followed by its localized category in
                // parentheses, for example "5 (...)".
                tvValueDetails.setText(uvIndex + " (" + WeatherUtils.getUVIndexTitle(mContext, uvIndex) + ")");
            }

            if (mContext.getString(R.string.lbl_wind_speed).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_windspeed_svg);
                // As with pressure, the speed is rounded first and then converted to the chosen
                // wind speed unit.
                tvValueDetails.setText(WeatherUtils.getValueWindSpeed(Math.round(windSpeed), mAppUnits) + " " + mAppUnits.windspeed);
            }

            if (mContext.getString(R.string.lbl_wind_direction).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_wind_direction_svg);
                tvValueDetails.setText(textWindBearing);
            }

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The entry's type does two jobs: it is the visible title and the key that selects
            // which value is shown.
            String type = listWeatherDetails.get(position).type;
            tvTitleDetails.setText(type);
            setDataForItem(type);
        }
    }
}
