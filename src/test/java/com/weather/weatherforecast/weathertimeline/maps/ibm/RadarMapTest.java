package com.weather.weatherforecast.weathertimeline.maps.ibm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.maps.RadarFragment;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

/**
 * The radar screen as MainActivity opens it, on the stand-in map (stubs/com/google/android/gms/maps), against the
 * stand-in server. It sits in maps.ibm to read which frame each overlay's UrlRadarTileProvider serves.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarMapTest {
    private static final String NAME = "Hanoi, Vietnam";
    private static final double LAT = 21.03;
    private static final double LON = 105.85;

    private RadarFragment radar;
    private GoogleMap map;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void openRadar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        ApiStubServer.use();
        // The main screen's endless animations (radar button, widget card) run as drawn, as in
        // MainActivityTest, so the main looper can go idle.
        ShadowView.setUseRealViewAnimations(true);
        ApplicationModules.getInstances().initData(app);
        // The address and its forecast are stored as the app stores them, from the stand-in server.
        new WeatherDataProvider(app).loadDataWithSource(address(), new WeatherDataProvider.WeatherDataObserver() {
            @Override
            public void onNext(Weather weather) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
        ApiStubServer.await(() -> new DatabaseHelper(app).getWeatherWithAddressName(NAME) != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen shows the address's weather; its radar button then opens the radar (no ad fills).
        ApiStubServer.await(() -> main.getWeatherData() != null);
        main.findViewById(R.id.btn_radar_main).performClick();
        ApiStubServer.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fr_container_detail) instanceof RadarFragment);
        radar = (RadarFragment) main.getSupportFragmentManager().findFragmentById(R.id.fr_container_detail);
        GoogleMap[] ready = new GoogleMap[1];
        ((SupportMapFragment) radar.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> ready[0] = m);
        ApiStubServer.await(() -> ready[0] != null && !ready[0].getTileOverlays().isEmpty());
        map = ready[0];
    }

    @After
    public void closeDatabase() {
        ApplicationModules.getInstances().closeDatabase();
    }

    @Test
    public void openingTheRadarCentresOnTheAddressAndOverlaysTheServersCurrentRadarFrames() throws Exception {
        JSONObject series = radarSeries();
        JSONArray fts = series.getJSONArray("fts");

        CameraUpdate camera = map.getCameraMoves().get(map.getCameraMoves().size() - 1);
        assertEquals(LAT, camera.getTarget().latitude, 0);
        assertEquals(LON, camera.getTarget().longitude, 0);
        assertEquals(6, camera.getZoom(), 0);
        assertEquals(1, map.getTileOverlays().size());
        TileOverlay overlay = map.getTileOverlays().get(0);
        UrlRadarTileProvider frames = (UrlRadarTileProvider) overlay.getTileProvider();
        assertEquals("radarFcst", frames.radarLayerType);
        assertEquals(series.getLong("ts"), frames.ts);
        assertEquals(fts.getLong(fts.length() - 1), frames.fts);
        assertEquals(0.35f, overlay.getTransparency(), 0);
    }

    @Test
    public void playShowsTheFramesOneAfterAnotherAndPauseStopsThem() throws Exception {
        JSONArray fts = radarSeries().getJSONArray("fts");
        View play = radar.getView().findViewById(R.id.iv_sate_radar);

        play.performClick();
        ApiStubServer.await(() -> map.getTileOverlays().size() >= 4);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = map.getTileOverlays().size();

        // The base overlay, then one per frame from the newest forecast back: progress p shows fts[n - p].
        List<TileOverlay> overlays = map.getTileOverlays();
        for (int p = 1; p < shown; p++) {
            assertEquals(fts.getLong(fts.length() - p), ((UrlRadarTileProvider) overlays.get(p).getTileProvider()).fts);
        }
        // Only the newest frame is visible; the ones before it are fully transparent.
        for (int i = 0; i < shown - 1; i++) {
            assertEquals(1f, overlays.get(i).getTransparency(), 0);
        }
        assertEquals(0.25f, overlays.get(shown - 1).getTransparency(), 0);
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, map.getTileOverlays().size());
    }

    @Test
    public void stormsButtonDrawsEachStormsTrackAndForecastPath() throws Exception {
        Set<String> expected = new HashSet<>();
        JSONArray storms = new JSONObject(ApiStubServer.text("/v2/tropical/currentposition?source=default"))
                .getJSONArray("advisoryinfo");
        for (int i = 0; i < storms.length(); i++) {
            String id = storms.getJSONObject(i).getString("storm_id");
            JSONObject track = new JSONObject(ApiStubServer.text("/v3/tropical/track/details?stormId=" + id))
                    .getJSONArray("storms").getJSONObject(0).getJSONObject("designatedTrack");
            for (int k = 0; k < track.getJSONArray("latitude").length(); k++) {
                expected.add(key(track.getJSONArray("latitude").getDouble(k), track.getJSONArray("longitude").getDouble(k)));
            }
            JSONArray path = new JSONObject(ApiStubServer.text("/v2/tropical/projectedpath?stormId=" + id))
                    .getJSONArray("advisoryinfo").getJSONObject(0).getJSONArray("projectedpath");
            for (int k = 0; k < path.length(); k++) {
                expected.add(key(path.getJSONObject(k).getDouble("latitude"), path.getJSONObject(k).getDouble("longitude")));
            }
        }

        radar.getView().findViewById(R.id.btn_storms).performClick();
        ApiStubServer.await(() -> positions(map.getMarkers()).equals(expected));

        LatLng centre = map.getCameraMoves().get(map.getCameraMoves().size() - 1).getTarget();
        assertTrue(expected.contains(key(centre.latitude, centre.longitude)));
    }

    @Test
    public void stormsOffTakesEveryStormsTrackAndPathOffTheMap() throws Exception {
        View storms = radar.getView().findViewById(R.id.btn_storms);
        int lists = 2 * new JSONObject(ApiStubServer.text("/v2/tropical/currentposition?source=default"))
                .getJSONArray("advisoryinfo").length();
        storms.performClick();
        // Each storm's track and its forecast path move the camera once drawn: then every list has arrived.
        ApiStubServer.await(() -> map.getCameraMoves().size() == 1 + lists);

        storms.performClick();
        // Lets the buttons' debounce (shared by every ButterKnife click) take clicks again.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void theFirstTapOnTheLayerButtonOpensTheLayerMenu() {
        radar.getView().findViewById(R.id.btn_menu_layer).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, ((ViewGroup) radar.getView().findViewById(R.id.fr_radar_menu)).getChildCount());
        assertEquals(View.VISIBLE, radar.getView().findViewById(R.id.fr_panel_radar).getVisibility());
    }

    @Test
    public void lightningButtonMarksEachStrikeOfTheLatestFullFiveMinutes() throws Exception {
        String time = new JSONObject(ApiStubServer.text("/v2/vector-api/products/403/info?meta=true"))
                .getJSONObject("products").getJSONObject("403").getJSONArray("time").getString(1);
        JSONArray features = new JSONObject(ApiStubServer.text("/v2/vector-api/products/403/features?time=" + time))
                .getJSONArray("features");
        Set<String> expected = new HashSet<>();
        for (int i = 0; i < features.length(); i++) {
            JSONArray point = features.getJSONObject(i).getJSONObject("geometry").getJSONArray("coordinates");
            expected.add(key(point.getDouble(1), point.getDouble(0)));
        }
        View lightning = radar.getView().findViewById(R.id.btn_lighting);

        lightning.performClick();
        ApiStubServer.await(() -> positions(map.getMarkers()).equals(expected));
        lightning.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(map.getMarkers().isEmpty());
    }

    private static Set<String> positions(List<Marker> markers) {
        Set<String> set = new HashSet<>();
        for (Marker marker : new ArrayList<>(markers)) {
            set.add(key(marker.getPosition().latitude, marker.getPosition().longitude));
        }
        return set;
    }

    private static String key(double lat, double lon) {
        return Math.round(lat * 100) + "," + Math.round(lon * 100);
    }

    private static JSONObject radarSeries() throws Exception {
        return new JSONObject(ApiStubServer.text("/v3/TileServer/series/productSet?productSet=twcAll"))
                .getJSONObject("seriesInfo").getJSONObject("radarFcst").getJSONArray("series").getJSONObject(0);
    }

    private static Address address() {
        Address address = new Address();
        address.setId(1L);
        address.formatted_address = NAME;
        address.latitude = LAT;
        address.longitude = LON;
        return address;
    }
}
