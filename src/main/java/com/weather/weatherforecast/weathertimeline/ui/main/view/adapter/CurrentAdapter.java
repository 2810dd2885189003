/*
 * A RecyclerView adapter for current-conditions rows. One row type shows the day's max and min
 * temperature, the other shows a single metric picked by the row's title. addListCurrents must be
 * called before the list is laid out, because it sets the context, Weather, units, listener and
 * temperature range that every bind reads. getItemViewType picks the row kind by comparing each
 * entry's type with the temperature label, and onCreateViewHolder inflates the matching layout.
 * Temperatures are treated as Celsius and converted only when the unit setting is Fahrenheit.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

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
import butterknife.OnClick;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.WeatherDetails;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseViewHolder;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class CurrentAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * getItemViewType returns one of these, and onCreateViewHolder treats any value other than
     * TYPE_CURRENT as the temperature layout.
     */
    public static int TYPE_CURRENT = 1;
    public static int TYPE_TEMPERATURE = 2;
    private Context mContext;
    /**
     * Each entry's type string serves both as the row's title and as the key that decides which
     * value the row shows.
     */
    private List<WeatherDetails> mListWeatherDetails = new ArrayList<>();
    private AppUnits mAppUnit;
    private Weather mWeather;
    private CurrentListener mListener;
    /**
     * These are the range shown by the temperature row; both are read as Celsius.
     */
    private double temperatureMax;
    private double temperatureMin;

    public interface CurrentListener {
        void onItemClick();
    }

    /**
     * Replaces the list instead of appending, copying the entries into the adapter's own list so
     * later changes to the caller's list are not seen until the next call.
     */
    public void addListCurrents(Context context, List<WeatherDetails> weatherDetailsList, Weather weather, AppUnits appUnits, CurrentListener currentListener, double tempMax, double tempMin) {
        mListWeatherDetails.clear();
        mListWeatherDetails.addAll(weatherDetailsList);
        mContext = context;
        mWeather = weather;
        mAppUnit = appUnits;
        temperatureMax = tempMax;
        temperatureMin = tempMin;
        mListener = currentListener;
        // Rebinds every visible row, so unit or weather changes show at once.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Case-insensitive match: an entry typed "temperature" still gets TYPE_TEMPERATURE when
        // the label reads "Temperature". Each entry's type must be non-null.
        if (mListWeatherDetails.get(position).type.equalsIgnoreCase(mContext.getString(R.string.lbl_temperature))) {
            return TYPE_TEMPERATURE;
        } else {
            return TYPE_CURRENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Both holders' onClick are empty, so taps reach the listener only through the ButterKnife
        // click binding.
        holder.onBind(position);
        holder.onClick(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CURRENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_detail_current, parent, false);
            return new CurrentHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_temperature_current, parent, false);
            return new TemperatureHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 6 whatever the list size, so the list must hold at least six
        // entries or get(position) throws IndexOutOfBoundsException, and entries past the sixth
        // are never shown.
        return 6;
    }

    public class CurrentHolder extends BaseViewHolder {
        @BindView(R.id.iv_thumbnail_current_adapter)
        ImageView ivThumbnailCurrentAdapter;
        @BindView(R.id.tv_title_current_adapter)
        TextView tvTitleCurrentAdapter;
        @BindView(R.id.tv_index_current_adapter)
        TextView tvIndexCurrentAdapter;
        @BindView(R.id.btn_item_details)
        LinearLayout btnItem;

        public CurrentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.btn_item_details)
        void onItemClick() {
            if (mListener != null) {
                mListener.onItemClick();
            }
        }

        @Override
        public void onClick(int position) {
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The same string is shown as the title and passed on to choose the row's content.
            String type = mListWeatherDetails.get(position).type;
            tvTitleCurrentAdapter.setText(type);

            setDataForItem(type);


        }

        // Fills icon and value of the row whose title matches the given label
        private void setDataForItem(String type) {
            // With no Currently, every value stays 0 and the wind direction stays empty, so the
            // rows show zeros rather than failing.
            Currently currently = mWeather.getCurrently();
            double precipIntensity = 0;
            double humidity = 0;
            double apparentTemperature = 0;
            String windDirec = "";
            double dewPoint = 0;
            double pressure = 0;
            if (currently != null) {
                precipIntensity = currently.getPrecipIntensity();
                humidity = currently.getHumidity();
                apparentTemperature = currently.getApparentTemperature();
                windDirec = WeatherUtils.windDirectionFromDegress(currently.getWindBearing(), mContext);
                dewPoint = currently.getDewPoint();
                pressure = currently.getPressure();
            }

            // Marks the text view as selected, which a marquee-ellipsized TextView needs in order
            // to scroll long values.
            tvIndexCurrentAdapter.setSelected(true);
            // Holders are recycled, so without this reset a row that last showed wind direction
            // would keep its rotated icon.
            ivThumbnailCurrentAdapter.setRotation(0);

            // Each check is independent, and a type matching no label leaves the icon and value
            // from the holder's previous use.
            if (mContext.getString(R.string.lbl_wind_speed).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_wind_current);

                String wS = WeatherUtils.getValueWindSpeed(currently == null ? 0 : currently.getWindSpeed(), mAppUnit);
                tvIndexCurrentAdapter.setText(wS + mAppUnit.windspeed);
            }

            if (mContext.getString(R.string.lbl_humidity).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_humidity_current);
                // Humidity arrives as a fraction: 0.634 times 100 is 63.4, which rounds to 63 and
                // shows "63 %".
                long roundVal = Math.round(humidity * 100);
                tvIndexCurrentAdapter.setText(roundVal + " %");
            }

            if (mContext.getString(R.string.lbl_pressure).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_pressure_current);

                // Pressure is rounded before the unit conversion, then the unit name is appended
                // after a space.
                tvIndexCurrentAdapter.setText(WeatherUtils.pressureWithAppUnits(mAppUnit, Math.round(pressure)) + " " + mAppUnit.pressure);
            }

            if (mContext.getString(R.string.lbl_precipitation).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_precipitation_current);

                // Shown exactly as stored with an " in" suffix, whatever the unit setting.
                tvIndexCurrentAdapter.setText(precipIntensity + " in");
            }

            if (mContext.getString(R.string.lbl_dew_point).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_detail_precipitation);
                // Only the C and F settings are handled, so any other temperature unit leaves the
                // text as it was.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    // Celsius is shown rounded: a dew point of 12.6 gives "13 " followed by the
                    // unit.
                    tvIndexCurrentAdapter.setText(Math.round(dewPoint ) + " " + mAppUnit.temperature);
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvIndexCurrentAdapter.setText(Math.round(com.weather.weatherforecast.weathertimeline.utils.Utils.convertCtoF(dewPoint)) + " " + mAppUnit.temperature);
                }

            }

            if (mContext.getString(R.string.lbl_wind_chill).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_wind_current);
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    // The wind-chill row shows the apparent temperature.
                    tvIndexCurrentAdapter.setText(Math.round(apparentTemperature ) + " " + mAppUnit.temperature);
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    tvIndexCurrentAdapter.setText(Math.round(com.weather.weatherforecast.weathertimeline.utils.Utils.convertCtoF(apparentTemperature)) + " " + mAppUnit.temperature);
                }


            }

            if (mContext.getString(R.string.lbl_wind_direction).equalsIgnoreCase(type)) {
                ivThumbnailCurrentAdapter.setImageResource(R.drawable.ic_wind_direct);
                // The bearing in degrees turns the arrow clockwise: 90 points it a quarter turn
                // right, and no Currently leaves it at 0.
                float rotate = currently == null ? 0 : (float) currently.getWindBearing();
                ivThumbnailCurrentAdapter.setRotation(rotate);
                tvIndexCurrentAdapter.setText(windDirec);
            }
        }

        @Override
        public void clear() {

        }
    }

    public class TemperatureHolder extends BaseViewHolder {
        @BindView(R.id.iv_thumbnail_current_adapter)
        ImageView ivThumbnailCurrentAdapter;
        @BindView(R.id.tv_title_current_adapter)
        TextView tvTitleCurrentAdapter;
        @BindView(R.id.tv_temperature_max_current)
        TextView tvTemperatureMaxCurrent;
        @BindView(R.id.tv_temperature_min_current)
        TextView tvTemperatureMinCurrent;

        public TemperatureHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(int position) {

        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // The unit letter is not appended here, only a degree sign: a max of 21.5 under C
            // rounds to 22 and shows "22°".
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                tvTemperatureMaxCurrent.setText(Math.round(temperatureMax) + "\u00B0");
                tvTemperatureMinCurrent.setText(Math.round(temperatureMin) + "\u00B0");
            }

            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                tvTemperatureMaxCurrent.setText(Math.round(com.weather.weatherforecast.weathertimeline.utils.Utils.convertCtoF(temperatureMax)) + "\u00B0");
                tvTemperatureMinCurrent.setText(Math.round(com.weather.weatherforecast.weathertimeline.utils.Utils.convertCtoF(temperatureMin)) + "\u00B0");
            }

        }

        @Override
        public void clear() {

        }

    }
}
