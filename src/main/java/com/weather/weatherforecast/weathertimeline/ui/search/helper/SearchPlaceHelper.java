/*
 * Finds places for the search box and turns a picked one into an address for the weather lookup.
 * loadCities emits every bundled city sorted by name, and typed text is debounced before it is
 * passed on. doSearchWork then tries four sources in order (the saved cache, AddressCallBack, the
 * bundled cities file and the Mapbox place API) and keeps the first list any of them emits. Lists
 * from the asset file and the network are saved under the query text, which the cache source reads
 * back. addAddress builds an Address from a picked place for the listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.search.helper;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

import app.weather.AddressCallBack;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.reflect.MultiTaskCallback;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.geodata.Cities;
import com.weather.weatherforecast.weathertimeline.data.model.geodata.Countries;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.Features;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.notification.base.SwitchingConsumer;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchListener;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import app.presenter.PresenterConsumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import search.place.callbacks.PlaceListObserver;
import search.place.callbacks.SearchQueryListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchPlaceHelper {

    private Context mContext;

    public AppApiHelper mApiHelper;

    /**
     * listGeoPlace is shared: buildPlaces refills it from a network response, and loadAssetPlaces
     * refills it with asset matches and emits that same list object.
     */
    public List<GeoPlace> listGeoPlace = new ArrayList<>();
    public List<GeoPlace> listGeoPlaceAssets = new ArrayList<>();
    public DataPlaceHelper mDataPlaceHelper;
    public SearchListener mListener;

    public SearchPlaceHelper(Context context, SearchListener listener) {
        this.mContext = context;
        mListener = listener;
        mApiHelper = new AppApiHelper(context);
        mDataPlaceHelper = new DataPlaceHelper(context);
    }

    public void automationSearchPlaceApi(SearchView searchView) {
        // The bundled cities, which a cleared search box shows again.
        loadCities();
        // Text reaches the pipeline only after 2 seconds without a new value, and a value equal to
        // the last one passed is dropped. Typing "Par" and pausing sends "Par" once; editing away
        // and back to "Par" before the next pause sends nothing more.
        fromSearchView(searchView)
                .debounce(2, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PresenterConsumer(this, 2));
    }


    private Observable<String> fromSearchView(final SearchView searchView) {
        final PublishSubject<String> subject = PublishSubject.create();
        // The query listener feeds typed text into this subject, which is subscribed in the same
        // call chain, so text entered afterwards reaches the pipeline.
        searchView.setOnQueryTextListener(new SearchQueryListener(this, subject));
        return subject;
    }

    public final void doSearchWork(final String newText) {
        // concat subscribes to a source only after the previous one completes, and firstElement
        // stops at the first list emitted. So a later source runs only when every earlier one
        // completed without emitting anything. The cache and asset sources turn their exceptions
        // into completion, so a failure there also falls through to the next source.
        Observable.concat(
                getDataFromCache(newText),
                getDataFromAccurate(newText),
                getDataFromAsset(newText),
                getDataFromNetWork(newText)
        )
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(getObserver());
    }


    private Observable<List<GeoPlace>> dataFromMapBox(String key) {
        return Observable.create(emitter -> loadMapBoxPlaces(key, emitter));
    }

    private Observable<List<GeoPlace>> dataFromCache(String key) {
        return Observable.create(emitter -> loadCachePlaces(key, emitter));
    }

    private Observable<List<GeoPlace>> dataFromAccurateLocations(String key) {
        return Observable.create(new AddressCallBack(12, this, key));
    }

    private Observable<List<GeoPlace>> dataFromAsset(String key) {
        return Observable.create(emitter -> loadAssetPlaces(key, emitter));
    }

    /**
     * Each list from the Mapbox call is saved under the raw query text before it passes on, so a
     * later identical query can be answered by the cache source.
     */
    private Observable<List<GeoPlace>> getDataFromNetWork(String newText) {
        return
                dataFromMapBox(newText)
                        .doOnNext(newList -> saveNetworkPlaces(newText, newList));
    }

    private Observable<List<GeoPlace>> getDataFromCache(String newText) {
        return dataFromCache(newText);
    }

    private Observable<List<GeoPlace>> getDataFromAccurate(String newText) {
        return dataFromAccurateLocations(newText).
                doOnNext(
                        new SwitchingConsumer(this, newText, 2));
    }

    private Observable<List<GeoPlace>> getDataFromAsset(String newText) {
        return dataFromAsset(newText)
                .doOnNext(newList -> saveAssetPlaces(newText, newList));
    }

    private Observer<List<GeoPlace>> getObserver() {
        return new PlaceListObserver(this, 1);
    }

    /**
     * Reads the list stored under exactly this query text and keeps the entries whose address name
     * contains the query. It emits only a non-empty result and otherwise just completes, which
     * lets concat move on; any exception also ends in completion.
     */
    private void loadCachePlaces(String key, ObservableEmitter<List<GeoPlace>> emitter) throws Exception {
        DebugLog.logd("dataFromCache");
        try {
            List<GeoPlace> geoPlaceList = mDataPlaceHelper.getListData(GeoPlace.class, key);
            List<GeoPlace> list = new ArrayList<>();
            for (int i = 0; i < geoPlaceList.size(); i++) {
                if (isMatch(geoPlaceList.get(i).address_name, key)) {
                    list.add(geoPlaceList.get(i));
                }
            }
            if (!CollectionUtils.isEmpty(list)) {
                emitter.onNext(list);
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onComplete();
        }
    }

    /**
     * Turns a Mapbox response into places: text becomes the address name and place_name becomes
     * the matching name. Coordinates follow GeoJSON order, so index 0 is longitude and index 1 is
     * latitude. The old contents of listGeoPlace are discarded first.
     */
    public final void buildPlaces(BoxAddress boxAddress) {
        List<Features> features = boxAddress.getFeatures();
        listGeoPlace.clear();
        for (int i = 0; i < features.size(); i++) {
            Features f = features.get(i);
            GeoPlace geoPlace = new GeoPlace();
            geoPlace.address_name = f.getText();
            geoPlace.latitude = f.getGeometry().getCoordinates().get(1);
            geoPlace.longitude = f.getGeometry().getCoordinates().get(0);
            geoPlace.matching_name = f.getPlace_name();
            listGeoPlace.add(geoPlace);
        }
    }

    private void loadMapBoxPlaces(String key, ObservableEmitter<List<GeoPlace>> emitter) throws Exception {
        DebugLog.logd("dataFromNetwork");
        // The emitter goes only to the callback, so that callback alone decides what this source
        // emits and when it ends.
        mApiHelper.getAddressFromMapBoxPlaceApiCall(mApiHelper.getKey2MapBox(), key, new MultiTaskCallback(
                this,
                emitter,
                key,
                10
        ));
    }


    /**
     * Builds a place for every bundled city, then keeps those whose name contains the query. Like
     * the cache source, it emits only a non-empty match list and completes otherwise, including on
     * any exception.
     */
    private void loadAssetPlaces(String key, ObservableEmitter<List<GeoPlace>> emitter) throws Exception {
        DebugLog.logd("dataFromAsset");
        try {
            List<Cities> citiesList = Utils.toList(Utils.loadJSONFromAsset(mContext, "location/cities.json"), Cities.class);
            List<GeoPlace> geoPlaceList = new ArrayList<>();
            for (int i = 0; i < citiesList.size(); i++) {
                GeoPlace geoPlace = new GeoPlace();
                // A city "Lyon" whose country code matches an entry named "France" becomes "Lyon,
                // France"; the address name and the matching name are the same string.
                geoPlace.address_name = citiesList.get(i).name + ", " + countriesName(citiesList.get(i).country);
                geoPlace.latitude = citiesList.get(i).lat;
                geoPlace.longitude = citiesList.get(i).lng;
                geoPlace.matching_name = citiesList.get(i).name + ", " + countriesName(citiesList.get(i).country);
                geoPlaceList.add(geoPlace);
            }
            listGeoPlace.clear();
            for (int i = 0; i < geoPlaceList.size(); i++) {
                if (isMatch(geoPlaceList.get(i).address_name, key)) {
                    listGeoPlace.add(geoPlaceList.get(i));
                }
            }
            if (!CollectionUtils.isEmpty(listGeoPlace)) {
                emitter.onNext(listGeoPlace);
            }
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onComplete();
        }
    }

    private Observable<List<GeoPlace>> getGeoPlaceObservable() {
        return Observable.create(emitter -> buildSortedCities(emitter));
    }


    /**
     * Loads all cities from the assets, sorted by name.
     */
    public void loadCities() {
        getGeoPlaceObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaceListObserver(this, 0));
    }

    private List<Countries> getCountriesFromAsset() {
        try {
            return Utils.toList(Utils.loadJSONFromAsset(mContext, "location/countries.json"), Countries.class);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Both save methods write the whole list under the query exactly as typed, replacing any
     * earlier list for it. Queries that differ only in spaces or case get separate entries.
     */
    private void saveAssetPlaces(String key, List<GeoPlace> newList) throws Exception {
        mDataPlaceHelper.saveList(newList, key);
    }

    private void saveNetworkPlaces(String key, List<GeoPlace> newList) throws Exception {
        mDataPlaceHelper.saveList(newList, key);
    }

    /**
     * Both sides are lowercased and the query is trimmed: " Par " matches "Paris, France".
     */
    public final boolean isMatch(String string, String query) {
        // A query that is empty or all spaces matches every name.
        return string.toLowerCase().contains(query.trim().toLowerCase());
    }

    // load city from json file
    private void buildSortedCities(ObservableEmitter<List<GeoPlace>> emitter) throws Exception {
        try {
            List<Cities> citiesList = Utils.toList(Utils.loadJSONFromAsset(mContext, "location/cities.json"), Cities.class);
            List<GeoPlace> geoPlaceList = new ArrayList<>();
            for (int i = 0; i < citiesList.size(); i++) {
                GeoPlace geoPlace = new GeoPlace();
                geoPlace.address_name = citiesList.get(i).name + ", " + countriesName(citiesList.get(i).country);
                geoPlace.latitude = citiesList.get(i).lat;
                geoPlace.longitude = citiesList.get(i).lng;
                geoPlace.matching_name = citiesList.get(i).name + ", " + countriesName(citiesList.get(i).country);
                geoPlaceList.add(geoPlace);
            }
            // sort list of cities by name
            Collections.sort(geoPlaceList, (lhs, rhs) -> lhs.address_name.compareToIgnoreCase(rhs.address_name));
            emitter.onNext(geoPlaceList);
            emitter.onComplete();
        } catch (IOException e) {
            emitter.onError(e);
        }
    }

    /**
     * Looks up a country code in countries.json, which is read again on every call, comparing
     * codes without regard to case. No match returns "", which gives names such as "Lyon, ".
     */
    private String countriesName(String code) {
        String countries = "";
        List<Countries> countriesList = getCountriesFromAsset();
        for (int i = 0; i < countriesList.size(); i++) {
            if (code.equalsIgnoreCase(countriesList.get(i).code)) {
                countries = countriesList.get(i).name;
                break;
            }
        }
        return countries;
    }

    /**
     * Only the picked place's name and coordinates carry over. The new address is marked as
     * neither the current location nor a notification address, and its id is the current time in
     * milliseconds. Nothing happens if no listener was given.
     */
    public void addAddress(GeoPlace item) {
        Address mAddress = new Address();
        mAddress.formatted_address = item.address_name;
        mAddress.isCurrentAddress = false;
        mAddress.isNotification = false;
        mAddress.latitude = item.latitude;
        mAddress.longitude = item.longitude;
        mAddress.setId(System.currentTimeMillis());
        if (mListener != null) {
            mListener.handleGetWeatherDataWithAddress(mAddress);
        }
    }

}
