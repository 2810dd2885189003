/*
 * Builds the tile-server request URL for one layer frame from a product name, x:y:zoom
 * coordinates, two timestamps and the shared static API key.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm;

public class WTitleFrameCurrentURL {

    public String mType;

    public long x, y, zoom;

    public long ts;

    public long fts;

    public WTitleFrameCurrentURL(String type, long x, long y, long zoom, long ts, long fts) {
        this.mType = type;
        this.x = x;
        this.y = y;
        this.zoom = zoom;
        this.ts = ts;
        this.fts = fts;
    }

    /**
     * Values are joined without encoding, so mType must already be URL-safe; e.g. radarFcst with
     * x=3, y=5, zoom=4 gives xyz=3:5:4.
     */
    public String build() {
        return "https://api.weather.com/v3/TileServer/tile?product=" + mType +
                "&xyz=" + x + ":" + y + ":" + zoom +
                "&ts=" + ts +
                "&fts=" + fts + "&apiKey=" + WApiKeyUtils.apiKey;
    }

}
