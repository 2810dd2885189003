/*
 * Shows one weather detail per row in a RecyclerView, taking each row's title from the
 * WeatherDetails list and choosing its icon and value by matching that title against localized
 * labels. addListDetails must be called before the list is displayed. It supplies the Context used
 * for inflation and strings, the list that sets the row count, the unit settings, and an hourly or
 * daily weather record. Each ExpandHolder reads whichever record is set, converts the value to the
 * chosen units and writes it into three views bound by ButterKnife.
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
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.List;

public class DetailExpandAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<WeatherDetails> listWeatherDetails;

    private DataHour mDataHour;
    private DataDay mDataDay;
    private AppUnits mAppUnit;

    /**
     * Stores the data and redraws every row. The generic argument is checked at runtime: a
     * DataHour sets mDataHour, a DataDay sets mDataDay, and any other object sets neither. A
     * record of the other kind from an earlier call is kept, so after a DataHour call and then a
     * DataDay call both are set and onBind shows the daily values.
     */
    public <T> void addListDetails(Context context,
                                   List<WeatherDetails> list,
                                   T mWeatherBean,
                                   AppUnits mAppUnit) {
        this.listWeatherDetails = list;
        this.mContext = context;
        if (mWeatherBean instanceof DataHour) {
            this.mDataHour = (DataHour) mWeatherBean;
        }
        if (mWeatherBean instanceof DataDay) {
            this.mDataDay = (DataDay) mWeatherBean;
        }
        this.mAppUnit = mAppUnit;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Relies on addListDetails having set the list first; otherwise listWeatherDetails is
        // null.
        return listWeatherDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // onClick runs on every bind; ExpandHolder's version does nothing.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType. The Context comes from
        // addListDetails. attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_expand_detail, parent, false);
        return new ExpandHolder(view);
    }

    /**
     * An inner class, so each holder reads the adapter's current list, records and units when it
     * binds.
     */
    public class ExpandHolder extends BaseViewHolder {
        @BindView(R.id.iv_thumbnail_detail_expand)
        ImageView ivThumbnailDetailExpand;
        @BindView(R.id.tv_title_detail_expand)
        TextView tvTitleDetailExpand;
        @BindView(R.id.tv_value_detail_expand)
        TextView tvValueDetailExpand;

        public ExpandHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields, which onBind writes into.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            String title = listWeatherDetails.get(position).type;

            // If neither record is set, these defaults are used, e.g. humidity 0 shows as "0 %".
            double precipIntensity = 0;
            double humidity = 0;
            double apparentTemperature = 0;
            double dewPoint = 0;
            double cloudCover = 0;
            double pressure = 0;
            int uvIndex = 0;

            String windDirection = "";
            double windSpeed = 0;
            double visibility = 0;

            if (mDataHour != null) {
                precipIntensity = mDataHour.getPrecipIntensity();
                humidity = mDataHour.getHumidity();
                apparentTemperature = mDataHour.getApparentTemperature();
                dewPoint = mDataHour.getDewPoint();
                cloudCover = mDataHour.getCloudCover();
                pressure = mDataHour.getPressure();
                // The cast drops the fraction, e.g. 5.9 becomes 5.
                uvIndex = (int) mDataHour.getUvIndex();

                windSpeed = mDataHour.getWindSpeed();
                windDirection = WeatherUtils.windDirectionFromDegress(mDataHour.getWindBearing(), mContext);
                visibility = mDataHour.getVisibility();
            }

            // Runs after the hourly block, so when both records are set the daily values replace
            // the hourly ones.
            if (mDataDay != null) {
                precipIntensity = mDataDay.getPrecipIntensity();
                humidity = mDataDay.getHumidity();
                // Daily data gives a maximum apparent temperature, and that is shown in the feels-like
                // row.
                apparentTemperature = mDataDay.getApparentTemperatureMax();
                dewPoint = mDataDay.getDewPoint();
                cloudCover = mDataDay.getCloudCover();
                pressure = mDataDay.getPressure();
                uvIndex = (int) mDataDay.getUvIndex();

                windSpeed = mDataDay.getWindSpeed();
                windDirection = WeatherUtils.windDirectionFromDegress(mDataDay.getWindBearing(), mContext);
                visibility = mDataDay.getVisibility();
            }
            tvTitleDetailExpand.setText(title);
            tvTitleDetailExpand.setSelected(true);

            // Titles are matched case-insensitively, one independent check per label. A title that
            // matches no label leaves the icon and value untouched, so a recycled row keeps what
            // it showed before.
            if (mContext.getString(R.string.lbl_precipitation).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_precipitation_item);
                // The raw double is shown with an inch suffix, with no rounding or unit
                // conversion.
                tvValueDetailExpand.setText(precipIntensity + " in");
            }

            if (mContext.getString(R.string.lbl_humidity).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_humidity_item);
                // Humidity is a fraction: 0.63 × 100 rounds to 63, shown as "63 %".
                tvValueDetailExpand.setText(Math.round(humidity * 100) + " %");
            }

            if (mContext.getString(R.string.lbl_wind_chill).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_wind_item);

                // The stored value is treated as Celsius. For the C unit it is only rounded, e.g.
                // 20.4 becomes "20 " plus the unit string. For F it passes through convertCtoF
                // first. For any other unit string the value text is not set.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(new StringBuilder("")
                                    .append(Math.round(apparentTemperature))
                                    .append(" ").append(mAppUnit.temperature).toString());
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(new StringBuilder("")
                                    .append(Math.round(Utils.convertCtoF(apparentTemperature)))
                                    .append(" ").append(mAppUnit.temperature).toString());
                }
            }

            if (mContext.getString(R.string.lbl_dew_point).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_dewpoint_item);
                // Same rule as the feels-like row: the value is taken as Celsius and converted
                // only for F.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(new StringBuilder("").append(Math.round(dewPoint)).append(" ").append(mAppUnit.temperature).toString());
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvValueDetailExpand.setText(new StringBuilder("").append(Math.round(Utils.convertCtoF(dewPoint))).append(" ").append(mAppUnit.temperature).toString());
                }
            }

            if (mContext.getString(R.string.lbl_cloud_cover).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_cloud_cover_item);
                // 0.75 × 100 rounds to 75, shown as "75 %".
                tvValueDetailExpand.setText(Math.round(cloudCover * 100) + " %");
            }

            if (mContext.getString(R.string.lbl_pressure).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_pressure_item);
                // Pressure is rounded to a whole number before pressureWithAppUnits receives it
                // with the unit settings. The pressure unit string follows after a space.
                tvValueDetailExpand.setText(new StringBuilder("")
                                .append(WeatherUtils.pressureWithAppUnits(mAppUnit, Math.round(pressure)))
                                .append(" ").append(mAppUnit.pressure).toString());
            }

            if (mContext.getString(R.string.lbl_moon_phase).equalsIgnoreCase(title)) {
                // The same drawable is used for every record, and the value text is cleared.
                ivThumbnailDetailExpand.setImageResource(R.drawable.moon_day_3);
                tvValueDetailExpand.setText("");
            }

            if (mContext.getString(R.string.lbl_uv_index).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_uv_index_item);
                // The truncated uvIndex is shown and is also passed to getUVIndexTitle for the
                // label in parentheses, e.g. "5 (" + title + ")".
                tvValueDetailExpand.setText(uvIndex + " ("
                        + WeatherUtils.getUVIndexTitle(mContext, uvIndex) + ")");
            }

            if (mContext.getString(R.string.lbl_wind_speed).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_wind_item);
                // No space is put between the number and the unit string in this row.
                tvValueDetailExpand.setText(new StringBuilder().append(WeatherUtils.getValueWindSpeed(windSpeed, mAppUnit)).append(mAppUnit.windspeed).toString());
            }

            if (mContext.getString(R.string.lbl_visibility).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_visibility_item);

                // Visibility is read as miles. For the mile unit it is rounded and followed by the
                // localized mile label. For km it goes through convertMiToKm, is rounded and is
                // followed by the unit string.
                if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(mAppUnit.distance)) {
                    tvValueDetailExpand.setText(Math.round(visibility) + " "
                            + mContext.getString(R.string.lbl_mi));
                }

                if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(mAppUnit.distance)) {
                    tvValueDetailExpand.setText(new StringBuilder("")
                                    .append(Math.round(UnitUtils.convertMiToKm(visibility)))
                                    .append(" ").append(mAppUnit.distance).toString());
                }
            }

            if (mContext.getString(R.string.lbl_wind_direction).equalsIgnoreCase(title)) {
                ivThumbnailDetailExpand.setImageResource(R.drawable.ic_wind_direction_item);
                // windDirection is worked out from the bearing while a record is read, so it stays
                // empty when no record is set.
                tvValueDetailExpand.setText(windDirection);
            }
        }

        /**
         * Holds no state beyond the bound views, so nothing is reset here.
         */
        @Override
        public void clear() {
            // do nothing
        }

        @Override
        public void onClick(int position) {
            // do nothing
        }
    }
}
