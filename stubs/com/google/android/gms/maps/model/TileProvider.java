// Stand-in for Google Maps' TileProvider (play-services-maps, left off: see README).
package com.google.android.gms.maps.model;

public interface TileProvider {
    /** Answer for "there is no tile here", so the map doesn't ask again. */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
