/*
 * Prepares what the radar WebView loads and runs: a configuration address carrying location, clock
 * format, overlay and zoom; a one-line script that switches the overlay on a page that is already
 * loaded; the menu's layer list; and the mapping from RadarType keys to overlay names. All members
 * are static. getBaseUrl reads app-wide preferences and the device clock setting, and overlay
 * names from getRadarType are meant for its mode argument or for the script builder.
 */
package com.weather.weatherforecast.weathertimeline.maps.helper;

import android.content.Context;
import android.text.format.DateFormat;

import com.core.support.baselib.PrefsManager;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarType;

import java.util.ArrayList;
import java.util.List;

public class WindyHelper {
    /**
     * Public and not final, so any caller can replace it or edit its entries. Some names appear
     * twice ("aod550", "capAlerts"), so a name's position in the array is not unique.
     */
    public static String[] layers = new String[]{"radar", "satellite", "gust", "gustAccu", "rain", "rainAccu", "snowAccu", "snowcover", "ptype", "thunder", "temp", "dewpoint", "rh", "deg", "clouds", "hclouds", "fog", "cloudtop", "visibility", "cape", "waves", "swell", "wwaves", "sst", "currents", "no2", "cams,pm2p5", "aod550", "gtco3", "tcso2", "cams,go3", "cosc,38", "dustsm,38", "fires,38", "pressure,38", "efiWind", "capAlerts", "aod550", "map", "capAlerts", "fires"};

    /**
     * Produces a single statement followed by a newline that sets 'overlay' in the page's W.store;
     * "rain" gives W.store.set('overlay','rain'). The token argument is never read.
     */
    public static String buildScriptRadarOverlay(String radarType, String token) {
        return "W.store.set('overlay','" + radarType + "')\n";
    }

    /**
     * Builds the address in this order: base, id, vs, lng, lat, margin, hour, overlay, zoom. For
     * mode "rain", lat 10.5, lon 106.7 and a 24-hour device, the query reads
     * ...&lng=106.7&lat=10.5&margin=...&hour=24h&overlay=rain&zoom=8. Longitude is written before
     * latitude.
     */
    public static String getBaseUrl(String mode, double mLatitude, double mLongitude, String token, Context context) {
        try {
            String numberFormatHour = "12h";
            // The clock format comes from the application context, not the context passed in.
            if (DateFormat.is24HourFormat(BaseApp.getAppContext())) {
                numberFormatHour = "24h";
            }
            double margin = UtilsLib.convertDPtoPixel(BaseApp.getAppContext(), 0);
            String LINK_BASE = "http://radar-config.example/2020windy/config.php";
            // A configuration stored in preferences replaces the built-in base address.
            if (PrefsManager.getInstance(context).getUapps() != null) {
                LINK_BASE = PrefsManager.getInstance(context).getUapps().getConfigapp();
            }

            // Adds the app's package id and a fixed vs value as the first query parameters, so the
            // base must not already contain a query string.
            LINK_BASE = (new StringBuilder(LINK_BASE).append("?id=" + "com.weather.weatherforecast.weathertimeline") + "&vs=" + 57).toString();
            String url = (new StringBuilder(LINK_BASE).append("&lng=" + mLongitude).append("&lat=" + mLatitude).append("&margin=" + margin).append("&hour=" + numberFormatHour)).toString();
            url += "&overlay=" + mode + "&zoom=" + 8;
            return url;
        } catch (Exception e) {
        }
        // Any exception along the way yields only the built-in base address, with no query and
        // therefore no location or overlay.
        return "http://radar-config.example/2020windy/config.php";
    }

    public static List<RadarLayer> getListLayerRadarWindy(Context context) {
        // Returns 22 entries, all keyed RadarType.RADAR with the same pair of wind icons, so only
        // the label tells one entry from another; code that looks up an entry by its type key
        // cannot choose among them.
        List<RadarLayer> layerList = new ArrayList<>();
        layerList.add(new RadarLayer(context.getString(R.string.layer_cloud_visibility), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_cape_index), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_waves), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_swell), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_swell_2), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_sweel_3), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_wind_waves), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_sea_temperature), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_currents), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_tidal_currents), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_no2), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_so2), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_surface_ozone), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_concentration), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_dust_mass), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_fire_intensity), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_pressure), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_extreme_forecast_wind), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_extreme_forecast_temperature), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_extreme_forecast_rain), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_extreme_forecast_warnings), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        layerList.add(new RadarLayer(context.getString(R.string.layer_extreme_forecast), RadarType.RADAR.toString(), R.drawable.ic_radar_wind_menu_svg, R.drawable.ic_radar_wind_menu_svg_active));
        return layerList;
    }

    /**
     * Translates a type key into an overlay name; anything unmatched, including types this map
     * does not list, falls back to "wind".
     */
    public static String getRadarType(String radarType) {
        String radar_type = "wind";
        // Only this branch compares with case, but a key that misses it only by case still lands
        // on the same default, "wind".
        if (radarType.equals(RadarType.WIND_SPEED.toString())) {
            radar_type = "wind";
        } else if (radarType.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
            radar_type = "rain";
        } else if (radarType.equalsIgnoreCase(RadarType.TEMPERATURE.toString())) {
            radar_type = "temp";
        } else if (radarType.equalsIgnoreCase(RadarType.CLOUDS.toString())) {
            radar_type = "clouds";
        } else if (radarType.equalsIgnoreCase(RadarType.HUMIDITY.toString())) {
            radar_type = "rh";
        } else if (radarType.equalsIgnoreCase(RadarType.PRESSURE.toString())) {
            radar_type = "pressure";
        } else if (radarType.equalsIgnoreCase(RadarType.WAVES.toString())) {
            radar_type = "waves";
        } else if (radarType.equalsIgnoreCase(RadarType.CURRENTS.toString())) {
            radar_type = "currents";
        }
        return radar_type;
    }
}
