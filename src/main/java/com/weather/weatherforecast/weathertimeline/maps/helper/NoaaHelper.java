/*
 * Builds radar menu layer lists and maps radar type strings to display titles and to lower-case
 * layer names. getListLayerRadarNOAA tags each layer with a RadarType constant name, while
 * getListLayers tags them with WLayerTypes names; both return a new list on each call, in the
 * order the menu will show them. getTitleRadarType and getRadarType are chained if-else lookups
 * over the same RadarType names, each with its own fallback for strings that match nothing.
 */
package com.weather.weatherforecast.weathertimeline.maps.helper;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarType;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;

import java.util.ArrayList;
import java.util.List;

public class NoaaHelper {
    public static List<RadarLayer> getListLayerRadarNOAA(Context context) {
        List<RadarLayer> layers = new ArrayList<>();
        // Four entries, in this order: wind speed, temperature, precipitation rate, clouds; the
        // type is the enum constant's name.
        layers.add(new RadarLayer(context.getString(R.string.lbl_wind), RadarType.WIND_SPEED.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_temperature), RadarType.TEMPERATURE.toString(), R.drawable.ic_radar_temperature_menu_svg, R.drawable.ic_radar_temperature_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_rains), RadarType.PRECIPITATION_RATE.toString(), R.drawable.ic_radar_rain_menu_svg, R.drawable.ic_radar_rain_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_cloud_cover), RadarType.CLOUDS.toString(), R.drawable.ic_radar_cloud_menu_svg, R.drawable.ic_radar_cloud_menu_svg_active));
        return layers;
    }

    public static List<RadarLayer> getListLayers(Context context) {
        List<RadarLayer> layers = new ArrayList<>();
        // Seven entries, radar first; titles come from string resources and each icon pairs an
        // idle drawable with its active version.
        layers.add(new RadarLayer(context.getString(R.string.lbl_radar), WLayerTypes.RADAR_FORECAST.getName(), R.drawable.ic_radar_no_active, R.drawable.ic_radar_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_temperature), WLayerTypes.TEMP_FORECAST.getName(), R.drawable.ic_radar_temperature_menu_svg, R.drawable.ic_radar_temperature_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_rains), WLayerTypes.PRECIPITATION_RATE.getName(), R.drawable.ic_radar_rain_menu_svg, R.drawable.ic_radar_rain_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_wind_speed), WLayerTypes.WIND_SPEED_FORECAST.getName(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_dew_point), WLayerTypes.DEWPOINT_FORECAST.getName(), R.drawable.ic_radar_dew_point, R.drawable.ic_radar_dew_point_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_cloud_cover), WLayerTypes.CLOUDS_FORECAST.getName(), R.drawable.ic_radar_cloud_menu_svg, R.drawable.ic_radar_cloud_menu_svg_active));
        layers.add(new RadarLayer(context.getString(R.string.lbl_uv_index), WLayerTypes.UV_FORECAST.getName(), R.drawable.ic_radar_uv_sun_menu, R.drawable.ic_radar_uv_sun_menu_active));
        return layers;
    }

    /**
     * A null radarType throws, since equals is called on it. Unmatched types, EMOJI included,
     * yield an empty string.
     */
    public static String getTitleRadarType(Context context, String radarType) {
        // This first check is exact and the rest ignore case: 'wind_speed' matches WIND_SPEED, but
        // 'temperature' in lower case falls through to the empty string.
        if (radarType.equals(RadarType.TEMPERATURE.toString())) {
            return context.getString(R.string.lbl_temperature);
        } else if (radarType.equalsIgnoreCase(RadarType.APPARENT_TEMPERATURE.toString())) {
            // Several titles are fixed English literals rather than string resources, so they stay
            // untranslated.
            return "Feed live";
        } else if (radarType.equalsIgnoreCase(RadarType.RADAR.toString())) {
            return context.getString(R.string.lbl_radar);
        } else if (radarType.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
            return "Forecast";
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_SPEED.toString())) {
            return context.getString(R.string.lbl_wind_speed);
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_GUST.toString())) {
            return "Wind gust";
        } else if (radarType.equalsIgnoreCase(RadarType.DEW_POINT.toString())) {
            return context.getString(R.string.lbl_dew_point);
        } else if (radarType.equalsIgnoreCase(RadarType.UV_INDEX.toString())) {
            return "Uv Index";
        } else if (radarType.equalsIgnoreCase(RadarType.SEA_LEVEL_PRESSURE.toString())) {
            return "Pressure";
        } else if (radarType.equalsIgnoreCase(RadarType.OZONE.toString())) {
            return "Ozone";
        }
        return "";
    }

    /**
     * Returns the lower-case name of the matching constant; any non-null input that matches
     * nothing yields 'temperature'.
     */
    public static String getRadarType(String radarType) {
        // Exact match here while later checks ignore case, yet lower-case 'temperature' still ends
        // up as 'temperature' through the final fallback after failing every check.
        if (radarType.equals(RadarType.TEMPERATURE.toString())) {
            return "temperature";
        } else if (radarType.equalsIgnoreCase(RadarType.APPARENT_TEMPERATURE.toString())) {
            return "apparent_temperature";
        } else if (radarType.equalsIgnoreCase(RadarType.RADAR.toString())) {
            return "radar";
        } else if (radarType.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
            return "precipitation_rate";
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_SPEED.toString())) {
            return "wind_speed";
        } else if (radarType.equalsIgnoreCase(RadarType.WIND_GUST.toString())) {
            return "wind_gust";
        } else if (radarType.equalsIgnoreCase(RadarType.DEW_POINT.toString())) {
            return "dew_point";
        } else if (radarType.equalsIgnoreCase(RadarType.UV_INDEX.toString())) {
            return "uv_index";
        } else if (radarType.equalsIgnoreCase(RadarType.SEA_LEVEL_PRESSURE.toString())) {
            return "sea_level_pressure";
        } else if (radarType.equalsIgnoreCase(RadarType.OZONE.toString())) {
            return "ozone";
        } else if (radarType.equalsIgnoreCase(RadarType.EMOJI.toString())) {
            return "emoji";
        }
        // Fallback for unknown types, e.g. 'CLOUDS' or 'SWELL', which are enum constants this
        // lookup does not cover.
        return "temperature";
    }
}
