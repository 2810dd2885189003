/*
 * Fetches map overlay data through AppApiHelper callbacks and hands the results to listener
 * interfaces: radar frame metadata, earthquake, wildfire and lightning vector data, and tropical
 * storm markers. Vector products load in two steps: a first request lists the available times,
 * then a second request per chosen time returns raw JSON for WVectorListener. Storm data fans out
 * from the current-position request into a historical track request and a forecast path request
 * per storm. Each of these is wrapped in an Observable, turned into StormMarker lists and
 * delivered through the WTropicalListener stored by getTropicalCurrentApi. Separately,
 * displayMarkersFromType and cleanMarkersFromType add and remove Google Map markers grouped by
 * marker type in mapMarkers.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.maps.ibm.WUtils;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.MarkerModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.MarkerType;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.fires.WildFireModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.lightning.LightningModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.DesignatedTrackBean;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.StormBean;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.StormMarker;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.StormTrackModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical.PathBean;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical.TropicalModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical.TropicalPathModel;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WRadarProvider {
    /**
     * Shared by every request method. Each RequestCallBack checks the RequestApi key it receives
     * and acts only on its own key.
     */
    private final AppApiHelper mAppApiHelper;
    private final Context mContext;
    /**
     * Set by getTropicalCurrentApi and read by both storm handlers. A later call replaces it, so
     * results of requests still in flight go to the newest listener.
     */
    private WTropicalListener wTropicalListener;
    /**
     * Map markers grouped by the MarkerType.getType() string. In this class,
     * displayMarkersFromType appends to it and cleanMarkersFromType removes whole entries, which
     * keeps the handles needed to take markers off the map.
     */
    public Map<String, List<Marker>> mapMarkers = new HashMap<>();


    public WRadarProvider(Context context) {
        mContext = context;
        mAppApiHelper = new AppApiHelper(context);
    }

    // Static entry points that forward to the private handlers below.
    public static void dispatchForecastMarkers(WRadarProvider provider, List<StormMarker> stormMarkers) {
        try {
            provider.handleTropicalForecast(stormMarkers);
        } catch (Throwable throwable) {
            // handleTropicalForecast declares throws Exception; rethrowUnchecked lets whatever it
            // throws leave this static method unwrapped and without a throws clause.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void dispatchTrackMarkers(WRadarProvider provider, List<StormMarker> stormMarkers) {
        try {
            provider.handleTropicalTrack(stormMarkers);
        } catch (Throwable throwable) {
            // This is the same unwrapped rethrow, here for the track handler.
            throw rethrowUnchecked(throwable);
        }
    }

    public static void emitTropicalPathForecast(WRadarProvider provider, String stormId, ObservableEmitter<List<StormMarker>> emitter) {
        try {
            // Hands the emitter to the forecast request; the emitter receives items only from that
            // request's callback.
            provider.requestTropicalPathForecast(stormId, emitter);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void emitTropicalTrackHistorical(WRadarProvider provider, String stormId, ObservableEmitter<List<StormMarker>> emitter) {
        try {
            // Hands the emitter to the historical track request, which feeds it from its callback
            // in the same way.
            provider.requestTropicalTrackHistorical(stormId, emitter);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Requests radar frame metadata and reports once to the listener: onFrameResponse with the
     * parsed model, or onFrameError on a JSON error or a failed request. With a null listener, the
     * result is simply dropped.
     */
    public void getRadarTitleFrameFromApi(WRadarListener mRadarListener) {

        mAppApiHelper.getFramesRadarWeatherChannel(new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_FRAME_PRODUCT_CHANNEL.equals(requestApiKey)) {
                    try {
                        JSONObject rootObject = new JSONObject(jsonString);
                        // Only the seriesInfo object is kept, and it is turned back into a string
                        // so Utils.parserObject can map it onto RadarTitleModel. A missing
                        // seriesInfo key throws JSONException, which leads to onFrameError below.
                        JSONObject seriesInfoObjects = rootObject.getJSONObject("seriesInfo");
                        RadarTitleModel radarTitleModel = Utils.parserObject(seriesInfoObjects.toString(), RadarTitleModel.class);
                        if (mRadarListener != null)
                            mRadarListener.onFrameResponse(radarTitleModel);
                    } catch (JSONException e) {
                        DebugLog.logd("getRadarTitleFrameFromApi :: " + e.toString());
                        if (mRadarListener != null)
                            mRadarListener.onFrameError();
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_FRAME_PRODUCT_CHANNEL.equals(requestApiKey)) {
                    DebugLog.logd("getRadarTitleFrameFromApi :: " + jsonString);
                    if (mRadarListener != null)
                        mRadarListener.onFrameError();
                }
            }
        });
    }

    /**
     * Loads earthquakes in two steps: the first response lists the available times, and each time
     * then starts getQuakeMarkers. A failed first request reports nothing to the listener.
     */
    public void getQuakeFeaturesApi(WVectorListener wVectorListener) {
        mAppApiHelper.getEarthquakesForecast(new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_EARTH_QUAKES_CHANNEL.equals(requestApiKey)) {
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        JSONObject productsObject = jsonObject.getJSONObject("products");
                        // Reads products, then the entry under key 601, then its time array. Any
                        // missing key throws, and the catch only logs it, so the listener hears
                        // nothing.
                        JSONObject eventObject = productsObject.getJSONObject("601");
                        JSONArray timeObjects = eventObject.getJSONArray("time");
                        for (int i = 0; i < timeObjects.length(); i++) {
                            String dateTime = timeObjects.get(i).toString();
                            // Each time string starts its own geo request, and all of them pass
                            // the full count. For example, with 4 times, 4 requests go out and
                            // each response reaches the listener with 4.
                            getQuakeMarkers(timeObjects.length(), dateTime, wVectorListener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_TROPICAL_TRACK_CHANNEL.equals(requestApiKey)) {

                }
            }
        });
    }

    /**
     * Fetches geo data for one time and passes the raw JSON string plus the total time count to
     * the listener. A failed request is only logged.
     */
    public void getQuakeMarkers(int lengthTimes, String dateTime, WVectorListener wFiresListener) {
        mAppApiHelper.getEarthquakesGeoMap(dateTime, new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_EARTH_QUAKES_GEO_CHANNEL.equals(requestApiKey)) {
                    try {
                        // Exceptions thrown by the listener are caught and logged here, so they
                        // never reach the request helper.
                        wFiresListener.onVectorProductResponse(lengthTimes, jsonString);
                    } catch (Exception e) {
                        DebugLog.logd(e.toString());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_EARTH_QUAKES_GEO_CHANNEL.equals(requestApiKey)) {
                    DebugLog.logd(jsonString);
                }
            }
        });
    }

    /**
     * Loads wildfires in two steps like earthquakes, but only one time entry is requested. A
     * failed first request reports nothing.
     */
    public void getWildFiresFeatureApi(WVectorListener wFiresListener) {
        mAppApiHelper.getWildFiresTrackTimeForecast(new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_FIRE_TRACK_CHANNEL.equals(requestApiKey)) {
                    try {
                        WildFireModel wildFireModel = Utils.parserObject(jsonString, WildFireModel.class);
                        // Copies the times list and takes its second entry, index 1. A null bean
                        // or a list with fewer than two entries throws, and the catch swallows it,
                        // so the listener gets no call.
                        List<String> timesList = new ArrayList<>(wildFireModel.productFiresBean.productDetailBean.times);
                        getWildFiresMarkers(timesList.get(1), wFiresListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {

            }
        });
    }

    public void getWildFiresMarkers(String dateTime, WVectorListener wFiresListener) {
        mAppApiHelper.getWildFiresGeoMap(dateTime, new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_FIRE_GEO_CHANNEL.equals(requestApiKey)) {
                    try {
                        // Passes 0 as the count, unlike the earthquake path, which passes the
                        // number of time entries; only one request is made here.
                        wFiresListener.onVectorProductResponse(0, jsonString);
                    } catch (Exception e) {
                        DebugLog.logd(e.toString());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {

            }
        });
    }

    public void getLightningFeaturesApi(WVectorListener wFiresListener) {
        mAppApiHelper.getLightningTimeForecast(new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_LIGHTNING_TRACK_CHANNEL.equals(requestApiKey)) {
                    try {
                        LightningModel lightningModel = Utils.parserObject(jsonString, LightningModel.class);
                        // As with wildfires, only times index 1 is requested. A missing or short
                        // list ends in the catch with no listener call.
                        getLightningMarkers(lightningModel.productLightningBean.productDetailBean.times.get(1), wFiresListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_TROPICAL_TRACK_CHANNEL.equals(requestApiKey)) {

                }
            }
        });
    }

    public void getLightningMarkers(String dateTime, WVectorListener wFiresListener) {
        mAppApiHelper.getLightningGeoMap(dateTime, new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_LIGHTNING_GEO_CHANNEL.equals(requestApiKey)) {
                    try {
                        // As with wildfires, the count is 0 for the single lightning request.
                        wFiresListener.onVectorProductResponse(0, jsonString);
                    } catch (Exception e) {
                        DebugLog.logd(e.toString());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_LIGHTNING_GEO_CHANNEL.equals(requestApiKey)) {

                }
            }
        });
    }

    /**
     * Builds the track Observable and the forecast Observable for one storm id and subscribes to
     * each.
     */
    public void getAllStormMarkers(String stormId) {
        // The historical track is subscribed with RadarListConsumer mode 0, and the forecast path
        // with mode 1.
        dataTropicalTrack(stormId).subscribe(new RadarListConsumer(this,0));
        dataTropicalForecast(stormId).subscribe(new RadarListConsumer(this,1));
    }
	
    /**
     * Stores the listener and then requests current storm positions. Each reported storm triggers
     * getAllStormMarkers.
     */
    public void getTropicalCurrentApi(WTropicalListener wTropicalListener) {
        this.wTropicalListener = wTropicalListener;
        mAppApiHelper.getTropicalCurrentPosition(new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_TROPICAL_CURRENT_CHANNEL.equals(requestApiKey)) {
                    try {
                        TropicalModel tropicalModel = Utils.parserObject(jsonString, TropicalModel.class);
                        // A null model reports failure. An empty advisoryInfo list starts no
                        // requests and sends no callback at all.
                        if (tropicalModel != null) {
                            for (int i = 0; i < tropicalModel.advisoryInfo.size(); i++) {
                                // Each advisory's storm_id is passed on. For example, 3 advisories
                                // give 3 calls to getAllStormMarkers and 6 Observables.
                                getAllStormMarkers(tropicalModel.advisoryInfo.get(i).storm_id);
                            }
                        } else
                            wTropicalListener.onTropicalFail();
                    } catch (Exception e) {
                        // Any exception while parsing or starting storm requests ends in
                        // onTropicalFail, including a null advisoryInfo that throws on size().
                        DebugLog.logd("getRadarTitleFrameFromApi :: " + e.toString());
                        wTropicalListener.onTropicalFail();
                        e.printStackTrace();
                    }
                }
            }

            // A failed request calls no listener method, so the caller gets neither markers nor
            // onTropicalFail.
            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {

            }
        });
    }

    /**
     * A plain pass-through to getTropicalTrackHistorical.
     */
    public Observable<List<StormMarker>> dataTropicalTrack(String stormId) {
        return getTropicalTrackHistorical(stormId);
    }

    /**
     * A plain pass-through to getTropicalPathForecastApi.
     */
    public Observable<List<StormMarker>> dataTropicalForecast(String stormId) {
        return getTropicalPathForecastApi(stormId);
    }

    public Observable<List<StormMarker>> getTropicalTrackHistorical(String stormId) {
        // Observable.create runs this RadarDataSubscriber, built with the provider, the storm id
        // and 1, once for each subscription.
        return Observable.create(new RadarDataSubscriber(this,stormId,1));
    }

    public Observable<List<StormMarker>> getTropicalPathForecastApi(String stormId) {
        // The forecast path uses a RadarDataSubscriber built with 0, also run once per
        // subscription.
        return Observable.create(new RadarDataSubscriber(this,stormId,0));
    }

    public void displayMarkersFromType(Context context, GoogleMap mMap, List<MarkerModel> markerTypeList) {
        // The map key comes from the first element only, and every marker in the list is filed
        // under it. An empty list throws IndexOutOfBoundsException here.
        String markerKey = markerTypeList.get(0).markerType.getType();
        // Each storm's track and path arrive as separate lists under the same key: they are kept together, so that
        // cleanMarkersFromType takes all of them off the map.
        List<Marker> tempMarkers = mapMarkers.containsKey(markerKey) ? mapMarkers.get(markerKey) : new ArrayList<>();
        Iterator i = markerTypeList.iterator();
        int count = 0;
        // The iterator is never advanced, so hasNext only tests that the list is non-empty; count
        // drives both the loop and the index.
        while (i.hasNext() && count < markerTypeList.size()) {
            // Each marker gets the bitmap WUtils produces for its own element's type, even though
            // the key comes from the first element.
            Bitmap icon = WUtils.getResizedBitmap(context, markerTypeList.get(count).markerType);
            MarkerOptions markerOptions = new MarkerOptions().position(markerTypeList.get(count).latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon));
            markerOptions.visible(true);
            // addMarker draws the marker and returns the handle that is kept for later removal.
            tempMarkers.add(mMap.addMarker(markerOptions));
            count++;
        }
        // Writes back the grown list. For example, with 5 markers already under the key and 3 new
        // models, the key then holds 8.
        mapMarkers.put(markerKey, tempMarkers);
    }

    /**
     * Removes every marker stored under the type's key from the map, then forgets the key.
     */
    public void cleanMarkersFromType(MarkerType markerType) {
        List<Marker> markers = mapMarkers.get(markerType.getType());
        // CollectionUtils.isEmpty treats the null from a missing key as empty, so cleaning a type
        // never shown only does the remove below.
        if (!CollectionUtils.isEmpty(markers)) {
            for (Marker marker : markers) {
                marker.remove();
            }
        }
        // Dropping the key makes the next displayMarkersFromType for this type start a fresh list
        // instead of appending to markers already removed.
        mapMarkers.remove(markerType.getType());
    }

    public String getAccurateKey() {
        return "";
    }

    /**
     * Builds markers from the first storm's designated track only. The stormId array length sets
     * the count, and every other array read at the same index must be at least that long.
     */
    public List<StormMarker> listStormMarkerTrack(StormTrackModel tropicalModel) {
        List<StormMarker> stormMarkerListTrack = new ArrayList<>();
        // An empty stormBeans list throws here. requestTropicalTrackHistorical catches it and
        // completes without emitting.
        StormBean newStorm = tropicalModel.stormBeans.get(0);
        for (int i = 0; i < newStorm.designatedTrack.stormId.length; i++) {
            StormMarker stormMarker = new StormMarker();
            stormMarker.storm_name = newStorm.summaryStormName;
            stormMarker.lat = newStorm.designatedTrack.latitude[i];
            stormMarker.lng = newStorm.designatedTrack.longitude[i];
            DesignatedTrackBean designatedTrackBean = newStorm.designatedTrack;
            // A null id, name or sub-type becomes an empty string, and a null sub-type code
            // defaults to "1", so these marker fields are never null.
            stormMarker.summaryStormId = designatedTrackBean.stormId[i] == null ? "" : designatedTrackBean.stormId[i];
            stormMarker.summaryStormName = designatedTrackBean.stormName[i] == null ? "" : designatedTrackBean.stormName[i];
            stormMarker.storm_sub_type_cd = designatedTrackBean.stormSubTypeCode[i] == null ? "1" : designatedTrackBean.stormSubTypeCode[i];
            stormMarker.storm_sub_type = designatedTrackBean.stormSubType[i] == null ? "" : designatedTrackBean.stormSubType[i];
            stormMarker.storm_speed = designatedTrackBean.stormSpeed[i];
            stormMarker.wind_gust = designatedTrackBean.windGust[i];
            // False marks a past track point. listStormMarkerPath sets true, and this flag tells
            // the two lists apart once both reach onTropicalPathResponse.
            stormMarker.isForecast = false;
            stormMarkerListTrack.add(stormMarker);
        }
        return stormMarkerListTrack;
    }

    /**
     * Turns the first advisory's forecast path into StormMarkers, one per PathBean.
     */
    public List<StormMarker> listStormMarkerPath(TropicalPathModel tropicalModel) {
        List<StormMarker> stormMarkerListForecast = new ArrayList<>();
        // Only the first advisory is used. An empty advisoryInfo throws, and
        // requestTropicalPathForecast catches that and completes without emitting.
        List<PathBean> newStormForecast = tropicalModel.advisoryInfo.get(0).pathTropical;
        for (int i = 0; i < newStormForecast.size(); i++) {
            StormMarker stormMarker = new StormMarker();
            // The storm name and id are repeated on every point. Per-point fields are copied from
            // the PathBean with no null defaults, unlike the track.
            stormMarker.storm_name = tropicalModel.advisoryInfo.get(0).storm_name;
            stormMarker.summaryStormId = tropicalModel.advisoryInfo.get(0).storm_id;
            stormMarker.summaryStormName = tropicalModel.advisoryInfo.get(0).storm_name;
            stormMarker.lat = newStormForecast.get(i).latitude;
            stormMarker.lng = newStormForecast.get(i).longitude;
            stormMarker.storm_sub_type_cd = newStormForecast.get(i).storm_sub_type_cd;
            stormMarker.storm_sub_type = newStormForecast.get(i).storm_sub_type;
            // The left and right endpoint pairs are filled only on forecast markers; track markers
            // leave them unset.
            stormMarker.endpoint_left_lat = newStormForecast.get(i).endpoint_left_lat;
            stormMarker.endpoint_left_lon = newStormForecast.get(i).endpoint_left_lon;
            stormMarker.endpoint_right_lat = newStormForecast.get(i).endpoint_right_lat;
            stormMarker.endpoint_right_lon = newStormForecast.get(i).endpoint_right_lon;
            stormMarker.wind_gust = newStormForecast.get(i).wind_gust;
            stormMarker.isForecast = true;
            stormMarkerListForecast.add(stormMarker);
        }
        return stormMarkerListForecast;
    }

    /**
     * Logs the size, then hands the list to the stored listener. With no listener set, the list is
     * dropped.
     */
    private void handleTropicalTrack(List<StormMarker> stormMarkers) throws Exception {
        DebugLog.logd("onAccept :: "+stormMarkers.size());
        if (wTropicalListener != null)
            wTropicalListener.onTropicalPathResponse(stormMarkers);
    }

    /**
     * Identical to handleTropicalTrack: forecast lists go to the same onTropicalPathResponse.
     */
    private void handleTropicalForecast(List<StormMarker> stormMarkers) throws Exception {
        DebugLog.logd("onAccept :: "+stormMarkers.size());
        if (wTropicalListener != null)
            wTropicalListener.onTropicalPathResponse(stormMarkers);
    }

    /**
     * Bridges the callback API to the emitter: on success it emits one StormMarker list and then
     * calls onComplete.
     */
    private void requestTropicalPathForecast(String stormId, ObservableEmitter<List<StormMarker>> emitter) throws Exception {
        mAppApiHelper.getTropicalPathForecast(stormId, new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                // A success for any other key is ignored and leaves the emitter open.
                if (RequestApi.API_TROPICAL_PATH_CHANNEL.equals(requestApiKey)) {
                    try {
                        TropicalPathModel tropicalPathModel = Utils.parserObject(jsonString, TropicalPathModel.class);
                        List<StormMarker> stormMarkerList = new ArrayList<>();
                        stormMarkerList.addAll(listStormMarkerPath(tropicalPathModel));
                        emitter.onNext(stormMarkerList);
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A parse error completes the stream instead of calling onError, so a
                        // subscriber sees an empty sequence and no error.
                        emitter.onComplete();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                // A network failure also just completes, but only when the key matches; any other
                // key leaves the emitter open.
                if (requestApiKey.equals(RequestApi.API_TROPICAL_PATH_CHANNEL)) {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * The same bridge for the historical track, using StormTrackModel and listStormMarkerTrack.
     */
    private void requestTropicalTrackHistorical(String stormId, ObservableEmitter<List<StormMarker>> emitter) throws Exception {
        mAppApiHelper.getTropicalTrackHistoricalForecast(stormId, new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApiKey, String jsonString) {
                if (RequestApi.API_TROPICAL_TRACK_CHANNEL.equals(requestApiKey)) {
                    try {
                        StormTrackModel stormTrackModel = Utils.parserObject(jsonString, StormTrackModel.class);
                        List<StormMarker> stormMarkerList = new ArrayList<>();
                        stormMarkerList.addAll(listStormMarkerTrack(stormTrackModel));
                        emitter.onNext(stormMarkerList);
                        emitter.onComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // As with the forecast, an error produces completion with no items.
                        emitter.onComplete();
                    }
                }
            }

            @Override
            public void onFailure(RequestApi requestApiKey, String jsonString) {
                if (requestApiKey.equals(RequestApi.API_TROPICAL_TRACK_CHANNEL)) {
                    emitter.onComplete();
                }
            }
        });
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at runtime,
        // so the original throwable leaves unchanged whether checked or not. The RuntimeException
        // return type only lets callers write throw; the method never returns normally.
        throw (T) thrown;
    }
}
