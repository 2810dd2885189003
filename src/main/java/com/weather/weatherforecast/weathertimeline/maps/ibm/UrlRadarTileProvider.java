/*
 * Serves map tiles for a weather layer by building a tile URL, passing it through
 * BaseRequestQueue.rewriteUrl and downloading the image bytes. The waves layer uses a zoom/x/y
 * path, and every other layer goes through WTitleFrameCurrentURL with the timestamps fixed at
 * construction.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.network.BaseRequestQueue;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;
import com.weather.weatherforecast.weathertimeline.maps.ibm.tasks.RadarConstant;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class UrlRadarTileProvider implements TileProvider {

    /**
     * Timestamps copied into each non-waves tile URL as its ts and fts values, so one provider
     * always requests the same frame.
     */
    long fts, ts;
    String radarLayerType;
    String key;

    public UrlRadarTileProvider(String radarLayerType, long ts, long fts) {
        this.radarLayerType = radarLayerType;
        this.ts = ts;
        this.fts = fts;
    }

    @Nullable
    @Override
    public Tile getTile(int i, int i1, int i2) {
        URL url = null;
        try {
            if (radarLayerType.equalsIgnoreCase(WLayerTypes.WAVES.getName())) {
                String tileUrl = RadarConstant.BASE_TEMPERATURE_WATER + "/zxy/" + i2 + "/" + i + "/" + i1 + ".png?apikey=" + key;
                url = new URL(BaseRequestQueue.rewriteUrl(tileUrl));
            } else {
                String tileUrl = new WTitleFrameCurrentURL(radarLayerType, i, i1, i2, ts, fts).build();
                DebugLog.logd("getTileUrl :: " + tileUrl);
                url = new URL(BaseRequestQueue.rewriteUrl(tileUrl));
            }
        } catch (MalformedURLException e) {
            DebugLog.loge(e);
        }

        // A URL that failed to parse yields NO_TILE and no request is made.
        if (url == null) {
            return NO_TILE;
        }

        try (InputStream stream = url.openConnection().getInputStream()) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];

            // Copies the response in 4096-byte chunks until read returns -1 at end of stream.
            for (int n; (n = stream.read(buffer)) != -1; ) {
                byteArrayOutputStream.write(buffer, 0, n);
            }
            // The downloaded bytes are handed over as an encoded image declared 256 by 256 pixels.
            return new Tile(256, 256, byteArrayOutputStream.toByteArray());
        } catch (IOException e) {
            // Connection or read failures return null, unlike the NO_TILE above.
            return null;
        }
    }
}
