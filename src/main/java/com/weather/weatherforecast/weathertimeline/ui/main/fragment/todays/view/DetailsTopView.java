/*
 * Fills the home screen's top card with the current conditions: temperature, min/max, feels-like,
 * summary text, weather icon, wind speed and humidity. Construction stores the weather and units
 * and takes the AdManager from MainActivity. init and refreshData both lead into setTemperature,
 * and setAppUnits does the same after a unit-only change. Temperatures are read as Celsius and
 * converted for Fahrenheit output. The large number comes from the first hourly entry and min/max
 * from the first daily entry. Tapping the card either pushes IndexDetailFragment directly or shows
 * the ad manager's popup instead.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.details.current.IndexDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

@SuppressLint("ViewConstructor")
public class DetailsTopView extends BaseSubView {
    @BindView(R.id.tv_unit_current)
    TextView tvTemperatureType;
    @BindView(R.id.tv_temperature_current)
    TextView tvTemperatureDetails;
    @BindView(R.id.tv_temperature_min_max_current)
    TextView tvTemperatureMinMax;
    @BindView(R.id.tv_feel_like_current)
    TextView tvFeelLikeCurrently;
    @BindView(R.id.tv_status_summary_current)
    TextView tvStatusDetails;
    @BindView(R.id.tv_wind_speed_current)
    TextView tvWindSpeedDetails;
    @BindView(R.id.tv_humidity_current)
    TextView tvHumidityDetails;
    @BindView(R.id.iv_weather_current)
    ImageView ivLogoDetails;
    @BindView(R.id.fr_details)
    View frDetailCurrent;
    @BindView(R.id.fr_current_target)
    View frCurrentTarget;


    Context mContext;
    private Weather mWeather;
    private AppUnits mAppUnit;

    private AdManager  adManager;


    public DetailsTopView(Context context, Weather weather, AppUnits appUnits) {
        super(context);
        mContext = context;
        mWeather = weather;
        mAppUnit = appUnits;
        // The context must be a MainActivity, otherwise this cast throws ClassCastException during
        // construction.
        adManager = ((MainActivity)context).getAdManager();

        onCreate();
    }

    @SuppressLint("SetTextI18n")
    private void setTemperature() {

        // Any exception, such as an empty hourly list or an unparsable precipitation string, is
        // logged and ends the update. Views already set keep their new text and the rest stay
        // unchanged.
        try {

            Weather weather = mWeather;
            Currently currently = weather.currently;

            DataHour dataHour = mWeather.hourly.data.get(0);

            double humidityWeather = currently.getHumidity();
            tvHumidityDetails.setText((Math.round(humidityWeather*100))+" %");
            // Wind speed is converted for the chosen units, rounded, and followed by the unit
            // string.
            String windSpeedValue = Math.round(WeatherUtils.windSpeedWithAppUnits(mAppUnit, mWeather.currently.getWindSpeed())) + " " + mAppUnit.windspeed;
            tvWindSpeedDetails.setText(windSpeedValue);
            // Precipitation probability is a fraction held as a string, so "0.4" becomes 40.0
            // before the icon lookup.
            double precipProbability = Double.parseDouble(dataHour.getPrecipProbability()) * 100;
            int imageResource = WeatherUtils.getIconNormalWeather(currently.getIcon(), precipProbability);
            ivLogoDetails.setImageResource(imageResource);

            String windWeatherValue = WeatherUtils.geTextSummaryWeather(currently.getSummary(), mContext);
            tvStatusDetails.setText(windWeatherValue);


            // The headline temperature is the first hourly value rather than the currently block.
            double temperature = dataHour.getTemperature();
            long toInt = Math.round(temperature);

            double temperatureF = Utils.convertCtoF(temperature);


            long toInt2 = Math.round(temperatureF);

            double temperatureminCelcius = mWeather.daily.data.get(0).getTemperatureMin();
            double temperaturemaxCelcius = mWeather.daily.data.get(0).getTemperatureMax();



            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {

                // Values from 0 to 9 get a leading zero, so 7 shows as "07", while negatives and
                // two-digit values print as they are, for example -3 as "-3".
                if (toInt < 10 && toInt >= 0) {
                    tvTemperatureDetails.setText("0" + toInt);
                } else {
                    tvTemperatureDetails.setText(toInt + "");

                }

                tvFeelLikeCurrently.setText(mContext.getString(R.string.lbl_feels_like) + " " + Math.round(currently.getApparentTemperature()) + mAppUnit.temperature);

                // The min/max pair is rounded and shown as "min°/max°", for example "14°/23°".
                tvTemperatureMinMax.setText(Math.round(temperatureminCelcius)+"°/"+Math.round(temperaturemaxCelcius)+"°");


            }
            // If the unit matches neither type, the temperature and min/max keep their previous
            // text.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                if (toInt2 < 10 && toInt2 >= 0) {
                    tvTemperatureDetails.setText("0" + toInt2);
                } else {
                    tvTemperatureDetails.setText(toInt2 + "");
                }

                tvFeelLikeCurrently.setText(mContext.getString(R.string.lbl_feels_like) + " " + Math.round(Utils.convertCtoF(currently.getApparentTemperature())) + mAppUnit.temperature);

                tvTemperatureMinMax.setText(Math.round(Utils.convertCtoF(temperatureminCelcius))+"°/"+Math.round(Utils.convertCtoF(temperaturemaxCelcius))+"°");


            }




            // set feels like
            double curTemperature= mWeather.getCurrently().getApparentTemperature();
            // This replaces the feels-like text set in either unit branch, using
            // WeatherUtils.getTemperatureWithAppUnit and a degree sign instead of the unit string.
            String mFeelsLike = mContext.getString(R.string.lbl_feels_like) + " " + WeatherUtils.getTemperatureWithAppUnit(curTemperature, mAppUnit) + "°";

            tvFeelLikeCurrently.setText(mFeelsLike);
            // The unit string goes in its own view next to the number.
            tvTemperatureType.setText(mAppUnit.temperature);

        } catch (Exception e) {
            DebugLog.logd(e);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        setTemperature();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_details_weather;
    }

    /**
     * Does nothing while no weather is held.
     */
    @OnClick(R.id.fr_current_target)
    public void onViewClicked() {
        if (mWeather == null) {
            return;
        }

        TrackingUtils.subscribeEvent(mContext, "HOME_MORE_DETAIL_FORECAST");
        // Without an ad manager the detail fragment is pushed directly. Otherwise the popup is
        // shown with a DetailsTopAdsListener holding this view, and no push happens here.
        if(adManager == null){
            ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, new IndexDetailFragment());
        }else {
            adManager.showPopupInappWithCacheFANTypeThemesBack(new DetailsTopAdsListener(this));
        }
    }

    @Override
    public void refreshData(Weather weather, AppUnits appUnits) {
        mWeather = weather;
        mAppUnit = appUnits;
        setTemperature();
    }
    /**
     * Re-renders with new units but the same weather, so the text updates without new data.
     */
    public void setAppUnits(AppUnits appUnits){
        mAppUnit = appUnits;
        setTemperature();
    }
}
