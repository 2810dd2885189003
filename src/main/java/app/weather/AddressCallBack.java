/*
 * Serves as a billing-connection listener, a network request callback and an RxJava Observable
 * source, with the int kind picking both the branch that runs and how the two Object fields are
 * cast. For billing, first is a BillingManager and second an optional Runnable. As a request
 * callback, second is the ObservableEmitter: each kind parses one RequestApi's response text into
 * a model, emits it and completes, and ignores other APIs. As a source, subscribe either reads
 * cached weather or starts a request whose callback is a new instance of kind 7 or 11, holding
 * this as first and the emitter as second.
 */
package app.weather;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current.Current;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.DailyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly.DataHourPoint;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly.HourlyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// Shared callback whose behaviour is selected by "kind".
public final class AddressCallBack
        implements RequestCallBack,
        ObservableOnSubscribe,
        BillingClientStateListener {

    /**
     * Chooses the branch in onFailure, onSuccess and subscribe, and so fixes what first and second
     * must hold; the two billing callbacks never read it.
     */
    public final int kind;
    /**
     * Holds a BillingManager for the billing callbacks, a WeatherDataProvider or SearchPlaceHelper
     * for subscribe, and for kind 11 the outer AddressCallBack whose own fields hold the search
     * helper and the query.
     */
    public final Object first;
    /**
     * Holds the ObservableEmitter in request callbacks, the input of subscribe (an Address for
     * kind 6, a location key String for kind 8, the query String otherwise), or the Runnable for
     * billing setup.
     */
    public final Object second;

    /**
     * Nothing is checked here; if kind and the object types disagree, the cast in the callback
     * that later fires throws ClassCastException.
     */
    public AddressCallBack(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Only clears the connected flag on the BillingManager held in first.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        ((BillingManager) this.first).mIsServiceConnected = false;
    }

    /**
     * The raw response code is stored on the manager for every result, success or not, and only
     * after the Runnable has run.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("BillingManager", "Setup finished. Response code: " + billingResult.getResponseCode());
        BillingManager billingManager = (BillingManager) this.first;
        // Code 0 is the billing library's OK code; only then is the service marked connected and
        // the Runnable run, so on a failed setup the waiting work is not run.
        if (billingResult.getResponseCode() == 0) {
            billingManager.mIsServiceConnected = true;
            Runnable runnable = (Runnable) this.second;
            // A null second means nothing is waiting for the connection.
            if (runnable != null) {
                runnable.run();
            }
        }
        ((BillingManager) this.first).mBillingClientResponseCode = billingResult.getResponseCode();
    }

    /**
     * Most kinds first check that the failing request is the one they wait for; a failure of
     * another API is ignored and leaves the stream open.
     */
    @Override
    public final void onFailure(RequestApi requestApi, String str) {
        int i = kind;
        Object obj = second;
        switch (i) {
            // Kinds 0, 1, 2, 5 and 10 end the stream with no item rather than an error.
            case 0:
                if (RequestApi.API_CURRENTLY_WEATHER.equals(requestApi)) {
                    ((ObservableEmitter) obj).onComplete();
                    return;
                }
                return;
            case 1:
                if (RequestApi.API_DAILY_WEATHER.equals(requestApi)) {
                    ((ObservableEmitter) obj).onComplete();
                    return;
                }
                return;
            case 2:
                if (RequestApi.API_HOURLY_WEATHER.equals(requestApi)) {
                    ((ObservableEmitter) obj).onComplete();
                    return;
                }
                return;
            // Kind 3 completes for a failure of any API, with no API check.
            case 3:
                ((ObservableEmitter) obj).onComplete();
                return;
            case 4:
                // A failed air-quality request still yields one item: an AccurateWeather whose
                // AqiDetail has every reading set to zero.
                if (RequestApi.API_WAQI_INFO.equals(requestApi)) {
                    AqiDetail aqiDetail = new AqiDetail();
                    aqiDetail.aqiIndex = 0.0d;
                    aqiDetail.pm25Value = 0.0d;
                    aqiDetail.pm10Value = 0.0d;
                    aqiDetail.o3Value = 0.0d;
                    aqiDetail.coValue = 0.0d;
                    aqiDetail.no2Value = 0.0d;
                    aqiDetail.so2Value = 0.0d;
                    AccurateWeather accurateWeather = new AccurateWeather();
                    accurateWeather.aqiDetail = aqiDetail;
                    ObservableEmitter observableEmitter = (ObservableEmitter) obj;
                    // Skips both onNext and onComplete when the emitter is missing or the
                    // subscriber has already disposed.
                    if (observableEmitter == null || observableEmitter.isDisposed()) {
                        return;
                    }
                    observableEmitter.onNext(accurateWeather);
                    observableEmitter.onComplete();
                    return;
                }
                return;
            case 5:
                if (RequestApi.API_AT_DAY_WEATHER.equals(requestApi)) {
                    ((ObservableEmitter) obj).onComplete();
                    return;
                }
                return;
            // Kinds 7 and 9 end the stream through onError instead of completing, so their
            // subscribers must handle the error path.
            case 7:
                if (RequestApi.API_GET_ADDRESS_LOCATION_KEY.equals(requestApi)) {
                    ((ObservableEmitter) obj).onError(null);
                    return;
                }
                return;
            case 9:
                if (RequestApi.API_GET_ADDRESS.equals(requestApi)) {
                    ((ObservableEmitter) obj).onError(null);
                    return;
                }
                return;
            case 10:
                if (RequestApi.API_LOCATIONS_ACCURATE.equals(requestApi)) {
                    ((ObservableEmitter) obj).onComplete();
                    return;
                }
                return;
            // Reached by kind 11 and any other kind without a case; it completes for any API.
            default:
                ((ObservableEmitter) obj).onComplete();
                return;
        }
    }

    /**
     * Dispatch follows onFailure: each kind accepts one RequestApi. Most parsing sits in a try, so
     * malformed text ends in onError (kind 4 completes instead); kinds 10 and 11 have no try, so
     * any exception there reaches the caller of onSuccess rather than the emitter.
     */
    @Override
    public final void onSuccess(RequestApi requestApi, String str) {
        int i = kind;
        Object obj = second;
        // Loop index for the kind 10 and default loops; only one of them runs per call, so
        // starting at 0 is enough.
        int i2 = 0;
        switch (i) {
            case 0:
                if (RequestApi.API_CURRENTLY_WEATHER.equals(requestApi)) {
                    try {
                        // The response is a list, but only its first Current is used; an empty
                        // list completes with no item.
                        List list = Utils.toList(str, Current.class);
                        if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(list)) {
                            AccurateWeather accurateWeather = new AccurateWeather();
                            accurateWeather.currently = (Current) list.get(0);
                            ((ObservableEmitter) obj).onNext(accurateWeather);
                        }
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e) {
                        ((ObservableEmitter) obj).onError(e);
                        return;
                    }
                }
                return;
            case 1:
                if (RequestApi.API_DAILY_WEATHER.equals(requestApi)) {
                    try {
                        // The whole response is one DailyInfo, wrapped into an AccurateWeather.
                        DailyInfo dailyInfo = (DailyInfo) Utils.parserObject(str, DailyInfo.class);
                        AccurateWeather accurateWeather = new AccurateWeather();
                        accurateWeather.dailyInfo = dailyInfo;
                        ((ObservableEmitter) obj).onNext(accurateWeather);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e2) {
                        ((ObservableEmitter) obj).onError(e2);
                        return;
                    }
                }
                return;
            case 2:
                if (RequestApi.API_HOURLY_WEATHER.equals(requestApi)) {
                    try {
                        // The response is a JSON array of hour points, wrapped first in a new
                        // HourlyInfo and then in an AccurateWeather.
                        ArrayList dataHours = Utils.parserArray(str, DataHourPoint.class);
                        HourlyInfo hourlyInfo = new HourlyInfo();
                        hourlyInfo.dataHours = dataHours;
                        AccurateWeather accurateWeather = new AccurateWeather();
                        accurateWeather.hourlyInfo = hourlyInfo;
                        ((ObservableEmitter) obj).onNext(accurateWeather);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e3) {
                        ((ObservableEmitter) obj).onError(e3);
                        return;
                    }
                }
                return;
            case 3:
                if (requestApi.equals(RequestApi.API_AQI_WEATHER)) {
                    try {
                        // Only the object under "data" is re-serialised and parsed; a missing key
                        // makes getJSONObject throw, which reaches onError. Unlike kind 4, the
                        // emitted item is the AirQualityBean itself.
                        AirQualityBean airQualityBean = (AirQualityBean) Utils.parserObject(new JSONObject(str).getJSONObject("data").toString(), AirQualityBean.class);
                        ((ObservableEmitter) obj).onNext(airQualityBean);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e4) {
                        ((ObservableEmitter) obj).onError(e4);
                        e4.printStackTrace();
                        return;
                    }
                }
                return;
            case 4:
                if (RequestApi.API_WAQI_INFO.equals(requestApi)) {
                    try {
                        // optJSONObject gives null when "data" is absent or not an object; then an
                        // AccurateWeather with a fresh, unfilled AqiDetail is emitted.
                        JSONObject data = new JSONObject(str).optJSONObject("data");
                        AccurateWeather accurateWeather = new AccurateWeather();
                        AqiDetail aqiDetail = new AqiDetail();
                        if (data == null) {
                            accurateWeather.aqiDetail = aqiDetail;
                            ((ObservableEmitter) obj).onNext(accurateWeather);
                            ((ObservableEmitter) obj).onComplete();
                            return;
                        }
                        // aqi falls back to 0 when absent or not numeric.
                        int aqi = data.optInt("aqi", 0);
                        // Each reading comes from iaqi.<name>.v: for {"iaqi":{"pm25":{"v":57}}}
                        // pm25Value is 57.0 and coValue 0.0, since a missing pollutant object
                        // gives 0.0; a present object without a numeric v gives NaN from
                        // optDouble.
                        JSONObject iaqi = data.optJSONObject("iaqi");
                        JSONObject co = iaqi.optJSONObject("co");
                        double coValue = co == null ? 0.0d : co.optDouble("v");
                        JSONObject no2 = iaqi.optJSONObject("no2");
                        double no2Value = no2 == null ? 0.0d : no2.optDouble("v");
                        JSONObject pm10 = iaqi.optJSONObject("pm10");
                        double pm10Value = pm10 == null ? 0.0d : pm10.optDouble("v");
                        JSONObject pm25 = iaqi.optJSONObject("pm25");
                        double pm25Value = pm25 == null ? 0.0d : pm25.optDouble("v");
                        JSONObject so2 = iaqi.optJSONObject("so2");
                        double so2Value = so2 == null ? 0.0d : so2.optDouble("v");
                        JSONObject o3 = iaqi.optJSONObject("o3");
                        double o3Value = o3 == null ? 0.0d : o3.optDouble("v");
                        // The int aqi is widened to double here.
                        aqiDetail.aqiIndex = aqi;
                        aqiDetail.pm25Value = pm25Value;
                        aqiDetail.pm10Value = pm10Value;
                        aqiDetail.o3Value = o3Value;
                        aqiDetail.coValue = coValue;
                        aqiDetail.no2Value = no2Value;
                        aqiDetail.so2Value = so2Value;
                        accurateWeather.aqiDetail = aqiDetail;
                        ObservableEmitter observableEmitter = (ObservableEmitter) obj;
                        // Same disposal guard as on failure; a disposed subscriber gets neither
                        // item nor completion.
                        if (observableEmitter == null || observableEmitter.isDisposed()) {
                            return;
                        }
                        ((ObservableEmitter) obj).onNext(accurateWeather);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e5) {
                        // Any failure here, including a missing iaqi object, is logged and the
                        // stream completes with no item instead of erroring.
                        DebugLog.loge(e5);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    }
                }
                return;
            case 5:
                if (RequestApi.API_AT_DAY_WEATHER.equals(requestApi)) {
                    try {
                        // Unlike kind 1, the DailyInfo is emitted as is, not wrapped in an
                        // AccurateWeather.
                        DailyInfo dailyInfo = (DailyInfo) Utils.parserObject(str, DailyInfo.class);
                        ((ObservableEmitter) obj).onNext(dailyInfo);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e6) {
                        ((ObservableEmitter) obj).onError(e6);
                        return;
                    }
                }
                return;
            case 7:
                if (requestApi.equals(RequestApi.API_GET_ADDRESS_LOCATION_KEY)) {
                    try {
                        // Emits one AccurateLocation; this is the callback that kind 8's subscribe
                        // creates.
                        AccurateLocation accurateLocation = (AccurateLocation) Utils.parserObject(str, AccurateLocation.class);
                        ((ObservableEmitter) obj).onNext(accurateLocation);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e7) {
                        ((ObservableEmitter) obj).onError(e7);
                        return;
                    }
                }
                return;
            case 9:
                if (requestApi.equals(RequestApi.API_GET_ADDRESS)) {
                    try {
                        // Same parsing as kind 7, but for the address API.
                        AccurateLocation accurateLocation = (AccurateLocation) Utils.parserObject(str, AccurateLocation.class);
                        ((ObservableEmitter) obj).onNext(accurateLocation);
                        ((ObservableEmitter) obj).onComplete();
                        return;
                    } catch (Exception e8) {
                        ((ObservableEmitter) obj).onError(e8);
                        return;
                    }
                }
                return;
            case 10:
                if (RequestApi.API_LOCATIONS_ACCURATE.equals(requestApi)) {
                    // Every result becomes a GeoPlace with no filtering; localizedName "Paris" and
                    // countryName "France" give matching_name "Paris, France". An empty result
                    // still emits an empty list before completing.
                    List locations = Utils.toList(str, AccurateLocation.class);
                    ArrayList places = new ArrayList();
                    while (i2 < locations.size()) {
                        GeoPlace geoPlace = new GeoPlace();
                        geoPlace.address_name = ((AccurateLocation) locations.get(i2)).localizedName;
                        geoPlace.latitude = ((AccurateLocation) locations.get(i2)).geoPosition.latitude;
                        geoPlace.longitude = ((AccurateLocation) locations.get(i2)).geoPosition.longitude;
                        geoPlace.matching_name = ((AccurateLocation) locations.get(i2)).localizedName + ", " + ((AccurateLocation) locations.get(i2)).country.countryName;
                        places.add(geoPlace);
                        i2++;
                    }
                    ((ObservableEmitter) obj).onNext(places);
                    ((ObservableEmitter) obj).onComplete();
                    return;
                }
                return;
            default:
                // Kind 11 keeps only results that SearchPlaceHelper.isMatch accepts for the query;
                // unlike kind 10, no matches completes with no item.
                List results = Utils.toList(str, AccurateLocation.class);
                ArrayList matches = new ArrayList();
                while (i2 < results.size()) {
                    // this.first is the AddressCallBack whose subscribe made this one, so its
                    // first is the SearchPlaceHelper and its second the query String.
                    AddressCallBack addressCallBack = (AddressCallBack) this.first;
                    if (((SearchPlaceHelper) addressCallBack.first).isMatch(((AccurateLocation) results.get(i2)).localizedName, (String) addressCallBack.second)) {
                        GeoPlace geoPlace = new GeoPlace();
                        geoPlace.address_name = ((AccurateLocation) results.get(i2)).localizedName;
                        geoPlace.latitude = ((AccurateLocation) results.get(i2)).geoPosition.latitude;
                        geoPlace.longitude = ((AccurateLocation) results.get(i2)).geoPosition.longitude;
                        geoPlace.matching_name = ((AccurateLocation) results.get(i2)).localizedName + ", " + ((AccurateLocation) results.get(i2)).country.countryName;
                        matches.add(geoPlace);
                    }
                    i2++;
                }
                if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(matches)) {
                    ((ObservableEmitter) obj).onNext(matches);
                }
                ((ObservableEmitter) obj).onComplete();
                return;
        }
    }

    /**
     * Kind 6 works right away on the subscribing thread; kind 8 and the default only start a
     * request and return, and the new callback holding the emitter later ends the stream.
     */
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 6:
                Address address = (Address) obj2;
                // Without an address or formatted address, the stream completes with no
                // item.
                if (address != null && address.getFormatted_address() != null) {
                    WeatherDataProvider weatherDataProvider = (WeatherDataProvider) obj3;
                    Weather weather = new Weather();
                    // The lookup is by formatted address; with no stored match the blank Weather
                    // made above is still emitted.
                    Weather weatherWithAddressName = weatherDataProvider.mDatabaseHelper.getWeatherWithAddressName(address.getFormatted_address());
                    if (weatherWithAddressName != null) {
                        // A fresh Weather is filled field by field from the stored one, ids and
                        // update time included; hourly, daily and aqicn_data must be non-null on
                        // the stored row, since their data is read through them.
                        weather = new Weather();
                        weather.isCurrentLocation = weatherWithAddressName.getIsCurrentLocation();
                        weather.currently = weatherWithAddressName.getCurrently();
                        weather.hourly = weatherWithAddressName.getHourly();
                        weather.hourly.data = weatherWithAddressName.getHourly().getData();
                        weather.daily = weatherWithAddressName.getDaily();
                        weather.daily.data = weatherWithAddressName.getDaily().getData();
                        weather.timezone = weatherWithAddressName.getTimezone();
                        weather.offset = weatherWithAddressName.getOffset();
                        weather.latitude = weatherWithAddressName.getLatitude();
                        weather.longitude = weatherWithAddressName.getLongitude();
                        weather.addressFormatted = weatherWithAddressName.getAddressFormatted();
                        weather.aqicn_data = weatherWithAddressName.getAqicn_data();
                        weather.aqicn_data.data = weatherWithAddressName.getAqicn_data().getData();
                        weather.url_wallpaper = weatherWithAddressName.getUrl_wallpaper();
                        weather.setQualityId(weatherWithAddressName.getQualityId());
                        weather.setCurrentlyId(weatherWithAddressName.getCurrentlyId());
                        weather.setDailyId(weatherWithAddressName.getDailyId());
                        weather.setHourlyId(weatherWithAddressName.getHourlyId());
                        weather.setUpdatedTime(weatherWithAddressName.getUpdatedTime());
                    }
                    observableEmitter.onNext(weather);
                    observableEmitter.onComplete();
                    return;
                }
                observableEmitter.onComplete();
                return;
            // Kind 8: second is a location key, and the request's kind 7 callback sends the parsed
            // AccurateLocation or an error to this subscriber's emitter.
            case 8:
                ((WeatherDataProvider) obj3).mApiHelper.getAddressAccurateWithLocationKey((String) obj2, new AddressCallBack(7, this, observableEmitter));
                return;
            // Starts the place search with a kind 11 callback that holds this, so it can reach the
            // SearchPlaceHelper and query stored here.
            default:
                ((SearchPlaceHelper) obj3).mApiHelper.getPlaceFromAccurate(new AddressCallBack(11, this, observableEmitter));
        }
    }
}
