/*
 * Maps a layer-name string to the matching WLayerTypes constant, legend drawable or timestamps
 * taken from a RadarTitleModel, and scales marker icons to fixed pixel sizes. Every name lookup
 * compares case-insensitively against WLayerTypes.getName() in a fixed order and falls back to the
 * radar forecast entry when nothing matches, so an unknown or misspelt name behaves like the radar
 * forecast rather than failing. Calling tsCurrent and ftsWithRadars with the same name gives the
 * ts and fts values a tile URL needs.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.MarkerType;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;

public class WUtils {

    /**
     * Returns the legend drawable for a layer name; names without their own legend, such as the
     * waves layer, get legend_radar. A null type throws NullPointerException.
     */
    public static int getLegendWithLayerType(String type) {
        if (type.equalsIgnoreCase(WLayerTypes.RADAR_FORECAST.getName())) {
            return R.drawable.legend_radar;
        }
        if (type.equalsIgnoreCase(WLayerTypes.CLOUDS_FORECAST.getName())) {
            return R.drawable.legend_clouds_fcst;
        }

        if (type.equalsIgnoreCase(WLayerTypes.TEMP_FORECAST.getName())) {
            return R.drawable.legend_temperature_change;
        }

        if (type.equalsIgnoreCase(WLayerTypes.DEWPOINT_FORECAST.getName())) {
            return R.drawable.legend_dewpoint;
        }

        if (type.equalsIgnoreCase(WLayerTypes.WIND_SPEED_FORECAST.getName())) {
            return R.drawable.legend_wind_speed;
        }
        if (type.equalsIgnoreCase(WLayerTypes.UV_FORECAST.getName())) {
            return R.drawable.legend_uv_index;
        }

        if (type.equalsIgnoreCase(WLayerTypes.PRECIPITATION_RATE.getName())) {
            return R.drawable.legend_rain;
        }

        if (type.equalsIgnoreCase(WLayerTypes.THUNDER_FORECAST.getName())) {
            return R.drawable.legend_thunder;
        }

        return R.drawable.legend_radar;

    }

    /**
     * Scales the marker icon to a square of 80 pixels for FIRE and 130 for every other type,
     * ignoring the source aspect ratio; e.g. a 260x200 icon gets factors 0.5 and 0.65. The icon
     * must be a BitmapDrawable or the cast throws.
     */
    public static Bitmap getResizedBitmap(Context context, MarkerType type) {
        int markerTypeIcon = type.getIcon();

        int size = type.equals(MarkerType.FIRE) ? 80 : 130;

        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(markerTypeIcon)).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float width2 = (float) size;
        float height2 = (float) size;
        float scaleWidth = (width2) / width;
        float scaleHeight = (height2) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /**
     * Picks a square size from earthquake magnitude in steps of one: up to 1 gives 50 pixels, up
     * to 2 gives 60, up to 3 gives 70 and up to 4 gives 80; e.g. 2.5 gives 70.
     */
    public static Bitmap getResizedBitmapQuake(Context context, double mag) {

        int scale = 0;

        if (mag > 0 && mag <= 1) {
            scale = 50;
        } else if (mag > 1 && mag <= 2) {
            scale = 60;
        } else if (mag > 2 && mag <= 3) {
            scale = 70;
        } else if (mag > 3 && mag <= 4) {
            scale = 80;
        } else {
            scale = 90;
        }

        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_quake_point)).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        float width2 = (float) scale;
        float height2 = (float) scale;
        float scaleWidth = (width2) / width;
        float scaleHeight = (height2) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /**
     * Returns the forecast-time array of the first series for the named layer; the matching model
     * field must be non-null and its series array non-empty, or this throws.
     */
    public static long[] ftsWithRadars(String type, RadarTitleModel radarTitleModel) {

        if (type.equalsIgnoreCase(WLayerTypes.RADAR_FORECAST.getName())) {
            return radarTitleModel.radarFcst.series[0].fts;
        }

        if (type.equalsIgnoreCase(WLayerTypes.CLOUDS_FORECAST.getName())) {
            return radarTitleModel.cloudsFcst.series[0].fts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.TEMP_FORECAST.getName())) {
            return radarTitleModel.tempFcst.series[0].fts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.DEWPOINT_FORECAST.getName())) {
            return radarTitleModel.dewpointFcst.series[0].fts;
        }

        if (type.equalsIgnoreCase(WLayerTypes.WIND_SPEED_FORECAST.getName())) {
            return radarTitleModel.windSpeedFcst.series[0].fts;
        }

        if (type.equalsIgnoreCase(WLayerTypes.UV_FORECAST.getName())) {
            return radarTitleModel.uvFcst.series[0].fts;
        }

        if (type.equalsIgnoreCase(WLayerTypes.PRECIPITATION_RATE.getName())) {
            return radarTitleModel.precipAndRain1HrAccumFcst.series[0].fts;
        }

        if (type.equalsIgnoreCase(WLayerTypes.THUNDER_FORECAST.getName())) {
            return radarTitleModel.thunder12HrFcst.series[0].fts;
        }

        // The waves layer has no forecast times, so its single ts is wrapped in a one-element
        // array to keep the return type.
        if (type.equalsIgnoreCase(WLayerTypes.WAVES.getName())) {
            return new long[]{radarTitleModel.waterTemperatureEasternPacific.series[0].ts};
        }

        return radarTitleModel.radarFcst.series[0].fts;
    }

    /**
     * Returns the ts of the first series for the named layer, with the same field lookups,
     * preconditions and radar-forecast fallback as ftsWithRadars.
     */
    public static long tsCurrent(String type, RadarTitleModel radarTitleModel) {

        if (type.equalsIgnoreCase(WLayerTypes.RADAR_FORECAST.getName())) {
            return radarTitleModel.radarFcst.series[0].ts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.CLOUDS_FORECAST.getName())) {
            return radarTitleModel.cloudsFcst.series[0].ts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.TEMP_FORECAST.getName())) {
            return radarTitleModel.tempFcst.series[0].ts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.DEWPOINT_FORECAST.getName())) {
            return radarTitleModel.dewpointFcst.series[0].ts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.WIND_SPEED_FORECAST.getName())) {
            return radarTitleModel.windSpeedFcst.series[0].ts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.UV_FORECAST.getName())) {
            return radarTitleModel.uvFcst.series[0].ts;
        }
        if (type.equalsIgnoreCase(WLayerTypes.PRECIPITATION_RATE.getName())) {
            return radarTitleModel.precipAndRain1HrAccumFcst.series[0].ts;
        }

        if (type.equalsIgnoreCase(WLayerTypes.THUNDER_FORECAST.getName())) {
            return radarTitleModel.thunder12HrFcst.series[0].ts;
        }


        if (type.equalsIgnoreCase(WLayerTypes.WAVES.getName())) {
            return radarTitleModel.waterTemperatureEasternPacific.series[0].ts;
        }

        return radarTitleModel.radarFcst.series[0].ts;
    }

    /**
     * The name shared by UV and UV_FORECAST resolves to UV_FORECAST, since only that constant is
     * checked. Base layers such as RADAR or TEMP are not checked either and fall through to
     * RADAR_FORECAST.
     */
    public static WLayerTypes getWLayerType(String name) {
        if (name.equalsIgnoreCase(WLayerTypes.RADAR_FORECAST.getName())) {
            return WLayerTypes.RADAR_FORECAST;
        }
        if (name.equalsIgnoreCase(WLayerTypes.CLOUDS_FORECAST.getName())) {
            return WLayerTypes.CLOUDS_FORECAST;
        }
        if (name.equalsIgnoreCase(WLayerTypes.TEMP_FORECAST.getName())) {
            return WLayerTypes.TEMP_FORECAST;
        }
        if (name.equalsIgnoreCase(WLayerTypes.DEWPOINT_FORECAST.getName())) {
            return WLayerTypes.DEWPOINT_FORECAST;
        }
        if (name.equalsIgnoreCase(WLayerTypes.WIND_SPEED_FORECAST.getName())) {
            return WLayerTypes.WIND_SPEED_FORECAST;
        }

        if (name.equalsIgnoreCase(WLayerTypes.UV_FORECAST.getName())) {
            return WLayerTypes.UV_FORECAST;
        }

        if (name.equalsIgnoreCase(WLayerTypes.PRECIPITATION_RATE.getName())) {
            return WLayerTypes.PRECIPITATION_RATE;
        }

        if (name.equalsIgnoreCase(WLayerTypes.THUNDER_FORECAST.getName())) {
            return WLayerTypes.THUNDER_FORECAST;
        }

        if (name.equalsIgnoreCase(WLayerTypes.WAVES.getName())) {
            return WLayerTypes.WAVES;
        }
        return WLayerTypes.RADAR_FORECAST;
    }
}
