/*
 * Shows an interactive weather map centred on one point, using an AerisMapView wrapper around
 * Google Maps, with a slide-in menu that swaps the weather tile layer. onCreateView binds the
 * views and starts an asynchronous layer fetch. Separately, once fine location permission is
 * granted, the Google map is requested. The two completions set m_isMapReady and m_isAmpReady, and
 * whichever of them arrives second calls initMap to set up layers, camera and listeners. A long
 * press fetches the closest observation and shows it as a single temperature marker. Radar menu
 * picks come back through buildMapRadar, which replaces the tile layer.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.weather.map.aeris.maps.AerisMapContainerView;
import com.weather.map.aeris.maps.AerisMapOptions;
import com.weather.map.aeris.maps.AerisMapView;
import com.weather.map.aeris.maps.interfaces.OnAerisMapLongClickListener;
import com.weather.map.aeris.maps.interfaces.OnAerisMarkerInfoWindowClickListener;
import com.weather.map.aeris.maps.maker.AerisMarker;
import com.weather.map.aeris.tiles.AerisAmp;
import com.weather.map.aeris.tiles.AerisAmpGetLayersTask;
import com.weather.map.aeris.tiles.AerisAmpLayer;
import com.weather.map.aeris.tiles.AerisAmpOnGetLayersTaskCompleted;
import com.weather.map.aeris.tiles.AerisPointData;
import com.weather.map.aeris.tiles.AerisPolygonData;
import com.weather.map.core.communication.AerisCallback;
import com.weather.map.core.communication.EndpointType;
import com.weather.map.core.communication.fields.Fields;
import com.weather.map.core.communication.fields.ObservationFields;
import com.weather.map.core.communication.loaders.ObservationsTask;
import com.weather.map.core.communication.loaders.ObservationsTaskCallback;
import com.weather.map.core.communication.parameter.ParameterBuilder;
import com.weather.map.core.communication.parameter.PlaceParameter;
import com.weather.map.core.model.AerisError;
import com.weather.map.core.model.AerisPermissions;
import com.weather.map.core.model.AerisResponse;
import com.weather.map.core.model.Observation;
import com.weather.map.core.model.RelativeTo;
import com.weather.map.core.response.EarthquakesResponse;
import com.weather.map.core.response.FiresResponse;
import com.weather.map.core.response.ObservationResponse;
import com.weather.map.core.response.RecordsResponse;
import com.weather.map.core.response.StormCellResponse;
import com.weather.map.core.response.StormReportsResponse;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.RadarListener;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarType;
import com.weather.weatherforecast.weathertimeline.maps.fields.TemperatureInfoData;
import com.weather.weatherforecast.weathertimeline.maps.fields.TemperatureWindowAdapter;
import com.weather.weatherforecast.weathertimeline.maps.view.RadarMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * This instance is the listener for its own map and menu: long presses, observation results,
 * info-window taps, map readiness and radar menu selections all return here.
 */
