/*
 * Serves as an RxJava subscribe source, a Play Billing product details listener and a network
 * request callback at once, with the kind field and three untyped slots holding whatever each use
 * needs. In subscribe, kind 7 turns an AccurateWeather (first) and AccurateLocation (second) into
 * the app's Weather model, stores it through the WeatherDataProvider in third and emits it; any
 * other kind starts a getWAqiForecastApi request that carries the emitter into an AddressCallBack.
 * The billing listener expects a Context in first, a ResponsePurchaseListener in second and a
 * PremiumHelper in third. The request callbacks expect an emitter in first, the query text in
 * second and a SearchPlaceHelper in third: a successful place lookup is parsed and emitted, while
 * a failed one is repeated through another call.
 */
package com.google.common.reflect;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.DataDayPoint;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly.DataHourPoint;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Quality;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.proversion.PremiumHelper;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.ResponsePurchaseListener;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;
import com.weather.weatherforecast.weathertimeline.utils.UnitUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import search.place.callbacks.MultiCallback;
import app.weather.AddressCallBack;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class MultiTaskCallback implements ObservableOnSubscribe, ProductDetailsResponseListener, RequestCallBack {
    // Selects which behaviour the shared methods take.
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind and on which callback runs; every method casts
     * them unchecked, so a wrong type throws ClassCastException, which only the kind 7 branch of
     * subscribe catches and turns into onError.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the four values in the slots named by its parameters.
     */
    public MultiTaskCallback(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the same four values with third first and kind last, so arguments written in the other
     * constructor's order land in different slots.
     */
    public MultiTaskCallback(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 8: second and first are passed, in that order, to the forecast request in subscribe.
     */
    public MultiTaskCallback(WeatherDataProvider provider, String first, String second) {
        this.kind = 8;
        // Parameters are stored crosswise, first into the second slot and second into first, so
        // the default branch of subscribe, which passes second then first, hands them to the
        // request in their original parameter order.
        this.third = provider;
        this.second = first;
        this.first = second;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // CollectionUtils.isEmpty is true for null as well as empty, and in either case nothing is
        // priced and the purchase listener is not called; the billing result code is never read.
        if (CollectionUtils.isEmpty(list)) {
            DebugLog.logd("skuDetailsList null");
            return;
        }
        DebugLog.logd(list.size());
        ((PremiumHelper) this.third).calculatorPrice((Context) this.first, list);
        PremiumHelper premiumHelper = (PremiumHelper) this.third;
        premiumHelper.updateAppPurchaseDetails(premiumHelper.mAppPurchases, (ResponsePurchaseListener) this.second);
        DebugLog.logd("SUBS");
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Only kind 7 converts data here; every other kind, kind 8 included, falls to the default
        // request.
        switch (this.kind) {
            case 7:
                // One try covers the whole conversion so a null nested field, a failed cast or a
                // bad list index reaches the subscriber as onError rather than escaping subscribe.
                try {
                    Weather weather = new Weather();
                    Currently currently = new Currently();
                    currently.summary = ((AccurateWeather) this.first).currently.status;
                    currently.icon = WeatherUtils.getTextIcon(((AccurateWeather) this.first).currently.weatherIcon);
                    currently.pressure = ((AccurateWeather) this.first).currently.pressure.metric.value;
                    // Percentages become fractions by dividing by 100, e.g. a cloud cover of 75 is
                    // stored as 0.75; humidity and the hourly and daily cloud cover, humidity and
                    // rain probability are scaled the same way.
                    currently.cloudCover = (float) ((AccurateWeather) this.first).currently.cloudCover / 100.0f;
                    // Visibility and wind speed go through convertKmToMi, while pressure,
                    // temperature, apparent temperature and dew point keep the metric values as
                    // given.
                    currently.visibility = UnitUtils.convertKmToMi(((AccurateWeather) this.first).currently.visibility.metric.value);
                    currently.apparentTemperature = ((AccurateWeather) this.first).currently.apparentTemperature.metric.value;
                    currently.precipType = ((AccurateWeather) this.first).currently.precipitationType;
                    currently.temperature = ((AccurateWeather) this.first).currently.temperature.metric.value;
                    currently.dewPoint = ((AccurateWeather) this.first).currently.dewPoint.metric.value;
                    currently.ozone = "";
                    currently.time = ((AccurateWeather) this.first).currently.time;
                    currently.windSpeed = UnitUtils.convertKmToMi(((AccurateWeather) this.first).currently.wind.windSpeed.metric.value);
                    currently.windBearing = ((AccurateWeather) this.first).currently.wind.windDirection.degrees;
                    currently.humidity = ((AccurateWeather) this.first).currently.humidity / 100.0f;
                    currently.uvIndex = ((AccurateWeather) this.first).currently.uvIndex;
                    Hourly hourly = new Hourly();
                    ArrayList arrayList = new ArrayList();
                    // Each hourly point becomes one DataHour in the same order; hourly
                    // temperatures and dew point pass through Utils.convertFtoC, unlike the
                    // current block.
                    for (int i = 0; i < ((AccurateWeather) this.first).hourlyInfo.dataHours.size(); i++) {
                        DataHourPoint dataHourPoint = ((AccurateWeather) this.first).hourlyInfo.dataHours.get(i);
                        DataHour dataHour = new DataHour();
                        dataHour.setFormatter_address("");
                        dataHour.setSummary(dataHourPoint.iconPhrase);
                        dataHour.setIcon(WeatherUtils.getTextIcon(dataHourPoint.weatherIcon));
                        // Hours have no pressure of their own here, so every hour reuses the
                        // current pressure.
                        dataHour.setPressure(currently.pressure);
                        dataHour.setCloudCover(dataHourPoint.cloudCover / 100.0f);
                        dataHour.setVisibility(UnitUtils.convertKmToMi(dataHourPoint.visibility.visibility));
                        dataHour.setApparentTemperature(Utils.convertFtoC(dataHourPoint.feelsLikeTemperatureHourly.temperature));
                        dataHour.setPrecipType("");
                        dataHour.setPrecipIntensity(dataHourPoint.rainHourly.snow);
                        dataHour.setTemperature(Utils.convertFtoC(dataHourPoint.temperatureHourly.temperatureHourly));
                        dataHour.setDewPoint(Utils.convertFtoC(dataHourPoint.dewPointHourly.dewPoint));
                        dataHour.setOzone("");
                        dataHour.setTime(dataHourPoint.timeMilliSecondHourly);
                        dataHour.setWindSpeed(dataHourPoint.windHourly.speed.value);
                        dataHour.setWindBearing(dataHourPoint.windHourly.direction.degrees);
                        dataHour.setHumidity(dataHourPoint.humidity / 100.0f);
                        // Rain probability is stored as the text of the fraction, e.g. 40 gives
                        // "0.4".
                        dataHour.setPrecipProbability(String.valueOf(dataHourPoint.rainProbability / 100.0f));
                        dataHour.setUvIndex(dataHourPoint.uvIndex);
                        arrayList.add(dataHour);
                    }
                    hourly.data = arrayList;
                    Daily daily = new Daily();
                    ArrayList arrayList2 = new ArrayList();
                    for (int i2 = 0; i2 < ((AccurateWeather) this.first).dailyInfo.dataDays.size(); i2++) {
                        DataDayPoint dataDayPoint = ((AccurateWeather) this.first).dailyInfo.dataDays.get(i2);
                        // Only the first day supplies the current precipitation intensity; with no
                        // daily points it stays unset and the air quality read below throws,
                        // ending in onError.
                        if (i2 == 0) {
                            currently.precipIntensity = dataDayPoint.dayDetails.rain.value;
                        }
                        DataDay dataDay = new DataDay();
                        dataDay.setFormatter_address("");
                        dataDay.setSunsetTime(dataDayPoint.sun.currentTimeSunset);
                        dataDay.setIcon(WeatherUtils.getTextIcon(dataDayPoint.dayDetails.icon));
                        dataDay.setSummary(dataDayPoint.dayDetails.statusWeather);
                        // Visibility, pressure, humidity and dew point have no daily source and
                        // are copied from the current conditions into every day.
                        dataDay.setVisibility(currently.visibility);
                        dataDay.setPrecipProbability("" + dataDayPoint.dayDetails.rainProbability / 100.0f);
                        dataDay.setPrecipIntensity(dataDayPoint.dayDetails.rain.value);
                        dataDay.setTime(dataDayPoint.timeMilliSecondDate);
                        dataDay.setPressure(currently.pressure);
                        dataDay.setCloudCover(dataDayPoint.dayDetails.cloudCover / 100.0f);
                        dataDay.setTemperatureMax(Utils.convertFtoC(dataDayPoint.temperature.temperatureMax.value));
                        dataDay.setTemperatureMin(Utils.convertFtoC(dataDayPoint.temperature.temperatureMin.value));
                        dataDay.setMoonPhase(WeatherUtils.moonPhase(dataDayPoint.moon.age));
                        dataDay.setSunriseTime(dataDayPoint.sun.currentTimeSunrise);
                        dataDay.setWindSpeed(dataDayPoint.dayDetails.wind.speed.value);
                        dataDay.setWindBearing(dataDayPoint.dayDetails.wind.direction.degrees);
                        // UV index is read from entry 5 of airAndPollens, so each day needs at
                        // least six entries or the index error is emitted as onError.
                        dataDay.setUvIndex(dataDayPoint.airAndPollens.get(5).valueIndex);
                        // Apparent maximum and minimum reuse the plain maximum and minimum
                        // temperatures, the minimum stored as text.
                        dataDay.setApparentTemperatureMax(Utils.convertFtoC(dataDayPoint.temperature.temperatureMax.value));
                        dataDay.setApparentTemperatureMin(String.valueOf(Utils.convertFtoC(dataDayPoint.temperature.temperatureMin.value)));
                        dataDay.setHumidity(currently.humidity);
                        dataDay.setDewPoint(currently.dewPoint);
                        dataDay.setPrecipType(dataDayPoint.dayDetails.hasPrecipitation ? dataDayPoint.dayDetails.precipitationType : "");
                        arrayList2.add(dataDay);
                    }
                    daily.data = arrayList2;
                    Quality quality = new Quality();
                    QualityData qualityData = new QualityData();
                    // The air quality value is entry 0 of the first day's airAndPollens list.
                    qualityData.aqi = ((AccurateWeather) this.first).dailyInfo.dataDays.get(0).airAndPollens.get(0).valueIndex;
                    quality.data = qualityData;
                    weather.setAqicn_data(quality);
                    weather.setDaily(daily);
                    weather.setHourly(hourly);
                    weather.setCurrently(currently);
                    // Both the formatted address and insertAddress use the provider's mAddress, so
                    // a null mAddress ends in onError.
                    weather.setAddressFormatted(((WeatherDataProvider) this.third).mAddress.formatted_address);
                    weather.setUpdatedTime(System.currentTimeMillis());
                    // The int cast drops any fraction of the offset, e.g. 5.5 becomes "5".
                    weather.setOffset(String.valueOf((int) ((AccurateLocation) this.second).timeZone.offset));
                    weather.setTimezone(((AccurateLocation) this.second).timeZone.name);
                    weather.setLatitude(String.valueOf(((AccurateLocation) this.second).geoPosition.latitude));
                    weather.setLongitude(String.valueOf(((AccurateLocation) this.second).geoPosition.longitude));
                    // A wallpaper is chosen at random among the current photos; with none, the URL
                    // stays unset.
                    if (!CollectionUtils.isEmpty(((AccurateWeather) this.first).currently.photos)) {
                        weather.setUrl_wallpaper(((AccurateWeather) this.first).currently.photos.get(new Random().nextInt(((AccurateWeather) this.first).currently.photos.size())).photoPortrait);
                    }
                    ((WeatherDataProvider) this.third).insertAddress(((WeatherDataProvider) this.third).mAddress, weather);
                    // The weather is stored through insertAddress before it is emitted, so
                    // observers only see data that has already been saved.
                    observableEmitter.onNext(weather);
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    // The emitter ignores onComplete once onError has ended the stream.
                    observableEmitter.onError(e);
                    observableEmitter.onComplete();
                    DebugLog.loge(e);
                }
                return;
            // The emitter is passed into AddressCallBack with this object, leaving that callback
            // to emit and end the stream.
            default:
                ((WeatherDataProvider) this.third).mApiHelper.getWAqiForecastApi((String) this.second, (String) this.first, new AddressCallBack(4, this, observableEmitter));
        }
    }

    @Override
    public final void onFailure(RequestApi requestApi, String str) {
        // Only a failed API_PLACE_MAP_BOOK request is repeated, with the query from second and the
        // key from getKey3MapBox, and a MultiCallback wrapping this object takes the new outcome;
        // the error text is unused and other request types leave the emitter in first untouched.
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            ((SearchPlaceHelper) this.third).mApiHelper.getAddressFromMapBoxPlaceApiCall(((SearchPlaceHelper) this.third).mApiHelper.getKey3MapBox(), (String) this.second, new MultiCallback(this, 0));
        }
    }

    @Override
    public final void onSuccess(RequestApi requestApi, String str) {
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            // buildPlaces fills listGeoPlace from the parsed response, and that list is what gets
            // emitted.
            BoxAddress boxAddress = Utils.parserObject(str, BoxAddress.class);
            ((SearchPlaceHelper) this.third).buildPlaces(boxAddress);
            // Emits only while the subscriber is still attached; after disposal the parsed places
            // are built but not delivered.
            if (!((ObservableEmitter) this.first).isDisposed()) {
                ((ObservableEmitter) this.first).onNext(((SearchPlaceHelper) this.third).listGeoPlace);
                ((ObservableEmitter) this.first).onComplete();
            }
        }
    }
}
