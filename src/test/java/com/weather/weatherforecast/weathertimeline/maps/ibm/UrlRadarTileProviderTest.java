package com.weather.weatherforecast.weathertimeline.maps.ibm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.Tile;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Radar and sea-temperature tiles are fetched from the stand-in server, like every other request. */
@RunWith(RobolectricTestRunner.class)
public class UrlRadarTileProviderTest {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G'};

    @Test
    public void radarAndWaveTilesComeFromTheServerTheAppIsPointedAt() throws Exception {
        ApiStubServer.use();
        long ts = System.currentTimeMillis() / 1000;

        Tile radar = new UrlRadarTileProvider("radarFcst", ts, ts + 600).getTile(3, 5, 4);
        Tile waves = new UrlRadarTileProvider(WLayerTypes.WAVES.getName(), ts, ts).getTile(3, 5, 4);

        assertEquals(256, radar.width);
        assertArrayEquals(PNG, Arrays.copyOf(radar.data, 4));
        assertArrayEquals(PNG, Arrays.copyOf(waves.data, 4));
    }
}
