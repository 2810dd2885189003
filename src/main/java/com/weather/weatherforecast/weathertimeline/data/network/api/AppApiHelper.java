/*
 * Builds GET URLs for public weather, air-quality, geocoding, photo and storm services, wraps each
 * in a VolleyRequest tagged with a RequestApi constant, and enqueues it on the shared
 * BaseRequestQueue singleton; results reach the caller only through the RequestCallBack it passed
 * in. Provider keys are looked up again on every call from the Uapps record in PrefsManager, with
 * ApiKey fallbacks read through Utils.decodeBase64 in some paths, so a changed key applies to the
 * next request. The AccuWeather calls also read the stored language preference on every call. No
 * method blocks or returns response data, and the keyed forecast calls need a location key the
 * caller already holds.
 */
package com.weather.weatherforecast.weathertimeline.data.network.api;

import util.StringFormatter;

import android.content.Context;
import android.text.TextUtils;

import com.core.support.baselib.ApiHelper;
import com.core.support.baselib.PrefsManager;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.network.BaseRequestQueue;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.data.network.VolleyRequest;
import com.weather.weatherforecast.weathertimeline.maps.ibm.WApiKeyUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class AppApiHelper {
    /**
     * Used only to reach PrefsManager; the language preference is read through
     * BaseApp.getAppContext() instead, so the two lookups may use different contexts.
     */
    private Context mContext;

    public AppApiHelper(Context context) {
        this.mContext = context;
    }

    public synchronized void getWeatherFromMyApiCall(double lat, double lng, RequestCallBack listener) {
    }

    public synchronized void getWeatherDarkSkyApiCall(double lat, double lng, RequestCallBack listener) {
    }

    /**
     * Returns "" when Uapps or its android key is null; otherwise it hands Key1 and the value
     * ApiHelper.getStApp3 derives from the android key to PrefsManager.getApp3, the same pattern
     * the public key getters follow.
     */
    private String buildWeatherKey() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null || PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey() == null) {
            return "";
        }
        String androidKey = PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey();
        return PrefsManager.getApp3(PrefsManager.getInstance(this.mContext).getUapps().getKey1(), ApiHelper.getStApp3(androidKey));
    }

    /**
     * Only Uapps is null-checked here, so a null android key or link-data field is passed on to
     * ApiHelper.getStApp3 and PrefsManager.getApp3 as it is.
     */
    private String endpointWeatherFromSdk() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null) {
            return "";
        }
        String androidKey = PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey();
        return PrefsManager.getApp3(PrefsManager.getInstance(this.mContext).getUapps().getLinkdata(), ApiHelper.getStApp3(androidKey));
    }

    private String endpointWeatherLocal() {
        return "";
    }

    /**
     * Returns 4 when Uapps or Control1 is missing; otherwise Control1 must hold decimal integer
     * text.
     */
    private int remoteEndpoint() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null || PrefsManager.getInstance(this.mContext).getUapps().getControl1() == null) {
            return 4;
        }
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text such as "
        // 3", and that exception goes straight to the caller.
        return Integer.parseInt(PrefsManager.getInstance(this.mContext).getUapps().getControl1());
    }

    /**
     * Reverse-geocodes a coordinate with AccuWeather's geoposition search after rounding each axis
     * down to three decimals, so nearby points produce the same URL.
     */
    public void getAddressAccurateWithLatLng(double lat, double lon, RequestCallBack listener) {
        // Math.floor rounds toward negative infinity, not toward zero: 21.02851 becomes 21028.51,
        // floored to 21028, giving "21.028", while -33.86712 becomes -33867.12, floored to -33868,
        // giving "-33.868".
        String lat2 = "" + (Math.floor(lat * 1000.0d) / 1000.0d);
        String lon2 = "" + (Math.floor(lon * 1000.0d) / 1000.0d);
        // Falls back to "en" when no language is stored; every AccuWeather call here reads this
        // same preference key, so one setting covers them all.
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/locations/v1/cities/geoposition/search.json?" + ("apikey=" + getKeyAccurate()) + ("&q=" + lat2 + "," + lon2) + ("&language=" + lang), RequestApi.API_GET_ADDRESS, listener);
        // Clears the shared queue's cache before enqueueing, which the keyed AccuWeather forecast
        // calls below do not do.
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Current air quality for an AccuWeather location key, appended to the path as plain decimal
     * digits. It shares the API_AQI_WEATHER tag with getQualityForecastAccurateApi, so the
     * callback cannot tell the two responses apart by tag.
     */
    public void getAQICurrentAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/airquality/v2/currentconditions/" + key + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang), RequestApi.API_AQI_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Current conditions for the location key with the details and photos flags set; the language
     * value is appended unencoded and must already be URL-safe.
     */
    public void getCurrentlyForecastAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/currentconditions/v1/" + key + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang) + "&details=true&getphotos=true", RequestApi.API_CURRENTLY_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    public void getHourlyForecastAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/forecasts/v1/hourly/72hour/" + key + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang) + "&details=true", RequestApi.API_HOURLY_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * 15-day daily forecast. Its URL differs from getAtDayForecastAccurateApi only in the path
     * segment, and the RequestApi tag is what tells the callback which of the two answered.
     */
    public void getDailyForecastAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/forecasts/v1/daily/15day/" + key + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang) + "&details=true", RequestApi.API_DAILY_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    public void getAtDayForecastAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/forecasts/v1/daily/1day/" + key + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang) + "&details=true", RequestApi.API_AT_DAY_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Same endpoint and tag as getAQICurrentAccurateApi, with pollutants=true added.
     */
    public void getQualityForecastAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/airquality/v2/currentconditions/" + key + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang) + "&pollutants=true", RequestApi.API_AQI_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Past 24 hours of conditions. The base path, key and suffix are passed in that order to
     * StringFormatter.buildFromLong, and the query string is then appended to the builder it
     * returns.
     */
    public void getHistoryForecastAccurateApi(long key, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        StringBuilder sb = StringFormatter.buildFromLong("https://api.accuweather.com/currentconditions/v1/", key, "/historical/24.json");
        sb.append("?apikey=" + getKeyAccurate());
        sb.append("&language=" + lang);
        VolleyRequest request = new VolleyRequest(0, sb.toString(), RequestApi.API_HISTORY_WEATHER, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Radar frame metadata from weather.com's tile-series service; the key is written into the URL
     * itself instead of coming from Uapps or WApiKeyUtils, and the cache is cleared first.
     */
    public void getFramesRadarWeatherChannel(RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_WEATHER_COM_API_KEY", RequestApi.API_FRAME_PRODUCT_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Top-cities list from AccuWeather; it needs no coordinate or location key, only the API key
     * and language.
     */
    public void getPlaceFromAccurate(RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/locations/v1/topcities/150.json" + ("?apikey=" + getKeyAccurate()) + ("&language=" + lang) + "&details=true", RequestApi.API_LOCATIONS_ACCURATE, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Looks up an AccuWeather location by a key string inserted raw into the path: "12345" yields
     * locations/v1/12345.json?apikey=…. No language parameter is sent, and the cache is cleared
     * first.
     */
    public void getAddressAccurateWithLocationKey(String key, RequestCallBack listener) {
        String url = key + ".json?";
        String cod = "apikey=" + getKeyAccurate();
        VolleyRequest request = new VolleyRequest(0, "https://api.accuweather.com/locations/v1/" + url + cod, RequestApi.API_GET_ADDRESS_LOCATION_KEY, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * If Uapps is missing, or its android key or Link2 is null or empty for TextUtils.isEmpty, the
     * getLink2 fallback is returned. Otherwise Link2 and the value derived from the android key go
     * through PrefsManager.getApp3. Every AccuWeather URL here calls this once per request.
     */
    public String getKeyAccurate() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null || TextUtils.isEmpty(PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey()) || TextUtils.isEmpty(PrefsManager.getInstance(this.mContext).getUapps().getLink2())) {
            return getLink2();
        }
        String androidKey = PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey();
        return PrefsManager.getApp3(PrefsManager.getInstance(this.mContext).getUapps().getLink2(), ApiHelper.getStApp3(androidKey));
    }

    /**
     * Returns Key2 as stored, and "" only when Uapps itself is absent; a present Uapps with no
     * Key2 yields whatever getKey2 returns, which may be null.
     */
    public String getKey2MapBox() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null) {
            return "";
        }
        return PrefsManager.getInstance(this.mContext).getUapps().getKey2();
    }

    /**
     * Reads the same Key3 field that getKey_weather_bit passes through PrefsManager.getApp3, but
     * returns it unchanged.
     */
    public String getKey3MapBox() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null) {
            return "";
        }
        return PrefsManager.getInstance(this.mContext).getUapps().getKey3();
    }

    /**
     * Returns "" when Uapps is missing or its android key is empty, and each Weatherbit URL then
     * carries an empty key= parameter.
     */
    public String getKey_weather_bit() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null || TextUtils.isEmpty(PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey())) {
            return "";
        }
        String androidKey = PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey();
        return PrefsManager.getApp3(PrefsManager.getInstance(this.mContext).getUapps().getKey3(), ApiHelper.getStApp3(androidKey));
    }

    /**
     * Weatherbit 48-hour hourly forecast. All four Weatherbit calls build the same lat, lon, key
     * and lang query and clear the cache first. Doubles go in through Double.toString with no
     * rounding, so 10.762622 stays "10.762622", unlike the three-decimal AccuWeather geoposition
     * call.
     */
    public void getHourlyForecastWeatherBitApi(double lat, double lon, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        String key3 = getKey_weather_bit();
        StringBuilder sb = new StringBuilder("lat=" + lat);
        sb.append("&lon=" + lon);
        sb.append("&key=" + key3);
        sb.append("&lang=" + lang);
        VolleyRequest request = new VolleyRequest(0, "https://api.weatherbit.io/v2.0/forecast/hourly?" + sb.toString() + "&hours=48", RequestApi.API_HOURLY_BIT, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Weatherbit daily forecast; the query matches the hourly call apart from the path and
     * days=16.
     */
    public void getDailyForecastWeatherBitApi(double lat, double lon, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        String key3 = getKey_weather_bit();
        StringBuilder sb = new StringBuilder("lat=" + lat);
        sb.append("&lon=" + lon);
        sb.append("&key=" + key3);
        sb.append("&lang=" + lang);
        VolleyRequest request = new VolleyRequest(0, "https://api.weatherbit.io/v2.0/forecast/daily?" + sb.toString() + "&days=16", RequestApi.API_DAILY_BIT, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Weatherbit current air quality, tagged API_AQI_BIT so its response is kept apart from the
     * AccuWeather AQI tag.
     */
    public void getCurrentAqiWeatherBitApi(double lat, double lon, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        String key3 = getKey_weather_bit();
        StringBuilder sb = new StringBuilder("lat=" + lat);
        sb.append("&lon=" + lon);
        sb.append("&key=" + key3);
        sb.append("&lang=" + lang);
        VolleyRequest request = new VolleyRequest(0, "https://api.weatherbit.io/v2.0/current/airquality?" + sb.toString(), RequestApi.API_AQI_BIT, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Weatherbit current conditions, sending only the shared query with no extra parameter.
     */
    public void getCurrentForecastWeatherBitApi(double lat, double lon, RequestCallBack listener) {
        String lang = PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", BaseApp.getAppContext(), "en");
        String key3 = getKey_weather_bit();
        StringBuilder sb = new StringBuilder("lat=" + lat);
        sb.append("&lon=" + lon);
        sb.append("&key=" + key3);
        sb.append("&lang=" + lang);
        VolleyRequest request = new VolleyRequest(0, "https://api.weatherbit.io/v2.0/current?" + sb.toString(), RequestApi.API_CURRENT_BIT, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Reverse-geocodes through Mapbox with a caller-supplied token. Longitude comes first in the
     * path: lat 10.5 and lon 106.7 give mapbox.places/106.7,10.5.json. The synchronized modifier
     * only serialises the enqueue on this instance; the response still arrives asynchronously.
     */
    public synchronized void getCurrentAddressWithLatLngMapBoxApiCall(double lat, double lon, String token, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.mapbox.com/geocoding/v5/mapbox.places/" + lon + "," + lat + ".json?&access_token=" + token, RequestApi.API_PLACE_MAP_BOOK, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Forward-geocodes free text through Mapbox. Only the place text is encoded, by
     * Utils.urlEncodeString; the token is appended as given. It shares the API_PLACE_MAP_BOOK tag
     * with the reverse call.
     */
    public synchronized void getAddressFromMapBoxPlaceApiCall(String token, String place, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.mapbox.com/geocoding/v5/mapbox.places/" + Utils.urlEncodeString(place) + ".json?&access_token=" + token, RequestApi.API_PLACE_MAP_BOOK, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Google geocoding by coordinate, with latitude first in latlng, the reverse of the Mapbox
     * order. A missing Link1 sends an empty key= value.
     */
    public synchronized void getCurrentAddressFromGooglePlaceV2ApiCall(double lat, double lon, RequestCallBack listener) {
        String key = getKeyGeoCodeGoogle();
        VolleyRequest request = new VolleyRequest(0, "https://maps.googleapis.com/maps/api/geocode/json?sensor=true" + ("&key=" + key) + ("&latlng=" + lat + "," + lon), RequestApi.API_PLACE_GOOGLE, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Link1 is returned as stored and does not pass through PrefsManager.getApp3 as the
     * AccuWeather and Weatherbit keys do.
     */
    public String getKeyGeoCodeGoogle() {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null || PrefsManager.getInstance(this.mContext).getUapps().getLink1() == null) {
            return "";
        }
        return PrefsManager.getInstance(this.mContext).getUapps().getLink1();
    }

    /**
     * Locates the device by IP using a whole URL, not a key, derived from Uapps UrlNote through
     * PrefsManager.getApp3.
     */
    public synchronized void getCurrentAddressFromIpFindApiCall(RequestCallBack listener) {
        if (PrefsManager.getInstance(this.mContext).getUapps() == null) {
            // With no Uapps the method returns without enqueueing, so the listener gets no
            // callback at all, neither success nor error.
            return;
        }
        String androidKey = PrefsManager.getInstance(this.mContext).getUapps().getAndroidkey();
        String url = PrefsManager.getApp3(PrefsManager.getInstance(this.mContext).getUapps().getUrlNote(), ApiHelper.getStApp3(androidKey));
        // Fall back to the bundled endpoint when no remote one is configured
        if (TextUtils.isEmpty(url)) {
            url = Utils.decodeBase64(ApiKey.primaryEncodedKey);
        }
        VolleyRequest request = new VolleyRequest(0, url, RequestApi.API_IP_FIND_LOCATION, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Fallback used by getKeyAccurate, decoded from ApiKey.secondaryEncodedKey each time it is
     * called.
     */
    private String getLink2() {
        return Utils.decodeBase64(ApiKey.secondaryEncodedKey);
    }

    /**
     * Flickr photo search: the query is mapped by WeatherUtils.getTextQueryWeather and then
     * URL-encoded, while lat, lon, content and group are appended raw and must already be
     * URL-safe.
     */
    public synchronized void getWallpaperFromFlickrApiCall(String lat, String lon, String query, String content, String group, RequestCallBack listener) {
        String urlFlickr = "https://api.flickr.com/services/rest/?method=flickr.photos.search&api_key=YOUR_FLICKR_API_KEY&group_id=" + group + "&text=" + Utils.urlEncodeString(WeatherUtils.getTextQueryWeather(query)) + "&lat=" + lat + "&lng=" + lon + "&tags=" + content + "&format=json&nojsoncallback=1";
        VolleyRequest request = new VolleyRequest(0, urlFlickr, RequestApi.API_WALLPAPER_DATA, listener);
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * WAQI air quality for a coordinate given as strings, passed to
     * StringFormatter.buildFromStrings as base, lat, ";", lon and token suffix, in that order. The
     * cache is cleared first.
     */
    public void getWAqiForecastApi(String lat, String lon, RequestCallBack listener) {
        StringBuilder sb = StringFormatter.buildFromStrings("https://api.waqi.info/feed/geo:", lat, ";", lon, "/?token=YOUR_WAQI_TOKEN");
        VolleyRequest request = new VolleyRequest(0, sb.toString(), RequestApi.API_WAQI_INFO, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Current tropical storm positions for all basins, with English, imperial units and nautical
     * values fixed in the URL. It uses WApiKeyUtils.apiKey, as getTropicalPathForecast does, while
     * the track, vector-product and detail calls use apiKey_channel.
     */
    public void getTropicalCurrentPosition(RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/tropical/currentposition?source=default&basin=all&language=en-US&format=json&units=e&nautical=true&" + ("apiKey=" + WApiKeyUtils.apiKey), RequestApi.API_TROPICAL_CURRENT_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Track details for one storm; idStorm is inserted unencoded.
     */
    public void getTropicalTrackHistoricalForecast(String idStorm, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v3/tropical/track/details?" + ("stormId=" + idStorm) + "&provision=default&language=en-US&format=json&units=e&nautical=true&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_TROPICAL_TRACK_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Projected path for one storm, with the same fixed parameters as the current-position call
     * plus stormId.
     */
    public void getTropicalPathForecast(String idStorm, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/tropical/projectedpath?" + ("stormId=" + idStorm) + "&language=en-US&format=json&units=e&nautical=true&" + ("apiKey=" + WApiKeyUtils.apiKey), RequestApi.API_TROPICAL_PATH_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Features of vector product 403 at one time value for a single tile (x=0, y=0, lod 0, size
     * 256); the time string is inserted unencoded.
     */
    public void getLightningGeoMap(String time, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/403/features?" + ("time=" + time) + "&lod=0&x=0&y=0&tile-size=256&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_LIGHTNING_GEO_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Info for product 403 with meta=true and max-times=12, tagged API_LIGHTNING_TRACK_CHANNEL.
     */
    public void getLightningTimeForecast(RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/403/info?meta=true&max-times=12&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_LIGHTNING_TRACK_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * The same info request as getLightningTimeForecast, but for product 601 and tagged
     * API_EARTH_QUAKES_CHANNEL.
     */
    public void getEarthquakesForecast(RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/601/info?meta=true&max-times=12&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_EARTH_QUAKES_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Features of product 601 at the given time, with the same single-tile parameters as
     * getLightningGeoMap.
     */
    public void getEarthquakesGeoMap(String time, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/601/features?" + ("time=" + time) + "&lod=0&x=0&y=0&tile-size=256&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_EARTH_QUAKES_GEO_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Details of one product 601 feature; featureId and validTime are both inserted raw between
     * literal "&" separators and must already be URL-safe.
     */
    public void getEarthQuakeDetail(String featureId, String validTime, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/601/feature-details?" + ("feature-id=" + featureId) + "&" + ("valid-time=" + validTime) + "&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_EARTH_QUAKES_DETAIL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Info for product 603 with meta=true and max-times=12, tagged API_FIRE_TRACK_CHANNEL.
     */
    public void getWildFiresTrackTimeForecast(RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/603/info?meta=true&max-times=12&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_FIRE_TRACK_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }

    /**
     * Features of product 603 at the given time, with the same tile parameters as the other
     * feature calls, tagged API_FIRE_GEO_CHANNEL.
     */
    public void getWildFiresGeoMap(String time, RequestCallBack listener) {
        VolleyRequest request = new VolleyRequest(0, "https://api.weather.com/v2/vector-api/products/603/features?" + ("time=" + time) + "&lod=0&x=0&y=0&tile-size=256&" + ("apiKey=" + WApiKeyUtils.apiKey_channel), RequestApi.API_FIRE_GEO_CHANNEL, listener);
        BaseRequestQueue.getInstance().clearCache();
        BaseRequestQueue.getInstance().addToRequestQueue(request);
    }
}
