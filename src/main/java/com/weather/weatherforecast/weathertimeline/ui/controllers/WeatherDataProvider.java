/*
 * Loads weather for an Address from one of three backends and hands it to a single
 * WeatherDataObserver. loadDataWithSource picks the backend from a stored preference. Each loader
 * builds Observables around helper subscription classes that are given this instance, runs them on
 * an IO thread and delivers the results on the main thread through a small forwarding observer.
 * The loaders store the caller's observer, and some also the address, in fields that the
 * forwarders and combineWeatherBit read when results arrive, so starting a new load redirects the
 * results of one still running.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import android.content.Context;

import app.weather.AddressCallBack;
import app.weather.AddressDataSubscription;
import app.weather.AddressLookupSubscribe;
import app.weather.ChainedFunction;
import app.weather.ForecastSubscription;
import app.weather.LatLngDataSubscription;
import app.weather.WeatherDataCallback;
import app.weather.WeatherResponseCallBack;

import com.google.common.reflect.MultiTaskCallback;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.DailyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.TimeZone;

public class WeatherDataProvider {
    Context mContext;
    public AppApiHelper mApiHelper;
    public DatabaseHelper mDatabaseHelper;
    /**
     * Set by loadDataAccurateWeather and loadDataWeatherBit; combineWeatherBit copies its
     * formatted address and coordinates into the result, so it must be non-null before that step
     * runs.
     */
    public Address mAddress;
    /**
     * Package-private so that the forwarding observers and consumers in this package can read it
     * at delivery time; while it is null, those classes drop the results.
     */
    WeatherDataObserver mWeatherDataObserver;

    public WeatherDataProvider(Context context) {
        mContext = context;
        mApiHelper = new AppApiHelper(context);
        mDatabaseHelper = new DatabaseHelper(mContext);
    }

    public Observable<Weather> getWeatherFromDatabase(Address address) {
        return Observable.create(new AddressCallBack(6,
                this, address));
    }

    /**
     * Always reads the database first. Offline, only a cached record with current conditions
     * reaches the observer. Online, the cached result and the address go to WeatherReloadConsumer
     * instead.
     */
    public void loadDataAccurateWeather(Address address, WeatherDataObserver weatherDataObserver) {
        mAddress = address;
        mWeatherDataObserver = weatherDataObserver;

        if (!UtilsLib.isNetworkConnect(mContext)) {
            getWeatherFromDatabase(address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NonEmptyWeatherConsumer(this));
        } else {
            getWeatherFromDatabase(address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeatherReloadConsumer(this, address));
        }
    }

    /**
     * Looks up the AccurateLocation for the address coordinates and delivers it on the main thread
     * to WeatherLocationObserver.
     */
    final void getWeatherFromNetWork(final Address address) {

        observableAccurateLocation(address.latitude, address.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherLocationObserver(this));
    }

    private Observable<Weather> getWeatherDataFromDarkSky(Address address) {
        return Observable.create(new AddressDataSubscription(this, address, 0));
    }

    private Observable<Weather> getWeatherDataFromMyApi(Address address) {
        return Observable.create(new AddressDataSubscription(this, address, 1));
    }

    /**
     * Calls the fetch without a checked-exception clause and rethrows any Throwable unchanged, not
     * wrapped. When this runs inside an Observable.create subscription, Rx delivers a non-fatal
     * throwable as onError on that stream.
     */
    public static void callWeatherDataFromDarkSky(WeatherDataProvider weatherDataProvider, Address address, ObservableEmitter observableEmitter) {
        try {
            weatherDataProvider.fetchWeatherDataFromDarkSky(address, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same unchecked rethrow wrapper, used for the fetch from the app's own API.
     */
    public static void callWeatherDataFromMyApi(WeatherDataProvider weatherDataProvider, Address address, ObservableEmitter observableEmitter) {
        try {
            weatherDataProvider.fetchWeatherDataFromMyApi(address, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private Observable<Weather> dataFromDarkSky(Address address) {
        return getWeatherDataFromDarkSky(address);
    }

    private Observable<Weather> dataFromMyApi(Address address) {
        return getWeatherDataFromMyApi(address);
    }

    /**
     * Offline, the observer gets onError with a null Throwable, so implementations must accept
     * null. Online, dataFromMyApi is tried first, and dataFromDarkSky is subscribed only if that
     * source completes empty. firstElement keeps at most one result. Unlike the other loaders,
     * this one leaves mAddress unchanged.
     */
    public void loadDataDarkSky(Address address, WeatherDataObserver weatherDataObserver) {
        mWeatherDataObserver = weatherDataObserver;
        if (!UtilsLib.isNetworkConnect(mContext)) {
            if (mWeatherDataObserver != null) {
                mWeatherDataObserver.onError(null);
            }
        } else {
            Observable.concat(
                    dataFromMyApi(address),
                    dataFromDarkSky(address))
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .subscribe(getObserver());
        }
    }

    private Observer<Weather> getObserver() {
        return new DarkSkyObserver(this);
    }

    /**
     * Offline behaves like loadDataDarkSky. Online, zip waits for one result from each of the four
     * requests. If any request errors, the error reaches the observer. If any request completes
     * empty, zip completes with nothing, and because WeatherBitObserver ignores completion, the
     * observer hears nothing.
     */
    public void loadDataWeatherBit(Address address, WeatherDataObserver weatherDataObserver) {
        mWeatherDataObserver = weatherDataObserver;
        mAddress = address;
        double lat = address.getLatitude();
        double lon = address.getLongitude();
        if (!UtilsLib.isNetworkConnect(mContext)) {
            if (mWeatherDataObserver != null) {
                mWeatherDataObserver.onError(null);
            }
        } else {
            // Zip passes the results to the lambda by position, matching callLoadDataWeatherBit's
            // parameters, so reordering these sources without the lambda would mix current, AQI,
            // hourly and daily data.
            Observable.zip(
                    observableCurrentlyWeatherBit(lat, lon),
                    observableAqiCurrentlyWeatherBit(lat, lon),
                    observableHourlyWeatherBit(lat, lon),
                    observableDailyWeatherBit(lat, lon),
                    (currentlyWeather, aqiWeather, hourlyWeather, dailyWeather) -> callLoadDataWeatherBit(this, currentlyWeather, aqiWeather, hourlyWeather, dailyWeather))
                    .flatMap(this::dataCacheWeatherBit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new WeatherBitObserver(this));
        }
    }

    /**
     * Returns null when parsing yields null. A parsed object is expected to carry currently: its
     * wind speed is replaced in place with the result of UnitUtils.convertMsToMph, and then the
     * formatted address and the current time in milliseconds are stamped on.
     */
    public final Weather buildWeatherWithResponse(String addressFormatted, String response) {
        Weather weather = Utils.parserObject(response, Weather.class);
        if (weather != null) {
            Currently currently = weather.currently;
            currently.setWindSpeed(UnitUtils.convertMsToMph(currently.windSpeed));
            weather.currently = currently;
            weather.setAddressFormatted(addressFormatted);
            weather.setUpdatedTime(System.currentTimeMillis());
        }
        return weather;
    }

    /**
     * The stored value under KEY_DATA_SOURCE_WEATHER wins over the default from MyRemoteServer. A
     * value of 0 selects the DarkSky loader, 1 the Accurate loader and 2 WeatherBit.
     */
    public void loadDataWithSource(Address address, WeatherDataObserver weatherDataObserver) {
        int dataSource = PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER", mContext, MyRemoteServer.getDefaultTypeDataSource());
        DebugLog.logd("loadDataWithSource :: " + dataSource);
        switch (dataSource) {
            case 0:
                loadDataDarkSky(address, weatherDataObserver);
                break;
            case 1:
                loadDataAccurateWeather(address, weatherDataObserver);
                break;
            case 2:
                loadDataWeatherBit(address, weatherDataObserver);
                break;
            // Any other stored value starts no load, so this call never reaches the observer.
            default:
                break;
        }
    }

    final void getWeatherData(final AccurateLocation location) {
        // Zip combines one current, one daily and one hourly result for the same location key.
        // ChainedFunction turns the merged AccurateWeather and the location into the stream whose
        // items WeatherDataForwarder passes on. An error from any request skips that step and goes
        // straight to the observer.
        Observable.zip(observableCurrently(location.locationKey),
                observableDaily(location.locationKey),
                observableHourly(location.locationKey),
                (current, daily, hourly) -> {
                    // Current conditions from the first response, daily data from the second and
                    // hourly data from the third. All other fields keep their defaults.
                    AccurateWeather merged = new AccurateWeather();
                    merged.currently = current.currently;
                    merged.dailyInfo = daily.dailyInfo;
                    merged.hourlyInfo = hourly.hourlyInfo;
                    return merged;
                })
                .flatMap(new ChainedFunction(this, location))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherDataForwarder(this));
    }

    /**
     * These three, together with observableHistory, observableQuality and
     * observableAtDailyPreview, build the same ForecastSubscription and differ only in the mode
     * number they pass.
     */
    private Observable<AccurateWeather> observableCurrently(long accurateLocationCode) {
        return Observable.create(new ForecastSubscription(this, accurateLocationCode, 1));
    }

    private Observable<AccurateWeather> observableDaily(long accurateLocationCode) {
        return Observable.create(new ForecastSubscription(this, accurateLocationCode, 2));
    }

    private Observable<AccurateWeather> observableHourly(long accurateLocationCode) {
        return Observable.create(new ForecastSubscription(this, accurateLocationCode, 3));
    }

    public Observable<AccurateWeather> observableAqiCurrent(String accurateLocationCode,
                                                            String language) {
        return Observable.create(new MultiTaskCallback(this, accurateLocationCode, language));

    }

    /**
     * The four WeatherBit streams share LatLngDataSubscription and differ only in its mode number.
     */
    private Observable<Weather> observableCurrentlyWeatherBit(double lat, double lon) {
        return Observable.create(new LatLngDataSubscription(this, lat, lon, 1));
    }

    private Observable<Weather> observableHourlyWeatherBit(double lat, double lon) {
        return Observable.create(new LatLngDataSubscription(this, lat, lon, 2));
    }

    private Observable<Weather> observableDailyWeatherBit(double lat, double lon) {
        return Observable.create(new LatLngDataSubscription(this, lat, lon, 3));
    }

    private Observable<Weather> observableAqiCurrentlyWeatherBit(double lat, double lon) {
        return Observable.create(new LatLngDataSubscription(this, lat, lon, 0));
    }

    /**
     * Emits the combined weather once and then completes, so the flatMap passes each zip result
     * through unchanged.
     */
    private Observable<Weather> dataCacheWeatherBit(Weather weather) {
        return Observable.create(emitter -> callDataCacheWeatherBit(weather, emitter));
    }

    public static void callCurrentlyWeatherBit(WeatherDataProvider weatherDataProvider, double lat, double lon,
                                               ObservableEmitter observableEmitter) {
        try {
            weatherDataProvider.fetchCurrentlyWeatherBit(lat, lon, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callHourlyWeatherBit(WeatherDataProvider weatherDataProvider, double lat, double lon,
                                            ObservableEmitter observableEmitter) {
        try {
            weatherDataProvider.fetchHourlyWeatherBit(lat, lon, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callDailyWeatherBit(WeatherDataProvider weatherDataProvider, double lat, double lon,
                                           ObservableEmitter observableEmitter) {
        try {
            weatherDataProvider.fetchDailyWeatherBit(lat, lon, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void callAqiCurrentlyWeatherBit(WeatherDataProvider weatherDataProvider, double lat, double lon,
                                                  ObservableEmitter observableEmitter) {
        try {
            weatherDataProvider.fetchAqiCurrentlyWeatherBit(lat, lon, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Timezone and current conditions come from the first result, AQI data from the second, and
     * hourly and daily data from the last two. The address fields come from mAddress.
     */
    private Weather combineWeatherBit(Weather currentlyWeather, Weather aqiWeather, Weather hourlyWeather,
                                      Weather dailyWeather)
            throws Exception {
        Weather weather = new Weather();
        weather.setTimezone(currentlyWeather.timezone);
        weather.setCurrently(currentlyWeather.currently);
        weather.setAqicn_data(aqiWeather.aqicn_data);
        weather.setHourly(hourlyWeather.hourly);
        weather.setDaily(dailyWeather.daily);
        weather.setAddressFormatted(this.mAddress.formatted_address);
        weather.setUpdatedTime(System.currentTimeMillis());
        weather.setLatitude(String.valueOf(this.mAddress.latitude));
        weather.setLongitude(String.valueOf(this.mAddress.longitude));
        TimeZone timeZone = TimeZone.getTimeZone(currentlyWeather.timezone);
        // getRawOffset is in milliseconds and leaves out daylight saving; dividing by 3600 and
        // then by 1000 gives whole hours, truncated toward zero. For example, 19 800 000 ms gives
        // 5500 and then 5, so a +5:30 zone is stored as "5", and -18 000 000 ms gives "-5". An
        // unknown zone ID falls back to GMT, which gives "0".
        int offset = timeZone.getRawOffset() / 3600 / 1000;
        DebugLog.logd("timezone :: " + currentlyWeather.timezone);
        weather.setOffset(String.valueOf(offset));
        return weather;
    }

    public static void callDataCacheWeatherBit(Weather weather, ObservableEmitter observableEmitter) {
        try {
            emitCachedWeather(weather, observableEmitter);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Any Throwable thrown while combining, such as a NullPointerException when mAddress is null,
     * fails the zip and reaches WeatherBitObserver.onError.
     */
    public static Weather callLoadDataWeatherBit(WeatherDataProvider weatherDataProvider, Weather currentlyWeather,
                                                 Weather aqiWeather, Weather hourlyWeather, Weather dailyWeather) {
        try {
            return weatherDataProvider.combineWeatherBit(currentlyWeather, aqiWeather, hourlyWeather, dailyWeather);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Observable<AccurateLocation> observableAccurateLocationWithLocationKey(String accurateLocationCode) {
        return Observable.create(new AddressCallBack(8,
                this, accurateLocationCode));
    }

    /**
     * Used by getWeatherFromNetWork; the lookup itself runs in AddressLookupSubscribe, which is
     * given this instance and the coordinates.
     */
    public Observable<AccurateLocation> observableAccurateLocation(double latitude, double longitude) {
        return Observable.create(new AddressLookupSubscribe(this, latitude, longitude));
    }

    public Observable<List<History>> observableHistory(long accurateLocationCode) {
        return Observable.create(new ForecastSubscription(this, accurateLocationCode, 0));
    }

    public Observable<AirQualityBean> observableQuality(long accurateLocationCode) {
        return Observable.create(new ForecastSubscription(this, accurateLocationCode, 4));
    }

    public Observable<DailyInfo> observableAtDailyPreview(long accurateLocationCode) {
        return Observable.create(new ForecastSubscription(this, accurateLocationCode, 5));
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Because of erasure the cast does nothing at run time, so the original Throwable, checked
        // or not, is thrown as it is. Callers write throw rethrow(...) only so that the compiler
        // sees their branch end.
        throw (T) throwable;
    }

    private static void emitCachedWeather(Weather weather, ObservableEmitter emitter) throws Exception {
        emitter.onNext(weather);
        emitter.onComplete();
    }

    private Observable<Weather> getWeatherEntity(AccurateWeather currently, AccurateLocation address) {
        return Observable.create(
                new MultiTaskCallback(this, currently, address, 7));
    }

    public final Observable<Weather> dataCache(AccurateWeather currently, AccurateLocation address) {
        return getWeatherEntity(currently, address);
    }

    /**
     * Each fetch starts an AppApiHelper request and hands it a WeatherResponseCallBack that holds
     * the emitter, so the stream is fed from that callback, not from here. Only the number passed
     * to the callback differs per request.
     */
    private void fetchCurrentlyWeatherBit(double lat, double lon, ObservableEmitter weatherResponse) throws Exception {
        mApiHelper.getCurrentForecastWeatherBitApi(lat, lon, new WeatherResponseCallBack(weatherResponse, 0));
    }

    private void fetchHourlyWeatherBit(double lat, double lon, ObservableEmitter weatherResponse) throws Exception {
        mApiHelper.getHourlyForecastWeatherBitApi(lat, lon, new WeatherResponseCallBack(weatherResponse, 1));
    }

    private void fetchDailyWeatherBit(double lat, double lon, ObservableEmitter weatherResponse) throws Exception {
        mApiHelper.getDailyForecastWeatherBitApi(lat, lon, new WeatherResponseCallBack(weatherResponse, 2));
    }

    private void fetchAqiCurrentlyWeatherBit(double lat, double lon, ObservableEmitter weatherResponse) throws Exception {
        mApiHelper.getCurrentAqiWeatherBitApi(lat, lon, new WeatherResponseCallBack(weatherResponse, 3));
    }

    /**
     * The DarkSky and own-API fetches both use WeatherDataCallback with this provider, the address
     * and the emitter, and are told apart by its mode number.
     */
    private void fetchWeatherDataFromDarkSky(final Address address, final ObservableEmitter weather) throws Exception {
        mApiHelper.getWeatherDarkSkyApiCall(address.getLatitude(),
                address.getLongitude(),
                new WeatherDataCallback(this, address, weather, 1));

    }

    private void fetchWeatherDataFromMyApi(final Address address, final ObservableEmitter weather) throws Exception {
        mApiHelper.getWeatherFromMyApiCall(address.getLatitude(),
                address.getLongitude(),
                new WeatherDataCallback(this, address, weather, 0));
    }

    /**
     * An address marked as current goes through replaceAddressCurrent; any other address goes
     * through insertAddress.
     */
    public final void insertAddress(Address address, Weather weather) {
        if (address.isCurrentAddress) {
            mDatabaseHelper.replaceAddressCurrent(address, weather);
        } else {
            mDatabaseHelper.insertAddress(address, weather);
        }
    }

    /**
     * Receiver of load results. onError may receive null when the device is offline, and the
     * WeatherBit path never calls onComplete.
     */
    public interface WeatherDataObserver {
        void onComplete();

        void onError(Throwable e);

        void onNext(Weather weather);
    }
}
