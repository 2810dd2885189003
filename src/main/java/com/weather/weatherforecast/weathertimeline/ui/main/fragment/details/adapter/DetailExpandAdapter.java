/*
 * Lists expandable weather details for one hour or one day, each row a label with an icon and a
 * formatted value. addListDetails stores the labels, the context, the hour or day data and the
 * unit settings in shared fields, then redraws every row; each holder reads those fields when
 * bound. A row's label is compared, ignoring case, with localized label strings to choose its icon
 * and how its value is computed and unit-converted. addListDetails must be called before rows are
 * created or counted, because the list and the inflating context are only set there.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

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
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.List;

public class DetailExpandAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Row labels; each entry's type string decides which value its row shows.
     */
    private List<WeatherDetails> listWeatherDetails;
    private Context mContext;
    /**
     * After any addListDetails call, at most one of mDataHour and mDataDay is non-null. If both
     * are null, every value stays at its zero default.
     */
    private DataHour mDataHour;
    private DataDay mDataDay;
    /**
     * Supplies the temperature, pressure, wind speed and distance units that each row formats
     * with.
     */
    private AppUnits mAppUnit;

    /**
     * Replaces the list, context and units, then redraws. Only a DataHour or DataDay argument is
     * stored; any other type changes neither field. Storing one clears the other, so the values
     * shown are those of the latest data stored.
     */
    public <T> void addListDetails(Context context, List<WeatherDetails> listWeatherDetails, T t, AppUnits appUnit) {
        this.listWeatherDetails = listWeatherDetails;
        this.mContext = context;
        if (t instanceof DataHour) {
            this.mDataHour = (DataHour) t;
            this.mDataDay = null;
        }
        if (t instanceof DataDay) {
            this.mDataDay = (DataDay) t;
            this.mDataHour = null;
        }
        this.mAppUnit = appUnit;
        // Every row reads the shared data, so the whole list is redrawn rather than single items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listWeatherDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so mContext must already be
        // set.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_expand_detail, parent, false);
        return new ExpandHolder(view);
    }

    public class ExpandHolder extends BaseViewHolder {

        @BindView(R.id.iv_thumbnail_detail_expand)
        ImageView ivThumbnailDetailExpand;
        @BindView(R.id.tv_title_detail_expand)
        TextView tvTitleDetailExpand;
        @BindView(R.id.tv_value_detail_expand)
        TextView tvValueDetailExpand;

        public ExpandHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            String typeExpand = listWeatherDetails.get(position).type;
            // Defaults used when no hour or day data is stored: numbers show as zero and the wind
            // direction as empty text.
            int uvIndex = 0;
            double visibility = 0;
            double windSpeed = 0;
            String windDirection = "";
            double apparentTemperature = 0;
            double dewPoint = 0;
            double pressure = 0;
            double cloudCover = 0;
            double precipIntensity = 0;
            double hummidity = 0;

            if (mDataHour != null) {
                precipIntensity = mDataHour.getPrecipIntensity();
                hummidity = mDataHour.getHumidity();
                apparentTemperature = mDataHour.getApparentTemperature();
                dewPoint = mDataHour.getDewPoint();
                cloudCover = mDataHour.getCloudCover();
                pressure = mDataHour.getPressure();
                // The UV index is truncated to an int before display and description lookup, for
                // example 5.8 becomes 5.
                uvIndex = (int) mDataHour.getUvIndex();
                windSpeed = mDataHour.getWindSpeed();
                windDirection = WeatherUtils.windDirectionFromDegress(mDataHour.getWindBearing(), mContext);
                visibility = mDataHour.getVisibility();
            }

            // Daily data takes precedence over hourly data when both are set
            if (mDataDay != null) {
                precipIntensity = mDataDay.getPrecipIntensity();
                hummidity = mDataDay.getHumidity();
                // For a day, wind chill shows the day's maximum apparent temperature.
                apparentTemperature = mDataDay.getApparentTemperatureMax();
                dewPoint = mDataDay.getDewPoint();
                cloudCover = mDataDay.getCloudCover();
                pressure = mDataDay.getPressure();
                uvIndex = (int) mDataDay.getUvIndex();
                windSpeed = mDataDay.getWindSpeed();
                windDirection = WeatherUtils.windDirectionFromDegress(mDataDay.getWindBearing(), mContext);
                visibility = mDataDay.getVisibility();
            }

            tvTitleDetailExpand.setText(typeExpand);
            // Selected state is what lets a TextView with marquee ellipsizing scroll a long title.
            tvTitleDetailExpand.setSelected(true);

            // The checks are separate ifs. A label that matches none of them sets neither icon nor
            // value.
            if (mContext.getString(R.string.lbl_precipitation).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_precipitation_item);
                // Precipitation is printed as the raw double, for example 0.02 gives "0.02 in" and
                // no rain gives "0.0 in".
                tvValueDetailExpand.setText(precipIntensity + " " + "in");
            }
            if (mContext.getString(R.string.lbl_humidity).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_humidity_item);
                // Humidity is a fraction scaled to percent, for example 0.654 becomes
                // Math.round(65.4) = 65 and shows "65 %".
                tvValueDetailExpand.setText(Math.round(hummidity * 100) + " " + "%");
            }
            if (mContext.getString(R.string.lbl_wind_chill).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_wind_item);
                // Temperatures are held in Celsius. The C unit shows the rounded value directly,
                // the F unit converts first, and any other unit string sets no value text.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(Math.round(apparentTemperature) + " " + mAppUnit.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(Math.round(Utils.convertCtoF(apparentTemperature)) + " " + mAppUnit.temperature);
                }
            }

            if (mContext.getString(R.string.lbl_dew_point).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_dewpoint_item);
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(Math.round(dewPoint) + " " + mAppUnit.temperature);
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(Math.round(Utils.convertCtoF(dewPoint)) + " " + mAppUnit.temperature);
                }
            }
            if (mContext.getString(R.string.lbl_cloud_cover).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_cloud_cover_item);
                // Cloud cover is scaled like humidity, for example 0.3 shows "30 %".
                tvValueDetailExpand.setText(Math.round(cloudCover * 100) + " " + "%");
            }
            if (mContext.getString(R.string.lbl_pressure).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_pressure_item);
                // Pressure is rounded before unit conversion, then followed by a space and the
                // unit name.
                tvValueDetailExpand.setText(WeatherUtils.pressureWithAppUnits(mAppUnit,Math.round(pressure)) + " " + mAppUnit.pressure);
            }
            if (mContext.getString(R.string.lbl_moon_phase).equalsIgnoreCase(typeExpand)) {
                // Moon phase always shows the same icon and an empty value.
                ivThumbnailDetailExpand.setImageResource(R.drawable.moon_day_3);
                tvValueDetailExpand.setText("");
            }
            if (mContext.getString(R.string.lbl_uv_index).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_uv_index_item);
                tvValueDetailExpand.setText(uvIndex + " " + "(" + WeatherUtils.getUVIndexDescription(mContext, uvIndex) + ")");
            }
            if (mContext.getString(R.string.lbl_wind_speed).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_wind_item);
                // No space separates the converted speed from its unit.
                tvValueDetailExpand.setText(WeatherUtils.getValueWindSpeed(windSpeed, mAppUnit) + mAppUnit.windspeed);
            }
            if (mContext.getString(R.string.lbl_visibility).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_visibility_item);
                // Visibility is held in miles. The mi unit shows it rounded with the localized mi
                // label, and km converts first and shows the unit string.
                if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(mAppUnit.distance)) {
                    tvValueDetailExpand.setText(Math.round(visibility) + " " + mContext.getString(R.string.lbl_mi));
                }
                if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(mAppUnit.distance)) {
                    tvValueDetailExpand.setText(Math.round(UnitUtils.convertMiToKm(visibility)) + " " + mAppUnit.distance);
                }
            }
            if (mContext.getString(R.string.lbl_wind_direction).equalsIgnoreCase(typeExpand)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_wind_direction_item);
                // Shows the compass label computed from the bearing while the values were
                // gathered.
                tvValueDetailExpand.setText(windDirection);
            }
        }

        /**
         * Detail rows register no click handling.
         */
        @Override
        public void onClick(int position) {

        }

        @Override
        protected void a() {

        }
    }
}
