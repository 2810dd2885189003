/*
 * Converts raw weather values into display text, numbers and drawable resource ids, and runs a few
 * app-level actions: restarting the main screen, pushing updates to home-screen widgets and
 * sharing the current weather. Most methods are stateless mappings. Status keys such as
 * "clear-day" or "rain" come from getTextIcon or from the data model, and the icon and background
 * mappers turn them into drawables. Unit helpers take speeds in mph, pressures in millibars and
 * temperatures in Celsius, and convert them to the unit named in AppUnits. The one shared state is
 * the IS_REALTIME_DATA_PURCHASE preference: notifyChangedDataSource sets it, and
 * isReloadWeatherInApp reads it once and clears it.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.WeatherDetails;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.fragment.iconset.IconSet;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter.Pollutants;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Hourly_4x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Hourly_4x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_1x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_1x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_3;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_4;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_4x4;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_Hourly_4x2_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_Hourly_4x2_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Trans_4x3;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static members, so every caller uses the same pollutant threshold arrays and the same
 * preference keys.
 */
public class WeatherUtils {

    public static final int JOB_ID = 1002;

    /**
     * Goes through restartApp, so the main screen is relaunched as the root of a new, cleared
     * task. It does nothing when the context is null.
     */
    public static void restartMainActivity(Context context) {
        restartApp(context, MainActivity.class);
    }

    /**
     * Location.distanceTo measures in meters, so this is true only when the two points are more
     * than 5 km apart. Exactly 5000 m returns false. The context argument is not read.
     */
    public static boolean isDistanceBetweenPoints(Location startLocation, Location endLocation, Context context) {
        return startLocation.distanceTo(endLocation) > 5000;
    }

