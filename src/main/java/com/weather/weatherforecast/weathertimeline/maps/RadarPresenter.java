/*
 * Drives the radar map screen: it loads the chosen address and units, fetches radar frame
 * metadata, draws storm and lightning markers, and manages animated tile overlays. Network results
 * arrive through listener callbacks (an anonymous one for frames, RadarProviderListener for storms
 * and lightning), and most of them hide the view's loading indicator whether the request succeeded
 * or failed. Every view call is guarded because no view may be attached. Tile overlays share
 * state: addLayerOverLays sets the product name and a base overlay under key 0,
 * updateLayerOverlays then creates or reuses one overlay per frame index, and refreshOverlay drops
 * them all.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPointStyle;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.helper.RadarCenter;
import com.weather.weatherforecast.weathertimeline.maps.ibm.UrlRadarTileProvider;
import com.weather.weatherforecast.weathertimeline.maps.ibm.WUtils;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.MarkerModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.MarkerType;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.tasks.WRadarListener;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.StormMarker;
import com.weather.weatherforecast.weathertimeline.maps.ibm.tasks.WRadarProvider;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RadarPresenter extends BasePresenter<RadarMvp> {

    /**
     * Address chosen by initData; displayStormMarkers moves the camera only once this is set.
     */
    private Address mAddress;
    /**
     * Source of radar frame metadata, storm and lightning data; it also draws and clears storm
     * markers.
     */
    private WRadarProvider mRadarProvider;
    /**
     * Overlay most recently added or selected; updateLayerOverlays hides it before showing the
     * next frame.
     */
    private TileOverlay mTileOverlay;
    /**
     * Overlays keyed by frame index, so each frame's tiles are added to the map once and then
     * reused; key 0 is shared with the overlay from addLayerOverLays.
     */
    private HashMap<Integer, TileOverlay> mapTileOverlay = new HashMap<>();
    /**
     * Tile product set by addLayerOverLays and used for every frame overlay created afterward.
     */
    private String mTileProductName = "";
    private Context mContext;
    private DatabaseHelper mDataHelper;
    /**
     * GeoJSON layers keyed by MarkerType.getType(); a new layer for the same type replaces the
     * stored entry.
     */
    public Map<String, GeoJsonLayer> mapGeoJsonLayer = new HashMap<>();

    public RadarPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
        mRadarProvider = new WRadarProvider(mContext);
    }

    /**
     * An empty or null name selects the stored current address, otherwise the address saved under
     * that name; nothing reaches the view if no address is found.
     */
    public void initData(String name) {
        AppUnits appUnits = mDataHelper.getAppUnits();
        if (TextUtils.isEmpty(name)) {
            mAddress = mDataHelper.getCurrentAddress();
        } else {
            mAddress = mDataHelper.getAddressByName(name);
        }
        if (mAddress != null && getMvpView() != null) {
            getMvpView().setDataForRadarMap(mAddress, appUnits);
        }
    }

    public void initDataProducts() {
        // Read before the request so the callback pairs the frames with the radar type in effect
        // at call time.
        String radarType = RadarCenter.getRadarTypeWithSource(mContext);
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        mRadarProvider.getRadarTitleFrameFromApi(new WRadarListener() {
            @Override
            public void onFrameResponse(RadarTitleModel radarTitleModel) {
                if (getMvpView() != null) {
                    getMvpView().setRadarModelForMap(radarTitleModel, radarType);
                    getMvpView().hideLoading();
                }
            }

            @Override
            public void onFrameError() {
                if (getMvpView() != null) {
                    getMvpView().hideLoading();
                }
            }
        });
    }

    // ############ GeoJSON ############

    private void addGeoJsonLayerToMap(GeoJsonLayer layer, MarkerType markerType) {
        addIconToMarkers(layer, markerType);
        layer.addLayerToMap();
    }

    /**
     * Gives every feature in the layer the same icon for this marker type; the bitmap is resized
     * and wrapped anew for each feature.
     */
    private void addIconToMarkers(GeoJsonLayer layer, MarkerType type) {
        for (GeoJsonFeature feature : layer.getFeatures()) {
            Bitmap iconBitmap = WUtils.getResizedBitmap(mContext, type);
            BitmapDescriptor iconSigPoint = BitmapDescriptorFactory.fromBitmap(iconBitmap);

            GeoJsonPointStyle pointStyle = new GeoJsonPointStyle();
            pointStyle.setIcon(iconSigPoint);

            feature.setPointStyle(pointStyle);
        }
    }

    /**
     * Parses raw GeoJSON text into a layer drawn with the type's icon; on malformed JSON it only
     * logs, and no layer is stored.
     */
    final void retrieveDataPointForMap(GoogleMap map, String data, MarkerType type) {
        try {
            JSONObject geoJSON = new JSONObject(data);

            GeoJsonLayer layer = new GeoJsonLayer(map, geoJSON);
            // Stored before drawing so removeLightningPoints can later take this layer off the
            // map.
            mapGeoJsonLayer.put(type.getType(), layer);
            addGeoJsonLayerToMap(layer, type);
            if (getMvpView() != null)
                getMvpView().hideLoading();
        } catch (JSONException e) {
            DebugLog.logd("GeoJSON file could not be converted to a JSONObject");
        }
    }

    /**
     * Starts the loading indicator; RadarProviderListener hands the storm list to
     * displayStormMarkers, or hides the indicator on failure.
     */
    public void addStormPoints(final GoogleMap map) {
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        mRadarProvider.getTropicalCurrentApi(new RadarProviderListener(this, map));
    }

    public void addLightningPoints(final GoogleMap map) {
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        // The GeoJSON reply goes to retrieveDataPointForMap, typed as LIGHTNING.
        mRadarProvider.getLightningFeaturesApi(new RadarProviderListener(this, map));
    }

    // Layer Storms,lightning
    public void removeLightningPoints() {
        // Removes only the layer currently stored under the lightning key; the entry itself stays
        // in the map.
        if (mapGeoJsonLayer != null
                && mapGeoJsonLayer.get(MarkerType.LIGHTNING.getType()) != null) {
            mapGeoJsonLayer.get(MarkerType.LIGHTNING.getType()).removeLayerFromMap();
        }
    }

    /**
     * Turns storm records into markers whose icon type comes from each storm's sub-type code, then
     * lets the provider draw them.
     */
    public void displayStormMarkers(GoogleMap map, List<StormMarker> data) {
        // A null or empty list only ends loading; nothing is drawn and the camera stays put.
        if (CollectionUtils.isEmpty(data)) {
            if (getMvpView() != null) {
                getMvpView().hideLoading();
            }
            return;
        }

        ArrayList<MarkerModel> markers = new ArrayList<>();
        for (StormMarker item : data) {
            MarkerModel model = new MarkerModel();
            model.latLng = new LatLng(item.lat, item.lng);
            model.markerType = MarkerType.tropicalFromStatusCode(item.storm_sub_type_cd);
            model.stormMarker = item;
            markers.add(model);
        }

        mRadarProvider.displayMarkersFromType(mContext, map, markers);

        // Centers on the first storm at zoom level 6, but only after initData has found an
        // address.
        if (mAddress != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(data.get(0).lat,
                    data.get(0).lng), 6));
        }
        if (getMvpView() != null) {
            getMvpView().hideLoading();
        }
    }

    public void removeStormPoints() {
        mRadarProvider.cleanMarkersFromType(MarkerType.TROPICAL_STORM_1);
    }

    // Multi layer OverLays
    public void addLayerOverLays(RadarTitleModel radarTitleModel, WLayerTypes type, GoogleMap map) {
        // Builds one base overlay spanning from the product's current timestamp to its last
        // forecast timestamp. Any exception, such as an empty forecast array making length - 1
        // equal -1, is logged before the old overlay is touched, so the map keeps what it showed.
        try {
            mTileProductName = type.getName();
            long ts0 = WUtils.tsCurrent(type.getName(), radarTitleModel);
            long[] ftsWithRadar = WUtils.ftsWithRadars(type.getName(), radarTitleModel);
            long ts1 = ftsWithRadar[ftsWithRadar.length - 1];
            UrlRadarTileProvider tileProvider = new UrlRadarTileProvider(type.getName(), ts0, ts1);
            // Replaces the previous current overlay, dropping its cached tiles first.
            if (mTileOverlay != null) {
                mTileOverlay.clearTileCache();
                mTileOverlay.remove();
            }
            mTileOverlay = map.addTileOverlay(new TileOverlayOptions()
                    .tileProvider(tileProvider));
            // Transparency 0.35 leaves the layer 65% opaque.
            mTileOverlay.setTransparency(0.35f);
            // Index 0 is now taken, so a later updateLayerOverlays call with index 0 reuses this
            // overlay instead of building one for its own time window.
            mapTileOverlay.put(0, mTileOverlay);
        } catch (Exception e) {
            DebugLog.logd(e);
        }
    }

    /**
     * Shows the overlay for one animation frame: the current overlay becomes invisible, then the
     * overlay cached for layerIndex is reused or, the first time, created from the stored product
     * name and the given time window.
     */
    public void updateLayerOverlays(GoogleMap map, long timeStart, long timeEnd,
            int layerIndex, boolean visibilityAnim) {

        try {
            if (mTileOverlay != null) {
                // Transparency 1 hides the outgoing frame without removing it or its cached tiles.
                mTileOverlay.setTransparency(1);
            }
            // Times matter only on first creation; later calls with the same index ignore
            // timeStart and timeEnd.
            if (!mapTileOverlay.containsKey(layerIndex)) {
                UrlRadarTileProvider tileProvider = new UrlRadarTileProvider(mTileProductName,
                        timeStart,
                        timeEnd);
                mTileOverlay = map.addTileOverlay(new TileOverlayOptions()
                        .tileProvider(tileProvider));
                mapTileOverlay.put(layerIndex, mTileOverlay);
            } else {
                mTileOverlay = mapTileOverlay.get(layerIndex);
            }
            if (mTileOverlay == null) {
                return;
            }

            // A false flag gives transparency 0.25, so 75% opaque; true gives 0.85, so the frame
            // shows at 15% opacity.
            if (!visibilityAnim) {
                mTileOverlay.setTransparency(0.25f);
            } else {
                mTileOverlay.setTransparency(0.85f);
            }
        } catch (Exception e) {
            DebugLog.logd(e);
        }
    }

    /**
     * Removes every cached frame overlay from the map and empties the cache, so the next
     * updateLayerOverlays call rebuilds each index.
     */
    public void refreshOverlay() {
        if (mapTileOverlay != null && mapTileOverlay.size() > 0) {
            for (TileOverlay mTileOverlay : mapTileOverlay.values()) {
                mTileOverlay.remove();
            }
        }
        if (mapTileOverlay != null) {
            mapTileOverlay.clear();
        }
    }
}
