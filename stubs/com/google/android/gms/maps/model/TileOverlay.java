// Stand-in for Google Maps' TileOverlay (play-services-maps, left off: see README): an overlay kept on the stand-in
// GoogleMap until it is removed. The stand-in map draws nothing, so it holds no tiles and its cache is always empty.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class TileOverlay {
    private final TileProvider tileProvider;
    private final Consumer<TileOverlay> onRemove;
    private float transparency;

    /** Made by GoogleMap.addTileOverlay; onRemove takes it off that map. */
    public TileOverlay(TileOverlayOptions options, Consumer<TileOverlay> onRemove) {
        this.tileProvider = options.tileProvider;
        this.onRemove = onRemove;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public float getTransparency() {
        return transparency;
    }

    public void clearTileCache() {
    }

    public void remove() {
        onRemove.accept(this);
    }
}
