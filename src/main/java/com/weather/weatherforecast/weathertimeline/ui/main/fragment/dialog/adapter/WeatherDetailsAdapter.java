/*
 * Shows a list of current-weather details, one row per entry, each with an icon, a title and a
 * formatted value. The caller passes the row list, the Weather and the unit settings through
 * addItemsDetails, which redraws everything. Each row's type string is shown as the title and is
 * also compared with localized labels to pick the icon and compute the value from the Currently
 * block. Temperature, pressure and distance are converted to the chosen units, using the context
 * captured when rows are created.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.adapter;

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
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private AppUnits mAppUnits;
    private Context mContext;
    /**
     * Starts empty, so the item count stays zero and no row binds, or reads mWeather or mAppUnits,
     * before addItemsDetails has run.
     */
    private List<WeatherDetails> listWeatherDetails = new ArrayList<>();
    private Weather mWeather;

    /**
     * Keeps the caller's list itself rather than a copy, then asks the RecyclerView to rebind
     * every row; the list must not be null because getItemCount reads its size.
     */
    public void addItemsDetails(List<WeatherDetails> listWeatherDetails, Weather weather, AppUnits appUnits) {
        this.listWeatherDetails = listWeatherDetails;
        this.mWeather = weather;
        this.mAppUnits = appUnits;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listWeatherDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Captured here because rows read labels and strings through it while binding, and a
        // holder is always created before it is bound.
        mContext = parent.getContext();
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
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The type is both the title text and the key matched against labels in
            // setDataForItem.
            String item = listWeatherDetails.get(position).type;
            tvTitleDetails.setText(item);
            setDataForItem(item);
        }

        /**
         * Each label check is a separate if, so all of them are tested, and matching is
         * case-insensitive against the current locale's strings; a type matching none leaves the
         * icon and value untouched.
         */
        private void setDataForItem(String item) {
            // Zero and empty defaults are used when Currently is absent, so a row still shows
            // something, for example humidity 0 %.
            double precipitationIntensity = 0;
            double humidity = 0;
            double apparentTemperature = 0;
            double dewPoint = 0;
            double cloudCover = 0;
            double pressure = 0;
            double uvIndex = 0;
            double visibility = 0;
            String wind_speed = "";
            String wind_direction = "";
            Currently currently = mWeather.getCurrently();
            if (currently != null) {
                precipitationIntensity = currently.getPrecipIntensity();
                humidity = currently.getHumidity();
                apparentTemperature = currently.getApparentTemperature();
                dewPoint = currently.getDewPoint();
                cloudCover = currently.getCloudCover();
                pressure = currently.getPressure();
                // The cast truncates, so a UV index of 5.7 is stored and later shown as 5.
                uvIndex = (int) currently.getUvIndex();
                visibility = currently.getVisibility();
                wind_speed = WeatherUtils.getWindSpeed(mWeather, mAppUnits);
                // Wind speed is formatted by WeatherUtils from the whole Weather in the chosen
                // units, while the direction is turned from bearing degrees into text.
                wind_direction = WeatherUtils.windDirectionFromDegress(currently.getWindBearing(), mContext);
            }
            if (mContext.getString(R.string.lbl_precipitation).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_precipitation_svg);
                tvValueDetails.setText(precipitationIntensity + " in");
            }
            if (mContext.getString(R.string.lbl_humidity).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_humidity_svg);
                // Humidity is a fraction: 0.63 times 100 rounds to 63 and is displayed as "63 %".
                tvValueDetails.setText(Math.round(humidity * 100) + " %");
            }
            if (mContext.getString(R.string.lbl_wind_chill).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_willchill_svg);
                // The apparent temperature is treated as Celsius: it is rounded directly when C is
                // selected and passed through convertCtoF first when F is, with the unit string
                // appended.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(apparentTemperature) + " " + mAppUnits.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(Utils.convertCtoF(apparentTemperature)) + " " + mAppUnits.temperature);
                }
            }
            if (mContext.getString(R.string.lbl_dew_point).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_dewpoint_svg);
                // Follows the same Celsius-based pattern as the wind chill row.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(dewPoint) + " " + mAppUnits.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                    tvValueDetails.setText(Math.round(Utils.convertCtoF(dewPoint)) + " " + mAppUnits.temperature);
                }
            }
            if (mContext.getString(R.string.lbl_cloud_cover).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_cloud_cover_svg);
                tvValueDetails.setText(Math.round(cloudCover * 100) + " %");
            }
            if (mContext.getString(R.string.lbl_pressure).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_pressure_svg);
                // Pressure is rounded to a whole number before WeatherUtils converts it to the
                // chosen unit, whose name is appended.
                tvValueDetails.setText(WeatherUtils.pressureWithAppUnits(mAppUnits, Math.round(pressure)) + " " + mAppUnits.pressure);
            }
            if (mContext.getString(R.string.lbl_visibility).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_visibility);
                // Visibility is read as miles and converted only when kilometres are selected.
                // Like the other rows, it falls back to a zero default.
                if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(mAppUnits.distance)) {
                    tvValueDetails.setText(Math.round(visibility) + " " + mContext.getString(R.string.lbl_mi));
                }
                if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(mAppUnits.distance)) {
                    tvValueDetails.setText(Math.round(UnitUtils.convertMiToKm(visibility)) + " " + mContext.getString(R.string.lbl_km));
                }
            }
            if (mContext.getString(R.string.lbl_uv_index).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_uvsun_svg);
                // The truncated UV value is shown with its description in brackets, for example 5
                // followed by the text WeatherUtils gives for 5.
                tvValueDetails.setText((int) uvIndex + " (" + WeatherUtils.getUVIndexDescription(mContext, (int) uvIndex) + ")");
            }
            if (mContext.getString(R.string.lbl_wind_speed).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_windspeed_svg);
                tvValueDetails.setText(wind_speed);
            }
            if (mContext.getString(R.string.lbl_wind_direction).equalsIgnoreCase(item)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_wind_direction_svg);
                tvValueDetails.setText(wind_direction);
            }
        }

        /**
         * Nothing needs resetting, because every bind overwrites the title and, for matched types,
         * the icon and value.
         */
        @Override
        public void clear() {
        }

        @Override
        public void onClick(int position) {

        }
    }
}
