/*
 * Shows the current conditions for one weather result: a condition icon, a localized summary line,
 * an animated temperature and a two-column grid of further details drawn by an adapter.
 * setupContent creates the adapter, the grid and the ad manager, and hides the native ad frame for
 * premium users. updateWeather then pushes the weather, the units and the user setting into the
 * adapter and fills the header views. updateWeather reads the adapter and activity fields that
 * setupContent assigns, so setupContent must run before it.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import detailadapter.WeatherDetailAdapter;

import com.core.adslib.sdk.AdManager;
import com.google.android.gms.internal.measurement.e2_2;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.PremiumUtils;
import com.weather.weatherforecast.weathertimeline.utils.TimeZoneUtils;

import java.util.List;

import toolbar.ToolbarNavigationListener;

import textanim.TextAnimUtils;

import baseui.BaseActivity;

public class CurrentActivity extends BaseActivity {
    @BindView(R.id.fr_native_detail)
    FrameLayout frNativeDetail;

    @BindView(R.id.toolbar_daily_details)
    Toolbar toolbarDailyDetails;
    @BindView(R.id.iv_summary_detail)
    ImageView ivSummaryDetail;
    @BindView(R.id.tv_temperature_current_detail)
    TextView tvTemperatureCurrentDetail;

    @BindView(R.id.rv_weather_detail)
    RecyclerView rvWeatherDetail;

    @BindView(R.id.tv_status_summary_detail)
    TextView tvStatusSummaryDetail;

    /**
     * Created in setupContent; updateWeather writes its public fields directly and then asks it to
     * redraw.
     */
    public WeatherDetailAdapter adapter;
    public static final int DEFAULT_STATUS = 0;
    public AdManager adManager;
    /**
     * Self-reference used as the Context for resources and settings; it stays null until
     * setupContent runs.
     */
    public CurrentActivity activity;
    @Override
    public final int getContentLayout() {
        return R.layout.activity_detail_current;
    }
    @Override
    public final void setupContent() {
        activity = this;
        adapter = new WeatherDetailAdapter(1);
        // Two spans per row, so the detail cells are laid out in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvWeatherDetail.setLayoutManager(layoutManager);
        e2_2.q(rvWeatherDetail);
        rvWeatherDetail.setAdapter(adapter);
        rvWeatherDetail.setNestedScrollingEnabled(true);
        // The ad manager is built for every user, but only non-premium users get the back-press
        // popup.
        adManager = new AdManager(this,getLifecycle(), getAdKey(activity));
        if (PremiumUtils.isPremium(activity)){
            frNativeDetail.setVisibility(View.GONE);
        }else {
            adManager.initPopupInAppOnBack();
        }
    }
    @Override
    public final void onDataLoaded(List data, AppUnits appUnits) {

    }

    @Override
    public final void updateWeather(Weather weather, AppUnits appUnits) {
        // All three adapter inputs are set before the single notifyDataSetChanged, so the grid
        // redraws once with a consistent setting, weather and units.
        adapter.setting = TimeZoneUtils.getUserSetting(activity);
        adapter.weather = weather;
        adapter.appUnits = appUnits;
        adapter.notifyDataSetChanged();

        if (weather.currently != null) {
            Currently currently = weather.currently;

            // Requires weather.daily to be non-null with at least one day; otherwise this line
            // throws.
            List<DataDay> data = weather.daily.getData();
            // The first day's precipitation probability arrives as a fraction in a string, so
            // "0.35" becomes 35.0 here; text that doesn't parse as a double throws
            // NumberFormatException.
            double chanceOfRain = Double.parseDouble(data.get(0).getPrecipProbability()) * 100;
            // The icon depends on both the current icon code and today's rain chance, so the same
            // code can map to different images.
            int resource = TimeZoneUtils.getIconResource(currently.getIcon(), chanceOfRain);
            ivSummaryDetail.setImageResource(resource);
            String transalationStatus = currently.getSummary();

            // Known summaries are shown translated, other ones as they come
            if (transalationStatus != null && activity != null) {
                // Matching is exact and case-sensitive; "light rain" falls to default and is shown
                // unchanged.
                switch (transalationStatus) {
                    case "Rain and Breezy":
                        transalationStatus = activity.getString(R.string.status_rain_breezy);
                        break;
                    case "Humid and Partly Cloudy":
                        transalationStatus = activity.getString(R.string.status_humid_cloudy);
                        break;
                    case "Light Rain":
                        transalationStatus = activity.getString(R.string.status_light_rain);
                        break;
                    case "Rain":
                        transalationStatus = activity.getString(R.string.status_rain);
                        break;
                    case "Heavy Rain":
                        transalationStatus = activity.getString(R.string.status_heavy_rain);
                        break;
                    case "Drizzle":
                        transalationStatus = activity.getString(R.string.status_dizzle);
                        break;
                    case "Clear":
                        transalationStatus = activity.getString(R.string.status_clear);
                        break;
                    case "Overcast":
                        transalationStatus = activity.getString(R.string.status_overcast);
                        break;
                    case "Partly Cloudy":
                        transalationStatus = activity.getString(R.string.status_partly_cloudy);
                        break;
                    case "Mostly Cloudy":
                        transalationStatus = activity.getString(R.string.status_mostly_cloudy);
                        break;
                    case "Foggy":
                        transalationStatus = activity.getString(R.string.status_foggy);
                        break;
                    case "Humid":
                        transalationStatus = activity.getString(R.string.status_humid);
                        break;
                    default:
                        break;
                }
            } else {
                // A null summary clears the text rather than leaving the previous value.
                transalationStatus = "";
            }
            tvStatusSummaryDetail.setText(transalationStatus);
        }


        // Stops before the temperature when there is no current data, which leaves the temperature
        // view as it was.
        if (weather.currently == null) return;
        // The model temperature is read as Celsius and Fahrenheit is derived from it; for 21.6 the
        // two values are 22 and round(70.88) = 71.
        long temperature = Math.round(weather.currently.getTemperature());
        long temperatureF = Math.round(PremiumUtils.celsiusToFahrenheit(weather.currently.getTemperature()));
        // Single digit values get a leading zero
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
            // Only 0 to 9 are padded, so 7 shows as "07" while -3 stays "-3" and 12 stays "12".
            if (temperature < 10 && temperature >= 0) {
                TextAnimUtils.animateText(new StringBuilder("0").append(temperature), appUnits.temperature, tvTemperatureCurrentDetail);
            } else {
                TextAnimUtils.animateText(new StringBuilder("").append(temperature), appUnits.temperature, tvTemperatureCurrentDetail);
            }
        }
        // If appUnits.temperature matches neither unit type, no text is animated at all.
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
            if (temperatureF < 10 && temperatureF >= 0) {
                TextAnimUtils.animateText(new StringBuilder("0").append(temperatureF), appUnits.temperature, tvTemperatureCurrentDetail);
            } else {
                TextAnimUtils.animateText(new StringBuilder("").append(temperatureF), appUnits.temperature, tvTemperatureCurrentDetail);
            }
        }
    }

    @Override
    public final void setupToolbar() {
        toolbarDailyDetails.setNavigationOnClickListener(new ToolbarNavigationListener(this, 9));
    }
}