    /**
     * The integer on each item is its position in this list, 0 to 5, so callers can switch on it.
     * Adding or reordering entries shifts those ids.
     */
    public static List<WeatherDetails> getListWeatherDetails(Context mContext) {

        List<WeatherDetails> weatherDetailsList = new ArrayList<>();
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_temperature), 0));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_wind_speed), 1));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_humidity), 2));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_pressure), 3));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_rains), 4));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_wind_direction), 5));
        return weatherDetailsList;

    }

    /**
     * The ids 0 to 9 follow this list's own order and differ from getListWeatherDetails. Humidity
     * is 2 there but 3 here, so an id means nothing without knowing which list it came from.
     */
    public static List<WeatherDetails> getListWeatherDetailsHome(Context mContext) {

        List<WeatherDetails> weatherDetailsList = new ArrayList<>();
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_dew_point), 0));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_visibility), 1));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_feels_like), 2));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_humidity), 3));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_pressure), 4));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_uv_index), 5));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_wind_speed), 6));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_wind_direction), 7));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_precipitation), 8));
        weatherDetailsList.add(new WeatherDetails(mContext.getString(R.string.lbl_cloud_cover), 9));
        return weatherDetailsList;

    }

    /**
     * The MPH branch rounds the value without converting it, so currently.getWindSpeed() is taken
     * to be in mph. Each other unit converts first, then appends appUnits.windspeed after a space,
     * e.g. 10 mph in km comes out as the rounded converted number plus " km". A unit string that
     * matches none of the types gives "".
     */
    public static String getWindSpeed(Weather currentWeather, AppUnits appUnits) {
        double value = currentWeather.currently.getWindSpeed();
        String windSpeed = "";
        // The checks are independent ifs and not else-ifs, but the unit type strings are distinct,
        // so at most one of them assigns. KM and KPH share the same mph-to-km conversion and
        // differ only in the label appended.
        if (UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(appUnits.windspeed)) {
            windSpeed = Math.round(UnitUtils.convertMphToKm(value)) + " " + appUnits.windspeed;
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            windSpeed = Math.round(value) + " " + appUnits.windspeed;
        }
        if (UnitModel.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            windSpeed = Math.round(UnitUtils.convertMphToKm(value)) + " " + appUnits.windspeed;
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(appUnits.windspeed)) {
            windSpeed = Math.round(UnitUtils.convertMihToMs(value)) + " " + appUnits.windspeed;
        }
        if (UnitModel.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(appUnits.windspeed)) {
            windSpeed = Math.round(UnitUtils.convertMihToFts(value)) + " " + appUnits.windspeed;
        }
        return windSpeed;
    }

    /**
     * Millibars are the input unit, since the mbar branch only rounds. For example 1013.4 with
     * mbar selected gives "1013 " followed by the unit text, and an unknown unit string yields "".
     */
    public static String getPressure(double pressure, AppUnits appUnits) {
        String str = "";
        if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = Math.round(pressure) + " " + appUnits.pressure;
        }
        if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = Math.round(UnitUtils.convertMbarToHpa(pressure)) + " " + appUnits.pressure;
        }
        if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = Math.round(UnitUtils.convertMbarToInHg(pressure)) + " " + appUnits.pressure;
        }
        if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = Math.round(UnitUtils.convertMbarToMmHg(pressure)) + " " + appUnits.pressure;
        }
        return str;
    }

    /**
     * Turns the English summary text from the data source into a localized string. A null summary
     * or context gives "", and a summary with no case below is returned unchanged, so untranslated
     * English can reach the UI.
     */
    public static String getSumaryWeather(String sumary, Context context) {
        if (sumary == null || context == null) {
            return "";
        }
        // String switch matching is exact and case-sensitive. "partly cloudy" in lower case does
        // not match "Partly Cloudy" and falls through untranslated.
        switch (sumary) {
            case "Humid and Partly Cloudy":
                sumary = context.getString(R.string.status_humid_cloudy);
                break;
            case "Heavy Rain":
                sumary = context.getString(R.string.status_heavy_rain);
                break;
            case "Drizzle":
                sumary = context.getString(R.string.status_dizzle);
                break;
            case "Rain":
                sumary = context.getString(R.string.status_rain);
                break;
            case "Clear":
                sumary = context.getString(R.string.status_clear);
                break;
            case "Foggy":
                sumary = context.getString(R.string.status_foggy);
                break;
            case "Humid":
                sumary = context.getString(R.string.status_humid);
                break;
            case "Rain and Breezy":
                sumary = context.getString(R.string.status_rain_breezy);
                break;
            case "Overcast":
                sumary = context.getString(R.string.status_overcast);
                break;
            case "Partly Cloudy":
                sumary = context.getString(R.string.status_partly_cloudy);
                break;
            case "Mostly Cloudy":
                sumary = context.getString(R.string.status_mostly_cloudy);
                break;
            case "Light Rain":
                sumary = context.getString(R.string.status_light_rain);
                break;
        }
        return sumary;
    }

    // Returns the last comma-separated part of the address (the country)
    public static String getCountryName(String address) {
        // The part is returned untrimmed, so "Town, Region, Land" gives " Land" with its leading
        // space. A null address or a lone "," throws inside the try and ends up as "".
        String countryName = "";
        try {
            if (address.contains(",")) {
                // String.split drops trailing empty strings, so "A,B," splits to ["A","B"] and
                // still yields "B". "," splits to an empty array, the index -1 access throws, and
                // the catch keeps the default.
                String[] strings = address.split("\\,");
                countryName = strings[strings.length - 1];
            }
        } catch (Exception e) {
        }
        return countryName;
    }

    // Returns the last two comma-separated parts of the address (city and country)
    public static String getCityCountryName(String address) {
        // The default is the whole address, so text without a comma comes back as it is. The two
        // parts are rejoined with a bare comma and keep their own spacing: "Town, Region, Land"
        // becomes " Region, Land".
        String cityCountryName = address;
        try {
            if (address.contains(",")) {
                String[] strings = address.split("\\,");
                // Needs at least two pieces after splitting. A lone "," leaves an empty array, the
                // access throws and is logged, and the unchanged address is returned.
                cityCountryName = strings[strings.length - 2] + "," + strings[strings.length - 1];
            }
        } catch (Exception e) {
            DebugLog.logd(e);
        }
        return cityCountryName;
    }


    // Returns the second to last comma-separated part of the address (the city)
    public static String getCityName(String address) {
        // Without a comma the full address is returned. With one comma, "Town,Land" gives "Town";
        // with three parts, the middle one, untrimmed.
        String cityName = address;
        try {
            if (address.contains(",")) {
                String[] strings = address.split("\\,");
                // A lone "," splits to an empty array. The index throws, the catch ignores it, and
                // cityName keeps the original address.
                cityName = strings[strings.length - 2];
            }
        } catch (Exception e) {
        }
        return cityName;
    }

    /**
     * Maps elapsed time between startTime and finish onto a 180-to-0 angle for an arc. The three
     * times only need to share one unit.
     */
    public static int angleProgress(long current, long finish, long startTime) {
        // full 180
        if (current >= finish)
            return 0;
        // Each degree covers (finish - startTime) / 180 time units. With start 0, finish 1200 and
        // current 600, that is 600 / 6.67 = 90, so the result is 180 - 90 = 90. A current before
        // startTime pushes the result above 180.
        return 180 - ((int) Math.round((current - startTime) / ((finish - startTime) / 180.0)));
    }

    /**
     * Same scale as angleProgress but as a 0-to-100 percentage that grows with time, capped at 100
     * once current reaches finish.
     */
    public static int endTimeProgress(long current, long finish, long startTime) {
        // full 100
        if (current >= finish)
            return 100;
        // With start 0, finish 1200 and current 300, each percent is 12 units, so 300 / 12 = 25. A
        // current earlier than startTime gives a negative percentage.
        return (int) Math.round((current - startTime) / ((finish - startTime) / 100.0));
    }

    /**
     * Reads a UTC offset in hours as text and returns it in milliseconds. "5.5" gives 5.5 *
     * 3,600,000 = 19,800,000. Text that is not a number throws NumberFormatException and null
     * throws NullPointerException, with no catch here.
     */
    public static int getOffset(String offset) {
        return (int) (Float.parseFloat(offset) * 60 * 60 * 1000);
    }

    /**
     * The input is Celsius, since only the Fahrenheit branch converts. Every other unit string
     * just rounds, so 21.6 gives 22. The comparison ignores case.
     */
    public static int getTemperatureWithAppUnit(double temperature, AppUnits appUnits) {
        if (appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_F.getType())) {
            temperature = Math.round(Utils.convertCtoF(temperature));
        } else {
            temperature = Math.round(temperature);
        }
        return (int) temperature;
    }

    /**
     * Returns the label for a temperature unit constant. Any constant other than Celsius or
     * Fahrenheit falls back to the Celsius label, and a null argument makes the enum switch throw
     * NullPointerException.
     */
    public static String getTemperature(Context context, UnitModel.Temperature temperature) {
        String temperatureUnit = "";
        switch (temperature) {
            case TEMPERATURE_C:
                temperatureUnit = context.getString(R.string.lbl_temperature_c);
                break;
            case TEMPERATURE_F:
                temperatureUnit = context.getString(R.string.lbl_temperature_f);
                break;
            default:
                temperatureUnit = context.getString(R.string.lbl_temperature_c);
                break;
        }
        return temperatureUnit;
    }

    /**
     * Same pattern as getTemperature: kilometers unless the constant is DISTANCE_MI, and a null
     * argument throws from the switch.
     */
    public static String getDistance(Context context, UnitModel.Distance distance) {
        String distanceUnit = "";
        switch (distance) {
            case DISTANCE_KM:
                distanceUnit = context.getString(R.string.lbl_km);
                break;
            case DISTANCE_MI:
                distanceUnit = context.getString(R.string.lbl_mi);
                break;
            default:
                distanceUnit = context.getString(R.string.lbl_km);
                break;
        }
        return distanceUnit;
    }

    /**
     * Only rounds windSpeed and does no unit conversion, so the caller must pass a speed already
     * in appUnits.windspeed. The result reads: wind label, rounded number, unit, " - ", direction.
     */
    public static String detailsWind(String wind, String direction, double windSpeed, AppUnits appUnits) {
        return wind + " " + Math.round(windSpeed) + " " + appUnits.windspeed + " - " + direction;
    }

    /**
     * Sixteen 22.5-degree sectors, but only the eight main labels are used: the three sectors
     * after each main point reuse the next diagonal. The context argument is not read.
     */
    public static String windDirectionFromDegressShort(double degress, Context context) {
        String[] directions = {"N", "NE", "NE", "NE", "E", "SE", "SE",
                "SE", "S", "SW", "SW", "SW", "W",
                "NW", "NW", "NW"};
        // Adding 11.25 centers each sector on its bearing. 45 degrees gives 56.25 / 22.5 = 2.5,
        // truncated to 2, "NE". 350 degrees gives 16.05, truncated to 16, and % 16 wraps it back
        // to 0, "N".
        int i = (int) ((degress + 11.25) / 22.5);
        return directions[i % 16];
    }

    /**
     * The full sixteen-point version. The localized labels are ordered clockwise from north, so
     * array index times 22.5 is each label's center bearing.
     */
    public static String windDirectionFromDegress(double degress, Context context) {
        String[] directions = {context.getString(R.string.direction_north), context.getString(R.string.direction_north_north_east),
                context.getString(R.string.direction_north_east), context.getString(R.string.direction_east_north_east),
                context.getString(R.string.direction_east),
                context.getString(R.string.direction_east_south_east), context.getString(R.string.direction_south_east),
                context.getString(R.string.direction_south_south_east),
                context.getString(R.string.direction_south),
                context.getString(R.string.direction_south_south_west), context.getString(R.string.direction_south_west),
                context.getString(R.string.direction_west_south_west),
                context.getString(R.string.direction_west),
                context.getString(R.string.direction_west_north_west), context.getString(R.string.direction_north_west),
                context.getString(R.string.direction_north_norh_west)};
        // Same sector arithmetic as the short version. 100 degrees gives 111.25 / 22.5 = 4.94,
        // truncated to 4, the east label. 170 degrees gives 8.05, truncated to 8, the south label.
        int i = (int) ((degress + 11.25) / 22.5);
        return directions[i % 16];
    }

    /**
     * Returns the bearing shifted by half a degree. There is no wrap, so 359.7 becomes 360.2.
     */
    public static double windDirectionRotation(double windBearing) {
        return windBearing + 0.5;
    }

    /**
     * Builds the Address entry for the device's own position. It is flagged both as the current
     * address and as the one used for notifications, and is linked to the given weather record id.
     */
    public static Address createAddressCurrentLocation(String formatted_address, double latitude, double longitude, long weatherId) {
        Address address = new Address();
        // The id comes from the wall clock in milliseconds, not from the arguments, so calling
        // again for the same coordinates produces a different id.
        address.setId(System.currentTimeMillis());
        address.formatted_address = formatted_address;
        address.isCurrentAddress = true;
        address.isNotification = true;
        address.latitude = latitude;
        address.longitude = longitude;
        address.setWeatherId(weatherId);
        return address;
    }

    /**
     * Stores the chosen data source index and raises the reload flag. It then releases ads and
     * relaunches the main screen 300 ms later, so the new source takes effect on a fresh start.
     */
    public static void notifyChangedDataSource(int idxDataSource, Context context) {
        // isReloadWeatherInApp returns true once when it sees this flag and clears it, so the
        // first weather check after the restart always fetches new data.
        PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE", true, context);
        PreferencesHelper.getInstances().setIntSPR("KEY_DATA_SOURCE_WEATHER", idxDataSource, context);
        ConstantInAppAds.destroyAds();
        // new Handler() with no arguments binds to the calling thread's Looper, so this must run
        // on a thread that has one, usually the main thread. Otherwise the constructor throws.
        new Handler().postDelayed(() -> {
            restartMainActivity(context);
        }, 300);
    }

    /**
     * Reverse-geocodes one result and returns its country code. It returns "" when there are no
     * results or on IOException. Geocoder.getFromLocation is a blocking call, and the code that
     * getCountryCode() returns for an address can itself be null.
     */
    public static String getCountryCode(double lat, double lon, Context context) {
        String countryCode = "";
        Geocoder geocoder;
        List<android.location.Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(lat, lon, 1);
            // Here 1 represent max location result to returned, by documents it recommended 1 to 5
            if (CollectionUtils.isEmpty(addresses)) {
                return countryCode;
            }
            countryCode = addresses.get(0).getCountryCode();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    /**
     * Index bands: 0 to 50, 51 to 100, 101 to 150, 151 to 200, 201 to 300, and anything above
     * that. An index of 120 falls in the third band and gets title_air_quality_unhealthy. Only the
     * first test checks the lower bound.
     */
    public static String getTitleAirQuality(Context context, int index) {
        String title = "";
        if (index >= 0 && index <= 50) {
            title = context.getString(R.string.title_air_quality_good);
        } else if (index <= 100) {
            title = context.getString(R.string.title_air_quality_moderated);
        } else if (index <= 150) {
            title = context.getString(R.string.title_air_quality_unhealthy);
        } else if (index <= 200) {
            title = context.getString(R.string.title_air_quality_unhealthy_2);
        } else if (index <= 300) {
            title = context.getString(R.string.title_air_quality_very_unhealthy);
        } else {
            title = context.getString(R.string.title_air_quality_hazardous);
        }
        return title;
    }

    /**
     * Uses five bands, not six: everything above 200 shares the hazardous icon. Values that reach
     * the very unhealthy title above still get this icon.
     */
    public static int iconAriQualityIndex(int index) {
        int resId = R.drawable.ic_aqi_good;
        if (index >= 0 && index <= 50) {
            resId = R.drawable.ic_aqi_good;
        } else if (index <= 100) {
            resId = R.drawable.ic_aqi_moderate;
        } else if (index <= 150) {
            resId = R.drawable.ic_aqi_unhealthy_forsensitive;
        } else if (index <= 200) {
            resId = R.drawable.ic_aqi_unhealthy;
        } else {
            resId = R.drawable.ic_aqi_hazardous;
        }
        return resId;
    }

    /**
     * Uses the same six bands as getTitleAirQuality, so a given index always pairs a title with
     * the matching description.
     */
    public static String getDescriptionAriQuality(Context context, int index) {
        String res = "";
        if (index >= 0 && index <= 50) {
            res = context.getString(R.string.description_air_quality_good);
        } else if (index <= 100) {
            res = context.getString(R.string.description_air_quality_moderated);
        } else if (index <= 150) {
            res = context.getString(R.string.description_air_quality_unhealthy);
        } else if (index <= 200) {
            res = context.getString(R.string.description_air_quality_unhealthy_2);
        } else if (index <= 300) {
            res = context.getString(R.string.description_air_quality_very_unhealthy);
        } else {
            res = context.getString(R.string.description_air_quality_hazardous);
        }
        return res;
    }

    /**
     * Returns a resolved color value, not a resource id, so callers can pass it straight to a
     * paint or text color. The bands match getTitleAirQuality, e.g. 175 gives air_red.
     */
    public static int getColorAriQuality(Context context, int index) {
        int colorId = context.getResources().getColor(R.color.air_green);
        if (index >= 0 && index <= 50) {
            colorId = context.getResources().getColor(R.color.air_green);
        } else if (index <= 100) {
            colorId = context.getResources().getColor(R.color.air_yellow);
        } else if (index <= 150) {
            colorId = context.getResources().getColor(R.color.air_orange);
        } else if (index <= 200) {
            colorId = context.getResources().getColor(R.color.air_red);
        } else if (index <= 300) {
            colorId = context.getResources().getColor(R.color.air_purple);
        } else {
            colorId = context.getResources().getColor(R.color.air_dark_red);
        }
        return colorId;
    }

    /**
     * Numeric counterpart of getPressure: the same millibar input and conversions, but it returns
     * the rounded number and no unit. It returns 0 when no unit type matches.
     */
    public static double pressureWithAppUnits(AppUnits appUnits, double value) {
        double pressure = 0;
        if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appUnits.pressure)) {
            pressure = Math.round(value);
        }
        if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appUnits.pressure)) {
            pressure = Math.round(UnitUtils.convertMbarToHpa(value));
        }
        if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appUnits.pressure)) {
            pressure = Math.round(UnitUtils.convertMbarToInHg(value));
        }
        if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appUnits.pressure)) {
            pressure = Math.round(UnitUtils.convertMbarToMmHg(value));
        }
        return pressure;
    }

    /**
     * Numeric counterpart of getWindSpeed, with mph input. It returns 0 rather than an empty
     * string when appUnits.windspeed matches none of the types.
     */
    public static double windSpeedWithAppUnits(AppUnits appUnits, double value) {
        double speed = 0;
        if (UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(appUnits.windspeed)) {
            speed = Math.round(UnitUtils.convertMphToKm(value));
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            speed = Math.round(value);
        }
        if (UnitModel.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            speed = Math.round(UnitUtils.convertMphToKm(value));
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(appUnits.windspeed)) {
            speed = Math.round(UnitUtils.convertMihToMs(value));
        }
        if (UnitModel.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(appUnits.windspeed)) {
            speed = Math.round(UnitUtils.convertMihToFts(value));
        }
        return speed;
    }

    /**
     * Maps a status key to an emoji string. Null and any key with no case keep the initial
     * default, which is the same value used for "cloudy". Snow and sleet share one value, and so
     * do the two partly cloudy keys.
     */
    public static String getEmojiWeatherStatus(String status) {
        String emojiStatus = "\u2601\ufe0f";
        if (status == null) {
            return emojiStatus;
        }
        switch (status) {
            case "rain":
                emojiStatus = "\ud83c\udf27\ufe0f";
                break;
            case "snow":
                emojiStatus = "\u2744\ufe0f";
                break;
            case "wind":
                emojiStatus = "\ud83c\udf2c\ufe0f";
                break;
            case "clear-day":
                emojiStatus = "\u2600\ufe0f";
                break;
            case "clear-night":
                emojiStatus = "\ud83c\udf1b";
                break;
            case "cloudy":
                emojiStatus = "\u2601\ufe0f";
                break;
            case "fog":
                emojiStatus = "\ud83c\udf2b\ufe0f";
                break;
            case "sleet":
                emojiStatus = "\u2744\ufe0f";
                break;
            case "partly-cloudy-day":
                emojiStatus = "\u26c5";
                break;
            case "partly-cloudy-night":
                emojiStatus = "\u26c5";
                break;
        }
        return emojiStatus;
    }

    /**
     * The icon set comes from ThemeHelper, keyed by the user's icon set choice in the data helper.
     * The array positions are fixed by status: 0 cloudy, 1 rain, 2 partly cloudy day, 3 partly
     * cloudy night, 4 clear night, 5 clear day, 6 fog, 7 wind, 8 sleet, 9 snow, so each set must
     * hold at least ten entries.
     */
    public static int getIconNormalWeather(String status, double precipProbability) {
        // If the map has no entry for the stored key, iconSet is null and the field access on the
        // next line throws.
        IconSet iconSet = (IconSet) ThemeHelper.mapIconSet().get(ApplicationModules.getInstances().getDataHelper().getTypeIconSet());
        int[] arr = iconSet.arrIconSet;
        if (CollectionUtils.isEmpty(Collections.singleton(arr))) {
            return R.drawable.ic_weather_cloud;
        }
        if (status == null) {
            return R.drawable.ic_weather_cloud;
        }
        // Statuses with no case, such as "storm" from getTextIcon, keep this cloudy drawable
        // instead of an entry from the chosen icon set.
        int resId = R.drawable.ic_status_cloudy;
        switch (status) {
            case "fog":
                resId = arr[6];
                break;
            case "rain":
                resId = arr[1];
                break;
            case "snow":
                resId = arr[9];
                break;
            case "wind":
                resId = arr[7];
                break;
            case "sleet":
                resId = arr[8];
                break;
            case "clear-day":
                resId = arr[5];
                break;
            case "clear-night":
                resId = arr[4];
                break;
            case "partly-cloudy-day":
                resId = arr[2];
                break;
            case "partly-cloudy-night":
                resId = arr[3];
                break;
            case "cloudy":
                resId = arr[0];
                break;
        }
        // A precipitation probability of 60 or more replaces whatever the status picked with the
        // rain slot. For example "clear-day" at 65 shows rain, and at 59 stays clear. A null
        // status returns earlier and skips this override.
        if (precipProbability >= 60) {
            resId = arr[1];
        }

        return resId;
    }

    /**
     * Same status-to-slot mapping as getIconNormalWeather, but it always reads icon set key 0 and
     * ignores the user's choice. Its rain override starts at 40 instead of 60.
     */
    public static int getIconNormalWhiteWeather(String status, double precipProbability) {
        // Key 0 must always exist in mapIconSet, or the field access below throws.
        IconSet iconSet = (IconSet) ThemeHelper.mapIconSet().get(0);
        int[] arr = iconSet.arrIconSet;
        if (CollectionUtils.isEmpty(Collections.singleton(arr))) {
            return R.drawable.ic_status_cloudy_white;
        }
        if (status == null) {
            return R.drawable.ic_status_cloudy_white;
        }
        int resId = R.drawable.ic_status_cloudy;
        switch (status) {
            case "fog":
                resId = arr[6];
                break;
            case "rain":
                resId = arr[1];
                break;
            case "snow":
                resId = arr[9];
                break;
            case "wind":
                resId = arr[7];
                break;
            case "sleet":
                resId = arr[8];
                break;
            case "clear-day":
                resId = arr[5];
                break;
            case "clear-night":
                resId = arr[4];
                break;
            case "partly-cloudy-day":
                resId = arr[2];
                break;
            case "partly-cloudy-night":
                resId = arr[3];
                break;
            case "cloudy":
                resId = arr[0];
                break;
        }
        // Probability 40 or more forces the rain slot: 40 turns "cloudy" into rain here, while
        // getIconNormalWeather would keep it cloudy until 60.
        if (precipProbability >= 40) {
            resId = arr[1];
        }
        return resId;
    }

    /**
     * "partly-cloudy-day" has no case, so it keeps the default ic_large_partly_cloudy_day, the
     * same drawable returned for null and for unknown keys. "clear-day" uses a drawable from the
     * status family instead of the large one.
     */
    public static int getLargeIconWeather(String status) {
        int resId = R.drawable.ic_large_partly_cloudy_day;
        if (status == null) {
            return resId;
        }
        switch (status) {
            case "rain":
                resId = R.drawable.ic_large_rain;
                break;
            case "snow":
                resId = R.drawable.ic_large_snow;
                break;
            case "wind":
                resId = R.drawable.ic_large_windy;
                break;
            case "clear-day":
                resId = R.drawable.ic_status_clear_day_svg;
                break;
            case "cloudy":
                resId = R.drawable.ic_large_cloudy;
                break;
            case "fog":
                resId = R.drawable.ic_large_fog;
                break;
            case "sleet":
                resId = R.drawable.ic_large_sleet;
                break;
            case "clear-night":
                resId = R.drawable.ic_large_clear_night;
                break;
            case "partly-cloudy-night":
                resId = R.drawable.ic_large_partly_cloudy_night;
                break;
        }
        return resId;
    }

    /**
     * Normalizes a summary into a short English phrase. Three humid variants map to "Humidity" and
     * "Rain and Breezy" to "Rain". Anything unmatched becomes "cloudy". A null status makes the
     * string switch throw NullPointerException.
     */
    public static String getTextQueryWeather(String status) {
        String queryWeather = "Overcast";
        switch (status) {
            case "Heavy Rain":
                queryWeather = "Heavy rain";
                break;
            case "Drizzle":
                queryWeather = "Drizzle";
                break;
            case "Rain":
                queryWeather = "Rain";
                break;
            case "Clear":
                queryWeather = "Clear";
                break;
            case "Foggy":
                queryWeather = "Foggy";
                break;
            case "Humid and Partly Cloudy":
            case "Humid and Mostly Cloudy":
            case "Humid":
                queryWeather = "Humidity";
                break;
            case "Rain and Breezy":
                queryWeather = "Rain";
                break;
            case "Overcast":
                queryWeather = "Overcast";
                break;
            case "Partly Cloudy":
                queryWeather = "Partly cloudy";
                break;
            case "Mostly Cloudy":
                queryWeather = "Mostly cloudy";
                break;
            case "Light Rain":
                queryWeather = "Light rain";
                break;
            default:
                queryWeather = "cloudy";
                break;
        }
        return queryWeather;
    }

    /**
     * Turns a numeric icon code into the status keys used by the icon and background mappers.
     * Codes not listed in any branch, such as 4 or 8, become "cloudy".
     */
    public static String getTextIcon(int icon) {
        String status;
        // The branches are tried in order and the first match wins. Because the 12 to 18 range is
        // tested for rain first, 15, 16 and 17 return "rain", and only 41 and 42 reach the "storm"
        // branch.
        if (1 <= icon && icon <= 3 ||
                icon == 5) {
            status = "clear-day";
        } else if (33 <= icon && icon <= 34) {
            status = "clear-night";
        } else if (icon == 11) {
            status = "fog";
        } else if (icon == 6 || icon == 7 || icon == 20 || icon == 23) {
            status = "cloudy";
        } else if ((12 <= icon && icon <= 18) ||
                icon == 26 ||
                icon == 29) {
            status = "rain";
        } else if (icon == 21) {
            status = "partly-cloudy-day";
        } else if (icon == 35 || icon == 36 || icon == 38 || icon == 39 || icon == 40) {
            status = "partly-cloudy-night";
        } else if (icon == 32) {
            status = "wind";
        } else if (icon == 25) {
            status = "sleet";
        } else if (icon == 22 || icon == 44) {
            status = "snow";
        } else if (icon == 15 || icon == 16 || icon == 17 || icon == 41 || icon == 42) {
            status = "storm";
        } else {
            status = "cloudy";
        }
        return status;
    }

    /**
     * Returns four localized labels for consecutive parts of the day, starting with the part that
     * contains time in the given zone. For example, 14:00 gives key 3, so the labels run
     * Afternoon, Evening, Night, Overnight.
     */
    public static String[] getKeyPrecipitationAddress(long time, String timeZone, Context context) {
        String[] strings = new String[]{};
        // getKeyTime only returns 0 to 5, so one of the cases below always fills the array and the
        // empty default is not returned.
        int keyTime = getKeyTime(time, timeZone);
        switch (keyTime) {
//			Overnight	Early Morning	Morning	Afternoon
            case 0:
                strings = new String[]{
                        context.getString(R.string.lbl_overnight),
                        context.getString(R.string.txt_early_morning),
                        context.getString(R.string.txt_morning),
                        context.getString(R.string.txt_afternoon)
                };
                break;
//			Early Morning	Morning	Afternoon	Evening
            case 1:
                strings = new String[]{
                        context.getString(R.string.txt_early_morning),
                        context.getString(R.string.txt_morning),
                        context.getString(R.string.txt_afternoon),
                        context.getString(R.string.txt_evening)
                };
                break;
//			Morning	Afternoon	Evening	Night
            case 2:
                strings = new String[]{
                        context.getString(R.string.txt_morning),
                        context.getString(R.string.txt_afternoon),
                        context.getString(R.string.txt_evening),
                        context.getString(R.string.txt_night)};
                break;
//			Afternoon	Evening	Night	Overnight
            case 3:
                strings = new String[]{
                        context.getString(R.string.txt_afternoon),
                        context.getString(R.string.txt_evening),
                        context.getString(R.string.txt_night),
                        context.getString(R.string.lbl_overnight)
                };
                break;
//			Evening	Night	Overnight	Early Morning
            case 4:
                strings = new String[]{
                        context.getString(R.string.txt_evening),
                        context.getString(R.string.txt_night),
                        context.getString(R.string.lbl_overnight),
                        context.getString(R.string.txt_early_morning)
                };
                break;
// Night	Overnight	Early Morning	Morning
            case 5:
                strings = new String[]{
                        context.getString(R.string.txt_night),
                        context.getString(R.string.lbl_overnight),
                        context.getString(R.string.txt_early_morning),
                        context.getString(R.string.txt_morning)
                };
                break;
        }
        return strings;
    }


    /**
     * Buckets the hour of day: 0 to 3 gives 0, 4 to 7 gives 1, 8 to 12 gives 2, 13 to 17 gives 3,
     * 18 to 20 gives 4, 21 to 23 gives 5. 20:59 gives 4 and 21:00 gives 5.
     */
    public static int getKeyTime(long timeSy, String timeZone) {
        // A new formatter is built on each call. SimpleDateFormat is not thread-safe, so this
        // instance must not be shared between threads.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH");
        // With a null zone the formatter keeps the device default zone. An unknown zone id makes
        // TimeZone.getTimeZone return GMT, so the hour is read in GMT.
        if (timeZone != null) {
            sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        // timeSy is read as epoch milliseconds, since format receives a Number and treats it as a
        // Date value in ms. Passing seconds would give an hour near the 1970 epoch.
        String res = sdf.format(timeSy);
        int key = 0;
        int hours = Integer.parseInt(res);
        if (0 <= hours && hours <= 3) {
            key = 0;
        } else if (4 <= hours && hours <= 7) {
            key = 1;
        } else if (8 <= hours && hours <= 12) {
            key = 2;
        } else if (13 <= hours && hours <= 17) {
            key = 3;
        } else if (18 <= hours && hours <= 20) {
            key = 4;
        } else if (21 <= hours) {
            key = 5;
        }
        return key;
    }

    /**
     * Picks one of eleven drawables in 10-point steps with inclusive upper bounds: 10 gives
     * rain_0, 10.5 gives rain_10, 95 gives rain_90, and 100 or more gives rain_100. The input is a
     * percentage, not a 0-to-1 fraction.
     */
    public static int getIconPrecipitation(double percent) {
        int resId = R.drawable.rain_0;
        if (0 <= percent && percent <= 10) {
            resId = R.drawable.rain_0;
        } else if (percent <= 20) {
            resId = R.drawable.rain_10;
        } else if (percent <= 30) {
            resId = R.drawable.rain_20;
        } else if (percent <= 40) {
            resId = R.drawable.rain_30;
        } else if (percent <= 50) {
            resId = R.drawable.rain_40;
        } else if (percent <= 60) {
            resId = R.drawable.rain_50;
        } else if (percent <= 70) {
            resId = R.drawable.rain_60;
        } else if (percent <= 80) {
            resId = R.drawable.rain_70;
        } else if (percent <= 90) {
            resId = R.drawable.rain_80;
        } else if (percent < 100) {
            resId = R.drawable.rain_90;
        } else {
            resId = R.drawable.rain_100;
        }
        return resId;
    }

    /**
     * Reads phase as a fraction of the lunar cycle. Only exactly 0, 0.25, 0.5, 0.75 and 1 give the
     * named quarter phases; values between them give the crescent or gibbous labels. Anything
     * below 0 or above 1 returns "", as does a null context.
     */
    public static String getTextMoonPhaseWeather(double phase, Context context) {
        if (context == null) {
            return "";
        }
        String txtMoonPhase = "";
        if (phase == 0) {
            txtMoonPhase = context.getString(R.string.txt_new_moon);
        } else if (0 < phase && phase < 0.25) {
            txtMoonPhase = context.getString(R.string.txt_waxing_crescent);
        } else if (phase == 0.25) {
            txtMoonPhase = context.getString(R.string.txt_first_quarter);
        } else if (0.25 < phase && phase < 0.5) {
            txtMoonPhase = context.getString(R.string.txt_waxing_gibbous);
        } else if (phase == 0.5) {
            txtMoonPhase = context.getString(R.string.txt_full_moon);
        } else if (0.5 < phase && phase < 0.75) {
            txtMoonPhase = context.getString(R.string.txt_waning_gibbous);
        } else if (phase == 0.75) {
            txtMoonPhase = context.getString(R.string.txt_third_quarter);
        } else if (0.75 < phase && phase < 1) {
            txtMoonPhase = context.getString(R.string.txt_waning_crescent);
        } else if (phase == 1) {
            txtMoonPhase = context.getString(R.string.txt_dark_moon);
        }
        return txtMoonPhase;
    }

    /**
     * Turns a day count into one of nine fixed phase fractions in 3-day steps, except 21 to 26,
     * which all give 0.8. Day 7 gives 0.25 and day 13 gives 0.5. Day 27 or more, and any negative
     * day, gives 1.0.
     */
    public static double moonPhase(int day) {
        double moon = 0;
        if (0 <= day && day < 3) {
            moon = 0;
        } else if (3 <= day && day < 6) {
            moon = 0.1;
        } else if (6 <= day && day < 9) {
            moon = 0.25;
        } else if (9 <= day && day < 12) {
            moon = 0.4;
        } else if (12 <= day && day < 15) {
            moon = 0.5;
        } else if (15 <= day && day < 18) {
            moon = 0.6;
        } else if (18 <= day && day < 21) {
            moon = 0.75;
        } else if (21 <= day && day < 27) {
            moon = 0.8;
        } else {
            moon = 1.0;
        }
        return moon;
    }

    /**
     * Uses the same ranges as getTextMoonPhaseWeather, so the icon and the text agree for one
     * phase. A phase outside 0 to 1 leaves resId at 0, which is not a valid drawable id.
     */
    public static int getIconWaxingWeather(double moonPhase) {
        int resId = 0;
        if (moonPhase == 0) {
            resId = R.drawable.moon_day_16;
        } else if (0 < moonPhase && moonPhase < 0.25) {
            resId = R.drawable.moon_day_11;
        } else if (moonPhase == 0.25) {
            resId = R.drawable.moon_day_9;
        } else if (0.25 < moonPhase && moonPhase < 0.5) {
            resId = R.drawable.moon_day_4;
        } else if (moonPhase == 0.5) {
            resId = R.drawable.moon_day_1;
        } else if (0.5 < moonPhase && moonPhase < 0.75) {
            resId = R.drawable.moon_day_26;
        } else if (moonPhase == 0.75) {
            resId = R.drawable.moon_day_23;
        } else if (0.75 < moonPhase && moonPhase < 1) {
            resId = R.drawable.moon_day_21;
        } else if (moonPhase == 1) {
            resId = R.drawable.moon_day_16;
        }
        return resId;
    }

    /**
     * Labels a day of the cycle, 0 to 29. Only days 1, 8, 15 and 24 give the quarter phases, and
     * day 0 gives the dark moon label. Days above 29 or below 0 return "".
     */
    public static String getTextWaxingWeather(int dayCurrent, Context context) {
        String txtWaxingWeather = "";
        if (dayCurrent == 1) {
            txtWaxingWeather = context.getString(R.string.txt_new_moon);
        } else if (1 < dayCurrent && dayCurrent < 8) {
            txtWaxingWeather = context.getString(R.string.txt_waxing_crescent);
        } else if (dayCurrent == 8) {
            txtWaxingWeather = context.getString(R.string.txt_first_quarter);
        } else if (8 < dayCurrent && dayCurrent < 15) {
            txtWaxingWeather = context.getString(R.string.txt_waxing_gibbous);
        } else if (dayCurrent == 15) {
            txtWaxingWeather = context.getString(R.string.txt_full_moon);
        } else if (15 < dayCurrent && dayCurrent < 24) {
            txtWaxingWeather = context.getString(R.string.txt_waning_gibbous);
        } else if (dayCurrent == 24) {
            txtWaxingWeather = context.getString(R.string.txt_third_quarter);
        } else if (24 < dayCurrent && dayCurrent <= 29) {
            txtWaxingWeather = context.getString(R.string.txt_waning_crescent);
        } else if (dayCurrent == 0) {
            txtWaxingWeather = context.getString(R.string.txt_dark_moon);
        }
        return txtWaxingWeather;
    }

    public static String datePhaseNewMoon(int radianOffset, long sunriseTime, double moonPhase) {
        // remaining part of a 29.53 day lunar cycle, in milliseconds
        long time = (long) ((1 - moonPhase) * 2.5513920000000005E9);
        // sunriseTime is in seconds and is scaled to milliseconds before the offset is added. With
        // moonPhase 0.5, the new moon lands about 1.2757e9 ms, roughly 14.8 days, after that
        // sunrise.
        time = time + sunriseTime * 1000;
        String phase = TimeUtils.getDateTimeByOffSet(time, radianOffset, "MM/dd");
        return phase;
    }

    public static String datePhaseFullMoon(int radianOffset, long sunriseTime, double moonPhase) {
        // remaining part of a 29.53 day lunar cycle shifted by half a cycle, in milliseconds
        long time = (long) ((1 - moonPhase + 0.5) * 2.5513920000000005E9);
        // Adding 0.5 to the remaining fraction moves the target half a cycle on. Phase 0.75 gives
        // 0.75 of a cycle, about 22.1 days ahead. Phase 0.25 gives 1.25 cycles, about 36.9 days
        // ahead, since the sum is not wrapped below 1.
        time = time + sunriseTime * 1000;
        String phase = TimeUtils.getDateTimeByOffSet(time, radianOffset, "MM/dd");
        return phase;
    }

    /**
     * Builds a "place, country" label from the first geocoder result, preferring sub-locality,
     * then locality, then admin area. Any exception, including a failed lookup, is swallowed, and
     * "" is returned.
     */
    public static String getAddressString(Context context, double latitude, double longitude) {
        String cityName = "";
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        try {
            List<android.location.Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            // An empty or null result list leaves cityName as "", so no trailing country name is
            // appended.
            if (!CollectionUtils.isEmpty(addresses)) {
                if (addresses.get(0).getSubLocality() != null) {
                    cityName = addresses.get(0).getSubLocality();
                } else if (addresses.get(0).getLocality() != null) {
                    cityName = addresses.get(0).getLocality();
                } else {
                    cityName = addresses.get(0).getAdminArea();
                }
                // If the chosen place field and the country are both null, string concatenation
                // gives the literal text "null, null".
                cityName += ", " + addresses.get(0).getCountryName();
            }
        } catch (Exception e) {

        }
        return cityName;
    }

    /**
     * Builds six rows in a fixed order: PM2.5, PM10, SO2, NO2, O3, CO. Each row pairs a truncated
     * int reading with its threshold array, and only the PM2.5 row gets true for the boolean
     * argument. A null aqiDetail throws.
     */
    public static List<Pollutants> getListPollutants(Context context, AqiDetail aqiDetail) {
        List<Pollutants> pollutantsList = new ArrayList<>();
        Pollutants pollutants = new Pollutants(context.getString(R.string.pollutants_pm_25), (int) aqiDetail.pm25Value, true, arrPM25);
        Pollutants pollutants1 = new Pollutants(context.getString(R.string.pollutants_pm_10), (int) aqiDetail.pm10Value, false, arrPM10);
        Pollutants pollutants2 = new Pollutants(context.getString(R.string.pollutants_so2), (int) aqiDetail.so2Value, false, arrSO2);
        Pollutants pollutants3 = new Pollutants(context.getString(R.string.pollutants_no2), (int) aqiDetail.no2Value, false, arrNO2);
        Pollutants pollutants4 = new Pollutants(context.getString(R.string.pollutants_o3), (int) aqiDetail.o3Value, false, arrO3);
        Pollutants pollutants5 = new Pollutants(context.getString(R.string.pollutants_co), (int) aqiDetail.coValue, false, arrCO);
        pollutantsList.add(pollutants);
        pollutantsList.add(pollutants1);
        pollutantsList.add(pollutants2);
        pollutantsList.add(pollutants3);
        pollutantsList.add(pollutants4);
        pollutantsList.add(pollutants5);
        return pollutantsList;
    }

    /**
     * Each array holds seven ascending breakpoints. getBackgroundLevelCurrentPollutants and
     * getLevelCurrentPollutants read entries 0 to 5 as upper bounds for successive bands. These
     * static arrays are public and mutable and are passed by reference, so changing one alters the
     * bands for every caller.
     */
    public static int[] arrPM25 = new int[]{
            0, 50, 100, 150, 200, 250, 300
    };
    public static int[] arrPM10 = new int[]{
            0, 50, 150, 250, 350, 450, 600
    };
    public static int[] arrSO2 = new int[]{
            0, 150, 500, 650, 800, 1600, 2620
    };
    public static int[] arrNO2 = new int[]{
            0, 100, 200, 700, 1200, 2340, 3840
    };
    public static int[] arrO3 = new int[]{
            0, 160, 200, 300, 400, 800, 1200
    };
    public static int[] arrCO = new int[]{
            0, 5, 10, 35, 60, 90, 150
    };


    /**
     * Bands a reading against a pollutant's own breakpoints. With arrPM10 and 200: it is over 50
     * and over 150 but not over 250, so the result is air_btn_orange. Anything above arr[5], here
     * 450, gets dark red. The context argument is not read.
     */
    public static int getBackgroundLevelCurrentPollutants(Context context, int index, int[] arr) {
        int resId = R.drawable.air_btn_green;
        if (arr[0] <= index && index <= arr[1]) {
            resId = R.drawable.air_btn_green;
        } else if (index <= arr[2]) {
            resId = R.drawable.air_btn_yellow;
        } else if (index <= arr[3]) {
            resId = R.drawable.air_btn_orange;
        } else if (index <= arr[4]) {
            resId = R.drawable.air_btn_red;
        } else if (index <= arr[5]) {
            resId = R.drawable.air_btn_purple;
        } else {
            resId = R.drawable.air_btn_dark_red;
        }
        return resId;
    }

    /**
     * Same band tests as getBackgroundLevelCurrentPollutants, so the label and the button
     * background always fall in the same band. With arrCO and 40, the value is over 35 but not
     * over 60, so the result is title_air_quality_unhealthy_2.
     */
    public static String getLevelCurrentPollutants(Context context, int index, int[] arr) {
        String res = "";
        if (arr[0] <= index && index <= arr[1]) {
            res = context.getString(R.string.title_air_quality_good);
        } else if (index <= arr[2]) {
            res = context.getString(R.string.title_air_quality_moderated);
        } else if (index <= arr[3]) {
            res = context.getString(R.string.title_air_quality_unhealthy);
        } else if (index <= arr[4]) {
            res = context.getString(R.string.title_air_quality_unhealthy_2);
        } else if (index <= arr[5]) {
            res = context.getString(R.string.title_air_quality_very_unhealthy);
        } else {
            res = context.getString(R.string.title_air_quality_hazardous);
        }
        return res;
    }

    /**
     * Thresholds use strict less-than, so 2.9 is low and 3.0 is moderate. 11 and above is extreme.
     * Returns the short description strings.
     */
    public static String getUVIndexDescription(Context context, float uvIndex) {
        if (uvIndex < 3) {
            return context.getString(R.string.uv_index_short_low);
        }
        if (uvIndex < 6) {
            return context.getString(R.string.uv_index_short_moderate);
        }
        if (uvIndex < 8) {
            return context.getString(R.string.uv_index_short_high);
        }
        if (uvIndex < 11) {
            return context.getString(R.string.uv_index_short_very_high);
        }
        return context.getString(R.string.uv_index_short_extreme);
    }

    /**
     * Same breakpoints as getUVIndexDescription, returning the title labels, so the two stay in
     * step for the same value.
     */
    public static String getUVIndexTitle(Context context, float uvIndex) {
        if (uvIndex < 3) {
            return context.getString(R.string.lbl_low);
        }
        if (uvIndex < 6) {
            return context.getString(R.string.lbl_moderate);
        }
        if (uvIndex < 8) {
            return context.getString(R.string.lbl_high);
        }
        if (uvIndex < 11) {
            return context.getString(R.string.lbl_very_high);
        }
        return context.getString(R.string.lbl_extreme);
    }

    /**
     * A null summary gets notification_cloudy. Any key with no case, including "cloudy", gets
     * bg_item_cloudy from the detail-item set, and several cases also return bg_item drawables
     * instead of notification ones.
     */
    public static int getBackgroundNotification(String summary) {
        int resId = R.drawable.notification_cloudy;
        if (summary == null) {
            return resId;
        }
        // This default applies only after the null check, so unknown keys and null map to
        // different drawables.
        resId = R.drawable.bg_item_cloudy;
        switch (summary) {
            case "rain":
                resId = R.drawable.notification_rain;
                break;
            case "snow":
                resId = R.drawable.notificaiton_snow;
                break;
            case "wind":
                resId = R.drawable.bg_item_wind;
                break;
            case "clear-day":
                resId = R.drawable.notification_clear_day;
                break;
            case "clear-night":
                resId = R.drawable.bg_item_clear_night;
                break;
            case "partly-cloudy-day":
                resId = R.drawable.notification_partly_cloudy;
                break;
            case "fog":
                resId = R.drawable.notification_foggy;
                break;
            case "sleet":
                resId = R.drawable.notification_sleet;
                break;
            case "partly-cloudy-night":
                resId = R.drawable.bg_item_partly_cloudy_night;
                break;
        }
        return resId;
    }

    /**
     * Null maps to the cloudy background, but a non-null key with no case falls to the default
     * clear-day background.
     */
    public static int getBackgroundWidgetWeather(String status) {
        int resId = R.drawable.bg_cloudy;
        if (status == null) {
            return resId;
        }
        switch (status) {
            case "rain":
                resId = R.drawable.bg_rain;
                break;
            case "snow":
                resId = R.drawable.bg_snow;
                break;
            case "wind":
                resId = R.drawable.bg_wind;
                break;
            case "clear-day":
                resId = R.drawable.bg_clear_day;
                break;
            case "cloudy":
                resId = R.drawable.bg_cloudy;
                break;
            case "fog":
                resId = R.drawable.bg_fog;
                break;
            case "sleet":
                resId = R.drawable.bg_sleet;
                break;
            case "clear-night":
                resId = R.drawable.bg_clear_night;
                break;
            case "partly-cloudy-day":
                resId = R.drawable.bg_partly_cloudy;
                break;
            case "partly-cloudy-night":
                resId = R.drawable.bg_partly_cloudy_night;
                break;
            default:
                resId = R.drawable.bg_clear_day;
                break;
        }
        return resId;
    }

    /**
     * Unlike getBackgroundWidgetWeather there is no null check, so a null status throws
     * NullPointerException from the string switch. Unknown keys keep the clear-day default.
     */
    public static int getBackgroundWeather(String status) {
        int resId = R.drawable.bg_clear_day;
        switch (status) {
            case "cloudy":
                resId = R.drawable.bg_cloudy;
                break;
            case "fog":
                resId = R.drawable.bg_fog;
                break;
            case "rain":
                resId = R.drawable.bg_rain;
                break;
            case "snow":
                resId = R.drawable.bg_snow;
                break;
            case "wind":
                resId = R.drawable.bg_wind;
                break;
            case "sleet":
                resId = R.drawable.bg_sleet;
                break;
            case "clear-day":
                resId = R.drawable.bg_clear_day;
                break;
            case "clear-night":
                resId = R.drawable.bg_clear_night;
                break;
            case "partly-cloudy-day":
                resId = R.drawable.bg_partly_cloudy;
                break;
            case "partly-cloudy-night":
                resId = R.drawable.bg_partly_cloudy_night;
                break;
        }
        return resId;
    }

    /**
     * Night keys, both clear and partly cloudy, share one drawable, and "cloudy" has no case, so
     * it keeps the notification_cloudy default. A null status throws.
     */
    public static int getBackgroundWeatherNotification(String status) {
        int resId = R.drawable.notification_cloudy;
        switch (status) {
            case "rain":
                resId = R.drawable.notification_rain;
                break;
            case "snow":
                resId = R.drawable.notificaiton_snow;
                break;
            case "wind":
                resId = R.drawable.notification_wind;
                break;
            case "clear-day":
                resId = R.drawable.notification_clear_day;
                break;
            case "fog":
                resId = R.drawable.notification_foggy;
                break;
            case "sleet":
                resId = R.drawable.notification_sleet;
                break;
            case "partly-cloudy-day":
                resId = R.drawable.notification_partly_cloudy;
                break;
            case "clear-night":
            case "partly-cloudy-night":
                resId = R.drawable.notification_clear_night;
                break;
        }
        return resId;
    }

    /**
     * Null returns the full-screen bg_cloudy, while unknown keys return bg_item_cloudy, so the two
     * fallbacks differ.
     */
    public static int getImgItemWeatherDetails(String status) {
        if (status == null) {
            return R.drawable.bg_cloudy;
        }
        int resId = R.drawable.bg_item_cloudy;
        switch (status) {
            case "rain":
                resId = R.drawable.bg_item_rain;
                break;
            case "snow":
                resId = R.drawable.bg_item_snow;
                break;
            case "wind":
                resId = R.drawable.bg_item_wind;
                break;
            case "clear-day":
                resId = R.drawable.bg_item_clear_day;
                break;
            case "cloudy":
                resId = R.drawable.bg_item_cloudy;
                break;
            case "fog":
                resId = R.drawable.bg_item_fog;
                break;
            case "sleet":
                resId = R.drawable.bg_item_sleet;
                break;
            case "clear-night":
                resId = R.drawable.bg_item_clear_night;
                break;
            case "partly-cloudy-day":
                resId = R.drawable.bg_item_partly_cloudy;
                break;
            case "partly-cloudy-night":
                resId = R.drawable.bg_item_partly_cloudy_night;
                break;
        }
        return resId;
    }

    /**
     * Needs at least 24 hourly entries or get throws IndexOutOfBoundsException. Each probability
     * is stored as text and parsed, so a null or non-numeric value throws too.
     */
    public static List<Double> getListPrecipitation(List<DataHour> dataHourListNextHour) {
        List<Double> doubleList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            doubleList.add(Double.parseDouble(dataHourListNextHour.get(i).getPrecipProbability()));
        }
        return doubleList;
    }

    /**
     * Makes six values, each the mean precipitation intensity of a 4-hour block over hours 0 to
     * 23. The running sum is built step by step, and dividing by 1.0 leaves the partial sums
     * unchanged.
     */
    public static List<Double> getListPrecipitationWithFourHour(List<DataHour> dataHourListNextHour) {
        List<Double> doubleList = new ArrayList<>();
        double prop0 = dataHourListNextHour.get(0).getPrecipIntensity();
        double prop1 = (prop0 + dataHourListNextHour.get(1).getPrecipIntensity()) / 1.0;
        double prop2 = (prop1 + dataHourListNextHour.get(2).getPrecipIntensity()) / 1.0;
        // For hours 0 to 3 with intensities 0.2, 0.4, 0, 0.2: prop1 = 0.6, prop2 = 0.6, and prop3
        // = (0.6 + 0.2) / 4 = 0.2, the block average.
        double prop3 = (prop2 + dataHourListNextHour.get(3).getPrecipIntensity()) / 4.0;

        double prop4 = dataHourListNextHour.get(4).getPrecipIntensity();
        double prop5 = (prop4 + dataHourListNextHour.get(5).getPrecipIntensity()) / 1.0;
        double prop6 = (prop5 + dataHourListNextHour.get(6).getPrecipIntensity()) / 1.0;
        double prop7 = (prop6 + dataHourListNextHour.get(7).getPrecipIntensity()) / 4.0;

        double prop8 = dataHourListNextHour.get(8).getPrecipIntensity();
        double prop9 = (prop8 + dataHourListNextHour.get(9).getPrecipIntensity()) / 1.0;
        double prop10 = (prop9 + dataHourListNextHour.get(10).getPrecipIntensity()) / 1.0;
        double prop11 = (prop10 + dataHourListNextHour.get(11).getPrecipIntensity()) / 4.0;

        double prop12 = dataHourListNextHour.get(12).getPrecipIntensity();
        double prop13 = (prop12 + dataHourListNextHour.get(13).getPrecipIntensity()) / 1.0;
        double prop14 = (prop13 + dataHourListNextHour.get(14).getPrecipIntensity()) / 1.0;
        double prop15 = (prop14 + dataHourListNextHour.get(15).getPrecipIntensity()) / 4.0;

        double prop16 = dataHourListNextHour.get(16).getPrecipIntensity();
        double prop17 = (prop16 + dataHourListNextHour.get(17).getPrecipIntensity()) / 1.0;
        double prop18 = (prop17 + dataHourListNextHour.get(18).getPrecipIntensity()) / 1.0;
        double prop19 = (prop18 + dataHourListNextHour.get(19).getPrecipIntensity()) / 4.0;

        double prop20 = dataHourListNextHour.get(20).getPrecipIntensity();
        double prop21 = (prop20 + dataHourListNextHour.get(21).getPrecipIntensity()) / 1.0;
        double prop22 = (prop21 + dataHourListNextHour.get(22).getPrecipIntensity()) / 1.0;
        double prop23 = (prop22 + dataHourListNextHour.get(23).getPrecipIntensity()) / 4.0;

        // Only the last value of each block, prop3, prop7 and so on, goes into the list, so it
        // always has six entries in time order.
        doubleList.add(prop3);
        doubleList.add(prop7);
        doubleList.add(prop11);
        doubleList.add(prop15);
        doubleList.add(prop19);
        doubleList.add(prop23);
        return doubleList;
    }

    /**
     * Averages precipitation probability over four 4-hour blocks covering hours 0 to 15. For
     * example 10, 20, 30, 40 gives 25.
     */
    public static List<Double> getListPrecipitationByHourly(List<DataHour> dataHourListNextHour) {
        List<Double> doubleList = new ArrayList<>();
        try {
            double daily1 = (Double.parseDouble(dataHourListNextHour.get(0).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(1).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(2).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(3).getPrecipProbability())) / 4;

            double daily2 = (Double.parseDouble(dataHourListNextHour.get(4).getPrecipProbability())
                    + Double.parseDouble(dataHourListNextHour.get(5).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(6).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(7).getPrecipProbability())) / 4;

            double daily3 = (Double.parseDouble(dataHourListNextHour.get(8).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(9).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(10).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(11).getPrecipProbability())) / 4;

            double daily4 = (Double.parseDouble(dataHourListNextHour.get(12).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(13).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(14).getPrecipProbability()) +
                    Double.parseDouble(dataHourListNextHour.get(15).getPrecipProbability())) / 4;

            // The adds run only after all four averages are computed. Any parse or index failure
            // above therefore returns an empty list, never a partial one.
            doubleList.add(daily1);
            doubleList.add(daily2);
            doubleList.add(daily3);
            doubleList.add(daily4);
        } catch (Exception e) {

        }
        return doubleList;
    }


    /**
     * Does nothing when context is null. Otherwise it starts clazz as the root of a fresh task.
     */
    public static void restartApp(Context context, Class<?> clazz) {
        if (context != null) {
            Intent intent = new Intent(context, clazz);
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start an activity. Combined with
            // FLAG_ACTIVITY_CLEAR_TASK, it finishes every activity already in that task, so the
            // back stack starts empty.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * Makes six axis labels from entries 0, 4, 8, 12, 16 and 20, so nextHour needs at least 21
     * entries. The device's 12/24-hour setting is checked for each label.
     */
    public static List<String> getValueXAxis(List<DataHour> nextHour, int timeZone, Context context) {
        List<String> valueXAxisList = new ArrayList<>();
        for (int i = 0; i < 24; i = i + 4) {
            if (!DateFormat.is24HourFormat(context)) {
                // getTime() is in seconds and is multiplied by 1000L, a long, so the product
                // cannot overflow int. "h a" gives labels like "3 PM", and the 24-hour pattern
                // gives "15:00".
                String time = TimeUtils.getDateTimeByOffSet(nextHour.get(i).getTime() * 1000L, timeZone, "h a");
                valueXAxisList.add(time);
            } else {
                String time = TimeUtils.getDateTimeByOffSet(nextHour.get(i).getTime() * 1000L, timeZone, "HH:mm");
                valueXAxisList.add(time);
            }
        }
        return valueXAxisList;
    }


    /**
     * Decides whether to fetch fresh weather. It is true once after notifyChangedDataSource sets
     * the flag, true when there is no cached weather, and otherwise true when the data is older
     * than the remote-configured interval.
     */
    public static boolean isReloadWeatherInApp(Weather weather, Context context) {
        boolean isReload = false;
        // The flag is cleared as soon as it is seen, or when weather is null, so only the next
        // check is forced. Later checks go back to the age test.
        if (PreferencesHelper.getInstances().getBooleanSPR("IS_REALTIME_DATA_PURCHASE", false, context) || weather == null) {
            PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE", false, context);
            return true;
        }

        long currentTime = System.currentTimeMillis();
        long saveTime = weather.getUpdatedTime();
        // getUpdatedTime is compared with System.currentTimeMillis, so it must be in milliseconds.
        // The interval is in the same unit. At exactly the interval the result is false; one
        // millisecond later it is true.
        if (currentTime - saveTime > MyRemoteServer.getTimeReloadData()) {
            isReload = true;
        } else {
            isReload = false;
        }
        return isReload;
    }


    /**
     * Sends an explicit APPWIDGET_UPDATE broadcast to each of the twelve widget provider classes,
     * carrying the ids of that provider's placed instances. Providers with no placed widgets get
     * no broadcast.
     */
    public static void refreshWidgets(Context context) {
        try {

            //            widget 4x1 1
            Intent iWidgetHourly4x1_1 = new Intent(context, Widget_Hourly_4x1_1.class);
            // The intent names the provider class, so the broadcast reaches only that receiver,
            // and EXTRA_APPWIDGET_IDS tells it which instances to redraw.
            iWidgetHourly4x1_1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidgetManage1 = AppWidgetManager.getInstance(context);
            // AppWidgetManager.getInstance returns the same manager for a context, so a new call
            // for each block gets that same manager.
            int[] ids1 = appwidgetManage1.getAppWidgetIds(new ComponentName(context, Widget_Hourly_4x1_1.class));
            if (ids1 != null && ids1.length > 0) {
                iWidgetHourly4x1_1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids1);
                context.sendBroadcast(iWidgetHourly4x1_1);
            }

            //            widget 4x1 2
            Intent iWidgetHourly4x1_2 = new Intent(context, Widget_Hourly_4x1_2.class);
            iWidgetHourly4x1_2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidgetManage1_2 = AppWidgetManager.getInstance(context);
            int[] ids1_2 = appwidgetManage1_2.getAppWidgetIds(new ComponentName(context, Widget_Hourly_4x1_2.class));
            if (ids1_2 != null && ids1_2.length > 0) {
                iWidgetHourly4x1_2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids1_2);
                context.sendBroadcast(iWidgetHourly4x1_2);
            }

            //            widget 4x2 1
            Intent iWidgetInfoHourly4x2_1 = new Intent(context, Widget_Info_Hourly_4x2_1.class);
            iWidgetInfoHourly4x2_1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidgetManage2_1 = AppWidgetManager.getInstance(context);
            int[] ids2_1 = appwidgetManage2_1.getAppWidgetIds(new ComponentName(context, Widget_Info_Hourly_4x2_1.class));
            if (ids2_1 != null && ids2_1.length > 0) {
                iWidgetInfoHourly4x2_1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2_1);
                context.sendBroadcast(iWidgetInfoHourly4x2_1);
            }

            //            widget 4x2 2
            Intent iWidgetInfoHourly4x2_2 = new Intent(context, Widget_Info_Hourly_4x2_2.class);
            iWidgetInfoHourly4x2_2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidgetManage2_2 = AppWidgetManager.getInstance(context);
            int[] ids2_2 = appwidgetManage2_2.getAppWidgetIds(new ComponentName(context, Widget_Info_Hourly_4x2_2.class));
            if (ids2_2 != null && ids2_2.length > 0) {
                iWidgetInfoHourly4x2_2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2_2);
                context.sendBroadcast(iWidgetInfoHourly4x2_2);
            }

            //            widget 4x4 1
            Intent iWidgetInfo4x4 = new Intent(context, Widget_Info_4x4.class);
            iWidgetInfo4x4.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidgetManage4x4 = AppWidgetManager.getInstance(context);
            int[] ids4x4 = appwidgetManage4x4.getAppWidgetIds(new ComponentName(context, Widget_Info_4x4.class));
            if (ids4x4 != null && ids4x4.length > 0) {
                iWidgetInfo4x4.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids4x4);
                context.sendBroadcast(iWidgetInfo4x4);
            }

            //            widget 1x1 1
            Intent iWidget1x1_1 = new Intent(context, Widget_Info_1x1_1.class);
            iWidget1x1_1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidget1x1_1Manage = AppWidgetManager.getInstance(context);
            int[] ids1x1_1 = appwidget1x1_1Manage.getAppWidgetIds(new ComponentName(context, Widget_Info_1x1_1.class));
            if (ids1x1_1 != null && ids1x1_1.length > 0) {
                iWidget1x1_1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids1x1_1);
                context.sendBroadcast(iWidget1x1_1);
            }

            //            widget 1x1 2
            Intent iWidget1x1_2 = new Intent(context, Widget_Info_1x1_2.class);
            iWidget1x1_2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidget1x1_2Manage = AppWidgetManager.getInstance(context);
            int[] ids1x1_2 = appwidget1x1_2Manage.getAppWidgetIds(new ComponentName(context, Widget_Info_1x1_2.class));
            if (ids1x1_2 != null && ids1x1_2.length > 0) {
                iWidget1x1_2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids1x1_2);
                context.sendBroadcast(iWidget1x1_2);
            }

            //            widget 2x1 1
            Intent iWidget2x1_1 = new Intent(context, Widget_Info_2x1_1.class);
            iWidget2x1_1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidget2x1_1Manage = AppWidgetManager.getInstance(context);
            int[] ids2x1_1 = appwidget2x1_1Manage.getAppWidgetIds(new ComponentName(context, Widget_Info_2x1_1.class));
            if (ids2x1_1 != null && ids2x1_1.length > 0) {
                iWidget2x1_1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2x1_1);
                context.sendBroadcast(iWidget2x1_1);
            }

            //            widget 2x1 2
            Intent iWidget2x1_2 = new Intent(context, Widget_Info_2x1_2.class);
            iWidget2x1_2.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidget2x1_2Manage = AppWidgetManager.getInstance(context);
            int[] ids2x1_2 = appwidget2x1_2Manage.getAppWidgetIds(new ComponentName(context, Widget_Info_2x1_2.class));
            if (ids2x1_2 != null && ids2x1_2.length > 0) {
                iWidget2x1_2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2x1_2);
                context.sendBroadcast(iWidget2x1_2);
            }

            //            widget 2x1 3
            Intent iWidget2x1_3 = new Intent(context, Widget_Info_2x1_3.class);
            iWidget2x1_3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidget2x1_3Manage = AppWidgetManager.getInstance(context);
            int[] ids2x1_3 = appwidget2x1_3Manage.getAppWidgetIds(new ComponentName(context, Widget_Info_2x1_3.class));
            if (ids2x1_3 != null && ids2x1_3.length > 0) {
                iWidget2x1_3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2x1_3);
                context.sendBroadcast(iWidget2x1_3);
            }

            //            widget 2x1 4
            Intent iWidget2x1_4 = new Intent(context, Widget_Info_2x1_4.class);
            iWidget2x1_4.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidget2x1_4Manage = AppWidgetManager.getInstance(context);
            int[] ids2x1_4 = appwidget2x1_4Manage.getAppWidgetIds(new ComponentName(context, Widget_Info_2x1_4.class));
            if (ids2x1_4 != null && ids2x1_4.length > 0) {
                iWidget2x1_4.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids2x1_4);
                context.sendBroadcast(iWidget2x1_4);
            }

            //            widget 4x3 1
            Intent iWidgetTrans4x3 = new Intent(context, Widget_Trans_4x3.class);
            iWidgetTrans4x3.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            AppWidgetManager appwidgetTrans3x4Manage = AppWidgetManager.getInstance(context);
            int[] idsTrans4x3 = appwidgetTrans3x4Manage.getAppWidgetIds(new ComponentName(context, Widget_Trans_4x3.class));
            if (idsTrans4x3 != null && idsTrans4x3.length > 0) {
                iWidgetTrans4x3.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idsTrans4x3);
                context.sendBroadcast(iWidgetTrans4x3);
            }
        } catch (Exception e) {
            // One try wraps every block, so an exception in any of them skips all the providers
            // after it. The error is only logged.
            DebugLog.loge(e);
        }
    }

    /**
     * A null context returns silently, and null weather shows a toast instead. appUnits is not
     * null-checked.
     */
    public static void shareCurrentWeather(Context context, String path, Weather currentWeather, AppUnits appUnits) {
        if (context == null) {
            return;
        }
        if (currentWeather == null) {
            UtilsLib.showToast(context, context.getString(R.string.lbl_location_not_found));
            return;
        }

        String currentlyText = context.getString(R.string.lbl_currently);
        StringBuilder textWeather = new StringBuilder("");
        textWeather.append(currentlyText).append(" ");
        // Stays 0 when appUnits.temperature matches neither the Celsius nor the Fahrenheit type,
        // so the shared text would then show 0 with that unit text.
        int temperature = 0;
        if (appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_C.getType())) {
            temperature = (int) Math.round(currentWeather.currently.getTemperature());
        }
        if (appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_F.getType())) {
            temperature = (int) Math.round(Utils.convertCtoF(currentWeather.currently.getTemperature()));
        }
        // The sentence is: currently label, temperature and unit, "and", localized summary, "in",
        // formatted address, then "from" the app name and a store link written as an HTML anchor.
        textWeather.append(temperature).append(appUnits.temperature).
                append(" ").append(context.getString(R.string.lbl_and)).append(" ").append(geTextSummaryWeather(currentWeather.currently.getSummary(), context)).
                append(" ").append(context.getString(R.string.lbl_in)).append(" ").append(currentWeather.getAddressFormatted()).append(". ")
                .append(context.getString(R.string.lbl_from)).
                append(" ").append(context.getString(R.string.app_name)).
                append(" <a href=" + "https://play.google.com/store/apps/details?id=com.weather.weatherforecast.weathertimeline>").
                append("https://play.google.com/store/apps/details?id=com.weather.weatherforecast.weathertimeline.").
                append(" </a>");

        // Html.fromHtml parses the anchor and toString drops the markup, so the shared text keeps
        // the visible link text and none of the tags.
        Spanned spanned = Html.fromHtml(textWeather.toString());
        FileUtils.shareImageFromPath(spanned.toString(), path, context);
    }

    /**
     * Works like getSumaryWeather, but a null status gives the partly cloudy label instead of "".
     * Unmatched summaries are returned unchanged. The null test covers context, but the return
     * inside it still calls context.getString.
     */
    public static String geTextSummaryWeather(String status, Context context) {
        String summaryWeather = "";
        if (status == null || context == null) {
            return context.getString(R.string.status_partly_cloudy);
        }
        summaryWeather = status;
        switch (status) {
            case "Humid and Partly Cloudy":
                summaryWeather = context.getString(R.string.status_humid_cloudy);
                break;
            case "Heavy Rain":
                summaryWeather = context.getString(R.string.status_heavy_rain);
                break;
            case "Drizzle":
                summaryWeather = context.getString(R.string.status_dizzle);
                break;
            case "Rain":
                summaryWeather = context.getString(R.string.status_rain);
                break;
            case "Clear":
                summaryWeather = context.getString(R.string.status_clear);
                break;
            case "Foggy":
                summaryWeather = context.getString(R.string.status_foggy);
                break;
            case "Humid":
                summaryWeather = context.getString(R.string.status_humid);
                break;
            case "Rain and Breezy":
                summaryWeather = context.getString(R.string.status_rain_breezy);
                break;
            case "Overcast":
                summaryWeather = context.getString(R.string.status_overcast);
                break;
            case "Partly Cloudy":
                summaryWeather = context.getString(R.string.status_partly_cloudy);
                break;
            case "Mostly Cloudy":
                summaryWeather = context.getString(R.string.status_mostly_cloudy);
                break;
            case "Light Rain":
                summaryWeather = context.getString(R.string.status_light_rain);
                break;
        }
        return summaryWeather;
    }

    /**
     * Same millibar conversions as getPressure but only the rounded number, with no unit suffix.
     * "" when the unit is unknown.
     */
    public static String getValuePressure(double pressure, AppUnits appUnits) {
        String str = "";
        if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = "" + Math.round(pressure);
        }
        if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = "" + Math.round(UnitUtils.convertMbarToHpa(pressure));
        }
        if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = "" + Math.round(UnitUtils.convertMbarToInHg(pressure));
        }
        if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appUnits.pressure)) {
            str = "" + Math.round(UnitUtils.convertMbarToMmHg(pressure));
        }
        return str;
    }

    /**
     * Returns only the rounded number, with no unit. The comparisons use equals, which is
     * case-sensitive, unlike getTemperatureWithAppUnit, so a unit string that differs only in case
     * returns "".
     */
    public static String getTemperatureWithUnit(Context context, double temperature, AppUnits appUnits) {
        String str = "";
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equals(appUnits.temperature)) {
            str += "" + Math.round(temperature);
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equals(appUnits.temperature)) {
            str += "" + Math.round(Utils.convertCtoF(temperature));
        }
        return str;
    }

    /**
     * The number-only form of getWindSpeed, from mph input. It starts from "" and only one unit
     * type can match, so the += adds a single number.
     */
    public static String getValueWindSpeed(double windSpeed, AppUnits appUnits) {
        String str = "";
        if (UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(appUnits.windspeed)) {
            str += "" + Math.round(UnitUtils.convertMphToKm(windSpeed));
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            str += "" + Math.round(windSpeed);
        }
        if (UnitModel.WindSpeed.WIND_SPEED_KPH.getType().equalsIgnoreCase(appUnits.windspeed)) {
            str += "" + Math.round(UnitUtils.convertMphToKm(windSpeed));
        }
        if (UnitModel.WindSpeed.WIND_SPEED_MS.getType().equalsIgnoreCase(appUnits.windspeed)) {
            str += "" + Math.round(UnitUtils.convertMihToMs(windSpeed));
        }
        if (UnitModel.WindSpeed.WIND_SPEED_FT.getType().equalsIgnoreCase(appUnits.windspeed)) {
            str += "" + Math.round(UnitUtils.convertMihToFts(windSpeed));
        }
        return str;
    }

    /**
     * itemRefresh is used as an app widget id. notifyAppWidgetViewDataChanged makes that widget's
     * collection view list_hourly_widget reload its data from its RemoteViews factory.
     */
    public static void refreshWidgetHourlyItem(Context context, int itemRefresh) {
        try {
            DebugLog.logd("refreshWidgetHourlyItem");
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            widgetManager.notifyAppWidgetViewDataChanged(itemRefresh, R.id.list_hourly_widget);
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    /**
     * Targets the same collection view id as refreshWidgetHourlyItem. Exceptions are swallowed
     * without logging.
     */
    public static void refreshWidgetDailyItem(Context context, int itemRefresh) {
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            widgetManager.notifyAppWidgetViewDataChanged(itemRefresh, R.id.list_hourly_widget);
        } catch (Exception e) {
        }
    }

    /**
     * Hours 6 through 17 inclusive count as "day", anything else as "night". So 17 gives day and
     * 18 gives night. The returned hour text must parse as an int or this throws.
     */
    public static String getSummaryTime(int offset) {
        String hour = TimeUtils.getHourTimeByOffset(offset, "H");
        if (6 <= Integer.parseInt(hour) && Integer.parseInt(hour) <= 17) {
            return "day";
        }
        return "night";
    }

    /**
     * Null or empty precipType is treated as "Rain". Matching is case-sensitive, and an unlisted
     * type gets the rain text without the emoji framing that the "Rain" case adds.
     */
    public static String precipitationFromPrecipType(Context context, String precipType) {
        String txt = "";
        if (TextUtils.isEmpty(precipType)) {
            precipType = "Rain";
        }
        switch (precipType) {
            case "Rain":
                txt = "\u26c8\ufe0f " + context.getString(R.string.timeline_daily_noti_rain_today) + " \u2602\ufe0f";
                break;
            case "Snow":
                txt = "\u2744\ufe0f " + context.getString(R.string.timeline_daily_noti_snow_today) + " \u2603\ufe0f";
                break;
            case "Mixed":
                txt = "\u26c8\ufe0f \u2744\ufe0f " + context.getString(R.string.timeline_daily_noti_mix_rain_and_snow_today);
                break;
            case "Ice":
                txt = "\u26c8\ufe0f " + context.getString(R.string.timeline_daily_noti_freezing_snow_today);
                break;
            default:
                txt = context.getString(R.string.timeline_daily_noti_rain_today);
                break;
        }
        return txt;
    }

    /**
     * The tomorrow version of precipitationFromPrecipType: the same defaulting and case-sensitive
     * matching, with the tomorrow strings and the same emoji placement.
     */
    public static String precipitationTomorrowFromPrecipType(Context context, String precipType) {
        String txt = "";
        if (TextUtils.isEmpty(precipType)) {
            precipType = "Rain";
        }
        switch (precipType) {
            case "Rain":
                txt = "\u26c8\ufe0f " + context.getString(R.string.timeline_daily_noti_rain_tomorrow) + " \u2602\ufe0f";
                break;
            case "Snow":
                txt = "\u2744\ufe0f " + context.getString(R.string.timeline_daily_noti_snow_tomorrow) + " \u2603\ufe0f";
                break;
            case "Mixed":
                txt = "\u26c8\ufe0f \u2744\ufe0f " + context.getString(R.string.timeline_daily_noti_mix_rain_and_snow_tomorrow);
                break;
            case "Ice":
                txt = "\u26c8\ufe0f " + context.getString(R.string.timeline_daily_noti_freezing_snow_tomorrow);
                break;
            default:
                txt = context.getString(R.string.timeline_daily_noti_rain_tomorrow);
                break;
        }
        return txt;
    }

}