public class MyMapFragment extends Fragment implements OnAerisMapLongClickListener,
        AerisCallback, ObservationsTaskCallback,
        OnAerisMarkerInfoWindowClickListener, OnMapReadyCallback, RadarListener {

    private GoogleMap m_googleMap;
    private View view;
    /**
     * Request code sent with the permission request and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSIONS = 0;
    protected AerisMapView mapView;
    Unbinder unbinder;
    /**
     * Stays null until initMap runs, so a radar pick made before both readiness flags are set
     * changes no layers.
     */
    private AerisMapOptions m_mapOptions = null;
    /**
     * True while the radar menu is open; showOrHideLeftMenu flips it and hideLeftMenuRadar forces
     * it back to false.
     */
    private boolean isShowMenu = false;
    /**
     * Kept from onCreateView so that initViews can pass it to mapView.onCreate.
     */
    private Bundle m_savedInstanceState;
    /**
     * Set by onMapReady; checked by GetLayersTaskCallback to decide which of the two callbacks
     * calls initMap.
     */
    private boolean m_isMapReady = false;
    /**
     * Set when the layer fetch completes; checked by onMapReady for the same handshake.
     */
    private boolean m_isAmpReady = false;
    private AerisAmp m_aerisAmp;
    /**
     * The one observation marker on screen; it is removed before a new one is added.
     */
    private Marker m_marker;
    private TemperatureWindowAdapter m_infoAdapter;
    /**
     * Read from the arguments in onCreate; initMap uses lat and lng for the camera target and the
     * marker position.
     */
    private double lat;
    private double lng;


    //View controls
    @BindView(R.id.fr_panel_radar)
    FrameLayout frPanelRadar;
    @BindView(R.id.btn_menu_layer)
    FrameLayout btnMenuLayer;
    @BindView(R.id.fr_radar_menu)
    FrameLayout frRadarMenu;

    //Radar controls
    private RadarMenuView radarMenuView;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Only takes effect after initMap calls setHasOptionsMenu(true), so the menu appears once
        // the map has been set up.
        inflater.inflate(R.menu.menu_maps_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSIONS: {
                // An empty grantResults array, as when the request is cancelled, counts as a
                // denial; only the first entry is checked because only one permission is ever
                // requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mapView.getMapAsync(this);
                } else {
                    // After a denial the map is never requested, so initMap never runs for this
                    // view.
                    Toast.makeText(getLifecycleActivity(), R.string.permissions_verbiage, Toast.LENGTH_LONG).show();
                }
            }
        }


    }

    /**
     * Requests fine location if it is not yet granted, otherwise asks for the map directly; in
     * both cases the path ends in getMapAsync(this), the first one through
     * onRequestPermissionsResult.
     */
    private void requestMultiplePermissions() {
        int locationFine = ContextCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (locationFine != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PERMISSIONS);
        } else {
            mapView.getMapAsync(this);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null, so the fragment should be created through newInstances;
        // a missing key falls back to 0.0.
        lat = getArguments().getDouble("KEY_WEATHER_LAT", 0d);
        lng = getArguments().getDouble("KEY_WEATHER_LON", 0d);
    }

    /**
     * For example, newInstances(21.0, 105.8) stores both values under the keys that onCreate reads
     * back into lat and lng.
     */
    public static MyMapFragment newInstances(double lat, double lng) {
        MyMapFragment fragment = new MyMapFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("KEY_WEATHER_LAT", lat);
        bundle.putDouble("KEY_WEATHER_LON", lng);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interactive_maps, container, false);
        m_savedInstanceState = savedInstanceState;
        // this.view must be set before initViews, which looks up map_view through it.
        this.view = view;
        // The Unbinder is kept so that onDestroyView can clear the bound FrameLayout fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Permission decides the path: if it is granted, the map is requested now; if not, the
        // request flow asks first.
        int locationFine = ContextCompat.checkSelfPermission(getLifecycleActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (locationFine != PackageManager.PERMISSION_GRANTED) {
            requestMultiplePermissions();
        } else {
            mapView.getMapAsync(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // mapView is null after onDestroyView, so each lifecycle forward to the map is guarded.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Destroying the map here and nulling it makes the later onDestroy skip a second destroy.
        // Resetting both flags makes a recreated view wait again for both the map and the layers.
        unbinder.unbind();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        m_isMapReady = false;
        m_isAmpReady = false;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) {
            mapView.onLowMemory();
        }
        super.onLowMemory();
    }

    private void initViews() {
        // Obtains the AerisMapView from its container and forwards the saved state, which the map
        // needs before getMapAsync. It then builds an AerisAmp from the client id and secret
        // string resources and starts the layer fetch, which reports to GetLayersTaskCallback.
        mapView = ((AerisMapContainerView) view.findViewById(R.id.map_view)).getAerisMapView();
        mapView.onCreate(m_savedInstanceState);
        m_aerisAmp = new AerisAmp(getString(R.string.aerisapi_client_id), getString(R.string.aerisapi_client_secret));
        GetLayersTaskCallback getLayersTaskCallback = new GetLayersTaskCallback();
        try {
            // On completion this sets m_isAmpReady; any exception from starting the task is swallowed.
            AerisAmpGetLayersTask m_task = new AerisAmpGetLayersTask(getLayersTaskCallback, m_aerisAmp);
            m_task.execute();
        } catch (Exception ex) {
            String message = ex.getMessage();
        }
    }


    /**
     * Requires that both the Google map (through mapView.init) and the AerisAmp layer list are
     * ready; the readiness handshake guarantees this.
     */
    private void initMap() {

        //Amp setup is complete.  Now Init the map view

        mapView.setUseMapOptions(true);
        mapView.hideAnimationButton();
        setHasOptionsMenu(true);
        m_mapOptions = new AerisMapOptions();
        m_aerisAmp.getPermissibleLayers(false);
        m_mapOptions.setAerisAMP(m_aerisAmp);
        // When getMapPreferences returns false, default AMP layers with no point data and no
        // polygon data are set and then saved, so later loads read them back.
        boolean loadError = m_mapOptions.getMapPreferences(getLifecycleActivity());
        if (!loadError) {
            m_mapOptions.setDefaultAmpLayers();
            m_mapOptions.setPointData(AerisPointData.NONE);
            m_mapOptions.setPolygonData(AerisPolygonData.NONE);
            m_mapOptions.saveMapPreferences(getLifecycleActivity());
        }
        GoogleMap googleMap = mapView.getMap();
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);

        //Get the amp from the options
        AerisAmp aerisAmp = m_mapOptions.getAerisAMP();
        // Falls back to default layers when the preferences leave no active layer.
        if (aerisAmp.getActiveMapLayers().size() < 1) {
            aerisAmp.setDefaultLayers();
        }
        mapView.addLayer(aerisAmp);
        AerisPointData pointData = m_mapOptions.getPointData();
        mapView.addLayer(pointData);
        // The tropical cyclone error cone layer is added whatever polygon data the preferences
        // hold.
        AerisPolygonData polyData = AerisPolygonData.TROPICAL_CYCLONE_ERROR_CONES;
        mapView.addLayer(polyData);
        MarkerOptions options = new MarkerOptions();
        // Centres the camera on the argument coordinates at zoom level 7.
        mapView.moveToLocation(new LatLng(lat, lng), 7.0f);
        options.position(new LatLng(lat, lng));
        mapView.setOnAerisMapLongClickListener(this);
        m_infoAdapter = new TemperatureWindowAdapter(getLifecycleActivity());
        // The temperature info-window adapter must be registered before onObservationsLoaded can
        // add markers through it.
        mapView.addWindowInfoAdapter(m_infoAdapter);
        mapView.setOnAerisWindowClickListener(this);
    }

    @Override
    public void earthquakeWindowPressed(EarthquakesResponse earthquakesResponse, AerisMarker aerisMarker) {
        // Each info-window click handler only shows a toast that names the kind of item tapped.
        Toast.makeText(getLifecycleActivity(), "Earthquake pressed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void recordsWindowPressed(RecordsResponse recordsResponse, AerisMarker aerisMarker) {
        Toast.makeText(getLifecycleActivity(), "Daily Record pressed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stormCellsWindowPressed(StormCellResponse stormCellResponse, AerisMarker aerisMarker) {
        Toast.makeText(getLifecycleActivity(), "Storm Cell pressed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void stormReportsWindowPressed(StormReportsResponse stormReportsResponse, AerisMarker aerisMarker) {
        Toast.makeText(getLifecycleActivity(), "Storm Report pressed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void wildfireWindowPressed(FiresResponse firesResponse, AerisMarker aerisMarker) {
        Toast.makeText(getLifecycleActivity(), "Wildfire pressed!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMapLongClick(double v, double v1) {
        // Requests the observation closest to the pressed point, given as v and v1, with the icon,
        // Celsius, Fahrenheit and relative-to fields. The result arrives in onObservationsLoaded
        // or onObservationsFailed.
        ParameterBuilder builder = new ParameterBuilder()
                .withFields(ObservationFields.ICON,
                        ObservationFields.TEMP_C,
                        ObservationFields.TEMP_F,
                        Fields.RELATIVE_TO);
        PlaceParameter place = new PlaceParameter(v, v1);
        ObservationsTask observationsTask = new ObservationsTask(getLifecycleActivity(), this);
        observationsTask.requestClosest(place, builder.build());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        m_isMapReady = true;
        m_googleMap = googleMap;
        // mapView.init must run before initMap, because initMap reads mapView.getMap().
        mapView.init(googleMap);
        if (m_isAmpReady) {
            initMap();
        }
    }

    @Override
    public void onObservationsFailed(AerisError aerisError) {
        Toast.makeText(getLifecycleActivity(), "Failed to load observation at that point", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onObservationsLoaded(List<ObservationResponse> list) {
        // Assumes at least one response, since get(0) throws on an empty list. The marker goes to
        // the relativeTo coordinates that come back with the observation, not to the pressed
        // point, and its info shows only the Fahrenheit temperature.
        ObservationResponse response = list.get(0);
        Observation observation = response.getObservation();
        RelativeTo relativeTo = response.getRelativeTo();
        if (m_marker != null) {
            // Removing the previous marker keeps a single observation marker on the map.
            m_marker.remove();
        }
        TemperatureInfoData data = new TemperatureInfoData(observation.icon, String.valueOf(observation.tempF));
        m_marker = m_infoAdapter.addGoogleMarker(mapView.getMap(), relativeTo.lat, relativeTo.lon, BitmapDescriptorFactory.fromResource(R.drawable.map_indicator_blank), data);
        m_marker.showInfoWindow();
    }

    @Override
    public void onResult(EndpointType endpointType, AerisResponse aerisResponse) {
        // Handles the AerisCallback path with the same marker logic, but only for the OBSERVATIONS
        // endpoint and only when the response has entries; other endpoints and failures are
        // ignored.
        if (endpointType == EndpointType.OBSERVATIONS) {
            if (aerisResponse.isSuccessfulWithResponses()) {
                ObservationResponse response = new ObservationResponse(aerisResponse.getFirstResponse());
                Observation observation = response.getObservation();
                RelativeTo relativeTo = response.getRelativeTo();
                if (m_marker != null) {
                    m_marker.remove();
                }
                TemperatureInfoData data = new TemperatureInfoData(observation.icon, String.valueOf(observation.tempF));
                m_marker = m_infoAdapter.addGoogleMarker(mapView.getMap(), relativeTo.lat, relativeTo.lon, BitmapDescriptorFactory.fromResource(R.drawable.map_indicator_blank), data);
                m_marker.showInfoWindow();
            }
        }
    }

    public class GetLayersTaskCallback implements AerisAmpOnGetLayersTaskCompleted {
        /**
         * The layers and permissions arguments are not used; completion only sets the flag and may
         * start initMap.
         */
        @Override
        public void onAerisAmpGetLayersTaskCompleted(ArrayList<AerisAmpLayer> layers, AerisPermissions permissions) {
            m_isAmpReady = true;
            if (m_isMapReady) {
                initMap();
            }
        }
    }

    @OnClick(R.id.btn_menu_layer)
    public void onViewClicked() {
        // Argument roles: the button is viewMenu and gets the background colour, frRadarMenu is
        // viewPanel and holds the menu, and frPanelRadar is viewRadar and is shown or hidden.
        showOrHideLeftMenu(btnMenuLayer, frRadarMenu, frPanelRadar);
    }


    private void animationCloseView(View view) {
        // Uses the slide resource with its duration overridden to 500 ms; visibility becomes
        // INVISIBLE right after the animation starts.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_in_right);
        animation.setDuration(500);
        view.startAnimation(animation);
        view.setVisibility(View.INVISIBLE);
    }

    private void animationOpenView(View view) {
        // The x offset runs from -500 to 0 pixels, so the panel starts 500 px to the left and
        // slides into place over 500 ms; fillAfter keeps it at the final position.
        Animation animation = new TranslateAnimation(-500, 0, 0, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);

        view.setVisibility(View.VISIBLE);
    }

    public void hideLeftMenuRadar(ViewGroup viewMenu, ViewGroup viewPanel, ViewGroup viewRadar) {
        // Resetting the flag here keeps toggles in step when buildMapRadar closes the menu, so the
        // next button press opens it.
        isShowMenu = false;
        viewMenu.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Clearing the panel means the next show adds a fresh RadarMenuView instead of stacking a
        // second one.
        viewPanel.removeAllViews();
        animationCloseView(viewPanel);
        viewRadar.setVisibility(View.GONE);
    }

    private void showLeftMenuRadar(ViewGroup viewMenu, ViewGroup viewPanel, ViewGroup viewRadar) {
        // A new menu is built on every open, with this fragment as its RadarListener and source
        // RADAR_NOAA.
        radarMenuView = new RadarMenuView(getContext(), this, "RADAR_NOAA");
        viewMenu.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
        viewPanel.addView(radarMenuView);
        animationOpenView(viewPanel);
        viewRadar.setVisibility(View.VISIBLE);
    }

    public void showOrHideLeftMenu(ViewGroup viewMenu, ViewGroup viewPanel, ViewGroup viewRadar) {
        isShowMenu = !isShowMenu;
        if (isShowMenu) {
            showLeftMenuRadar(viewMenu, viewPanel, viewRadar);
        } else {
            hideLeftMenuRadar(viewMenu, viewPanel, viewRadar);
        }
    }

    //handle load radar on map
    private void loadLayerRadarMap(String type) {
        // Layers are replaced only once initMap has created m_mapOptions. clearLayers leaves at
        // most one of the four layers below, chosen by a case-insensitive match with a RadarType
        // name. For example, a type equal to RadarType.WIND_SPEED.toString() sets "winds" with the
        // value 100. A type that matches none of them re-adds the AMP with no layers.
        if (null != mapView && mapView != null) {
            if (null != m_mapOptions && m_mapOptions != null) {
                boolean loadError = m_mapOptions.getMapPreferences(getLifecycleActivity());
                m_aerisAmp.clearLayers();
                if (RadarType.CLOUDS.toString().equalsIgnoreCase(type)) {
                    AerisAmpLayer amp_layer = new AerisAmpLayer("fsatellite", "Forecast Clouds", 75);
                    m_aerisAmp.setLayer(amp_layer);
                }
                if (type.equalsIgnoreCase(RadarType.TEMPERATURE.toString())) {
                    AerisAmpLayer amp_layer = new AerisAmpLayer("temperatures", "Temperatures", 75);
                    m_aerisAmp.setLayer(amp_layer);
                }
                if (type.equalsIgnoreCase(RadarType.WIND_SPEED.toString())) {
                    AerisAmpLayer amp_layer = new AerisAmpLayer("winds", "Wind Speed", 100);
                    m_aerisAmp.setLayer(amp_layer);

                }


                if (type.equalsIgnoreCase(RadarType.PRECIPITATION_RATE.toString())) {
                    AerisAmpLayer layer = new AerisAmpLayer("fqpf-accum", "Rains", 75);
                    // Only the precipitation layer also gets a category and a region set.
                    layer.category = "forecasts";
                    layer.regions = "Global";
                    m_aerisAmp.setLayer(layer);
                }
                mapView.getMap().setMapType(GoogleMap.MAP_TYPE_HYBRID);
                mapView.addLayer(m_aerisAmp);

            }
            // Runs whenever mapView exists, even when the options are still null.
            this.mapView.onResume();

        }
    }

    @Override
    public void buildMapRadar(RadarLayer radarLayer) {
        // The menu closes before the layer is loaded, which also resets isShowMenu.
        hideLeftMenuRadar(btnMenuLayer, frRadarMenu, frPanelRadar);
        loadLayerRadarMap(radarLayer.type);
    }
}
