/*
 * Stores and reads the selected radar layer type in preferences and supplies the layer list shown
 * in the radar menu.
 */
package com.weather.weatherforecast.weathertimeline.maps.helper;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarKeys;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;

import java.util.ArrayList;
import java.util.List;

public class RadarCenter {
    public static String getRadarTypeWithSource(Context context) {
        // Stored under the RADAR_NOAA key whatever the source; before any save, the default is
        // RADAR_FORECAST's toString value.
        String radarType = PreferencesHelper.getInstances().getStringSPR(RadarKeys.RADAR_NOAA, context, WLayerTypes.RADAR_FORECAST.toString());
        return radarType;
    }

    public static void setRadarTypeWithSource(Context context, String radarType) {
        PreferencesHelper.getInstances().saveString(RadarKeys.RADAR_NOAA, radarType, context);
    }

    public static List<RadarLayer> getListLayerRadarWithSource(Context context) {
        // A new list holding the NoaaHelper layers, so callers may change it.
        List<RadarLayer> layers = new ArrayList<>();
        layers.addAll(NoaaHelper.getListLayers(context));
        return layers;
    }
}
