/*
 * Turns radar layer keys, the string forms of RadarType constants, into what the web radar map and
 * its menu need: a map address, a unit suffix chosen from the user's unit settings, the menu's
 * layer list, map-side type names and display titles. Every method is static and shares no state.
 * The keys that getListLayerDarkSky puts in the menu are the values the other methods expect as
 * radarType.
 */
package com.weather.weatherforecast.weathertimeline.maps.helper;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarType;

import java.util.ArrayList;
import java.util.List;

public class DarkSkyHelper {

    public static String buildUrlRadar(String id, double lat, double lon, String token) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://maps.darksky.net/");
        try {
            // A null id is appended as the text "null" rather than throwing.
            builder.append("@" + id + ",");
            builder.append(lat + "," + lon + ",7");
        } catch (Exception ignored) {
        }
        String url = builder.toString();
        return url.trim();
    }

    /**
     * Picks the suffix in priority order: temperature-like types get "_f" or "_c", wind speed and
     * gust get "_kmph" or otherwise "_mph", RADAR and PRECIPITATION_RATE get "_inph", and every
     * other type, UV_INDEX included, gets "_hpa". A null radarType or appUnits throws.
     */
    public static String getDefaultUnitRadar(String radarType, AppUnits appUnits) {
        String units = "";
        if (radarType.equalsIgnoreCase(RadarType.TEMPERATURE.toString()) || radarType.equalsIgnoreCase(RadarType.APPARENT_TEMPERATURE.toString()) || RadarType.DEW_POINT.toString().equalsIgnoreCase(radarType)) {
            // Temperature units are matched against getType() of the unit constants, case ignored.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature))
                units = "_f";
            else if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature))
                units = "_c";
        }
        // An unknown temperature unit falls through to the remaining checks
        if (units.isEmpty()) {
            // A temperature type whose unit matched neither "_f" nor "_c" reaches this point and
            // ends as "_hpa".
            if (radarType.equalsIgnoreCase(RadarType.WIND_SPEED.toString()) || radarType.equalsIgnoreCase(RadarType.WIND_GUST.toString())) {
                // Wind units are matched against toString() of the constant; any other value, null
                // included, yields "_mph", so WIND_GUST with the KPH setting gives "_kmph".
                if (UnitModel.WindSpeed.WIND_SPEED_KPH.toString().equalsIgnoreCase(appUnits.windspeed))
                    units = "_kmph";
                else
                    units = "_mph";
            } else if (radarType.equalsIgnoreCase(RadarType.RADAR.toString()) || radarType.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
                units = "_inph";
            } else {
                units = "_hpa";
            }
        }
        return units;
    }

    public static List<RadarLayer> getListLayerDarkSky(Context context) {
        // Eight layers in fixed menu order, each with its label, type key and normal and active
        // icons; TEMPERATURE and APPARENT_TEMPERATURE share the same icons. RADAR, OZONE and
        // EMOJI, handled by the mapping methods below, are not offered here.
        List<RadarLayer> layerList = new ArrayList<>();
        layerList.add(new RadarLayer(context.getString(R.string.lbl_temperature), RadarType.TEMPERATURE.toString(), R.drawable.ic_radar_temperature_menu_svg, R.drawable.ic_radar_temperature_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_feels_like), RadarType.APPARENT_TEMPERATURE.toString(), R.drawable.ic_radar_temperature_menu_svg, R.drawable.ic_radar_temperature_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_rains), RadarType.PRECIPITATION_RATE.toString(), R.drawable.ic_radar_rain_menu_svg, R.drawable.ic_radar_rain_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_wind_speed), RadarType.WIND_SPEED.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_wind_gust), RadarType.WIND_GUST.toString(), R.drawable.ic_radar_wind_gust, R.drawable.ic_radar_wind_gust_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_dew_point), RadarType.DEW_POINT.toString(), R.drawable.ic_radar_dew_point, R.drawable.ic_radar_dew_point_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_uv_index), RadarType.UV_INDEX.toString(), R.drawable.ic_radar_uv_sun_menu, R.drawable.ic_radar_uv_sun_menu_active));
        layerList.add(new RadarLayer(context.getString(R.string.lbl_pressure), RadarType.SEA_LEVEL_PRESSURE.toString(), R.drawable.ic_radar_pressure_menu_svg, R.drawable.ic_radar_pressure_menu_svg_active));
        return layerList;
    }

    /**
     * Translates a type key into the name the web map uses; anything unmatched falls back to
     * "temperature".
     */
    public static String getRadarType(String radarType) {
        String radar_type = "temperature";
        // This branch alone compares with case, but a key that misses it only by case still ends
        // at the same default, "temperature".
        if (radarType.equals(RadarType.TEMPERATURE.toString())) {
            radar_type = "temperature";
        } else if (radarType.equalsIgnoreCase(RadarType.APPARENT_TEMPERATURE.toString())) {
            radar_type = "apparent_temperature";
        } else if (radarType.equalsIgnoreCase(RadarType.RADAR.toString())) {
            radar_type = "radar";
        } else if (radarType.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
            radar_type = "precipitation_rate";
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_SPEED.toString())) {
            radar_type = "wind_speed";
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_GUST.toString())) {
            radar_type = "wind_gust";
        } else if (radarType.equalsIgnoreCase(RadarType.DEW_POINT.toString())) {
            radar_type = "dew_point";
        } else if (radarType.equalsIgnoreCase(RadarType.UV_INDEX.toString())) {
            radar_type = "uv_index";
        } else if (radarType.equalsIgnoreCase(RadarType.SEA_LEVEL_PRESSURE.toString())) {
            radar_type = "sea_level_pressure";
        } else if (radarType.equalsIgnoreCase(RadarType.OZONE.toString())) {
            radar_type = "ozone";
        } else if (radarType.equalsIgnoreCase(RadarType.EMOJI.toString())) {
            radar_type = "emoji";
        }
        return radar_type;
    }

    /**
     * Some titles come from string resources and others are fixed English text that will not be
     * translated. EMOJI and any unmatched key return an empty string; a null key throws.
     */
    public static String getTitleRadarType(Context context, String radarType) {
        String title = "";
        if (radarType.equals(RadarType.TEMPERATURE.toString())) {
            title = context.getString(R.string.lbl_temperature);
        } else if (radarType.equalsIgnoreCase(RadarType.APPARENT_TEMPERATURE.toString())) {
            title = "Feed live";
        } else if (radarType.equalsIgnoreCase(RadarType.RADAR.toString())) {
            title = context.getString(R.string.lbl_radar);
        } else if (radarType.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
            title = "Forecast";
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_SPEED.toString())) {
            title = context.getString(R.string.lbl_wind_speed);
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_GUST.toString())) {
            title = "Wind gust";
        } else if (radarType.equalsIgnoreCase(RadarType.DEW_POINT.toString())) {
            title = context.getString(R.string.lbl_dew_point);
        } else if (radarType.equalsIgnoreCase(RadarType.UV_INDEX.toString())) {
            title = "Uv Index";
        } else if (radarType.equalsIgnoreCase(RadarType.SEA_LEVEL_PRESSURE.toString())) {
            title = "Pressure";
        } else if (radarType.equalsIgnoreCase(RadarType.OZONE.toString())) {
            title = "Ozone";
        }
        return title;
    }

}
