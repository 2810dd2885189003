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

public final class p0_2 implements ObservableOnSubscribe, ProductDetailsResponseListener, RequestCallBack {
    // Selects which behaviour the shared methods take.
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public p0_2(int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    /**
     * This overload takes the kind last. The argument order alone tells it apart from the
     * constructor above.
     */
    public p0_2(Object third, Object first, Object second, int kind) {
        this.a = kind;
        this.d = third;
        this.b = first;
        this.c = second;
    }

    /**
     * Kind 8: c and b are passed, in that order, to the forecast request in subscribe.
     */
    public p0_2(WeatherDataProvider provider, String first, String second) {
        this.a = 8;
        this.d = provider;
        this.c = first;
        this.b = second;
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list. Either way, no
        // price or purchase state changes.
        if (CollectionUtils.isEmpty(list)) {
            DebugLog.logd("skuDetailsList null");
            return;
        }
        DebugLog.logd(list.size());
        ((PremiumHelper) this.d).calculatorPrice((Context) this.b, list);
        PremiumHelper premiumHelper = (PremiumHelper) this.d;
        premiumHelper.updateAppPurchaseDetails(premiumHelper.mAppPurchases, (ResponsePurchaseListener) this.c);
        DebugLog.logd("SUBS");
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        switch (this.a) {
            case 7:
                try {
                    Weather weather = new Weather();
                    Currently currently = new Currently();
                    // Current readings come from the metric fields. Visibility and wind speed are
                    // converted from km to miles, and percentages are divided by 100, so a cloud
                    // cover of 75 becomes 0.75.
                    currently.summary = ((AccurateWeather) this.b).currently.status;
                    currently.icon = WeatherUtils.getTextIcon(((AccurateWeather) this.b).currently.weatherIcon);
                    currently.pressure = ((AccurateWeather) this.b).currently.pressure.metric.value;
                    currently.cloudCover = (float) ((AccurateWeather) this.b).currently.cloudCover / 100.0f;
                    currently.visibility = UnitUtils.convertKmToMi(((AccurateWeather) this.b).currently.visibility.metric.value);
                    currently.apparentTemperature = ((AccurateWeather) this.b).currently.apparentTemperature.metric.value;
                    currently.precipType = ((AccurateWeather) this.b).currently.precipitationType;
                    currently.temperature = ((AccurateWeather) this.b).currently.temperature.metric.value;
                    currently.dewPoint = ((AccurateWeather) this.b).currently.dewPoint.metric.value;
                    currently.ozone = "";
                    currently.time = ((AccurateWeather) this.b).currently.time;
                    currently.windSpeed = UnitUtils.convertKmToMi(((AccurateWeather) this.b).currently.wind.windSpeed.metric.value);
                    currently.windBearing = ((AccurateWeather) this.b).currently.wind.windDirection.degrees;
                    currently.humidity = ((AccurateWeather) this.b).currently.humidity / 100.0f;
                    currently.uvIndex = ((AccurateWeather) this.b).currently.uvIndex;
                    Hourly hourly = new Hourly();
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < ((AccurateWeather) this.b).hourlyInfo.dataHours.size(); i++) {
                        DataHourPoint dataHourPoint = ((AccurateWeather) this.b).hourlyInfo.dataHours.get(i);
                        DataHour dataHour = new DataHour();
                        dataHour.setFormatter_address("");
                        dataHour.setSummary(dataHourPoint.iconPhrase);
                        dataHour.setIcon(WeatherUtils.getTextIcon(dataHourPoint.weatherIcon));
                        dataHour.setPressure(currently.pressure);
                        dataHour.setCloudCover(dataHourPoint.cloudCover / 100.0f);
                        dataHour.setVisibility(UnitUtils.convertKmToMi(dataHourPoint.visibility.visibility));
                        // Hourly temperatures pass through Utils.convertFtoC, unlike the current
                        // ones above.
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
                        dataHour.setPrecipProbability(String.valueOf(dataHourPoint.rainProbability / 100.0f));
                        dataHour.setUvIndex(dataHourPoint.uvIndex);
                        arrayList.add(dataHour);
                    }
                    hourly.data = arrayList;
                    Daily daily = new Daily();
                    ArrayList arrayList2 = new ArrayList();
                    for (int i2 = 0; i2 < ((AccurateWeather) this.b).dailyInfo.dataDays.size(); i2++) {
                        DataDayPoint dataDayPoint = ((AccurateWeather) this.b).dailyInfo.dataDays.get(i2);
                        // The current precipitation intensity is taken from the first day only.
                        if (i2 == 0) {
                            currently.precipIntensity = dataDayPoint.dayDetails.rain.value;
                        }
                        DataDay dataDay = new DataDay();
                        dataDay.setFormatter_address("");
                        dataDay.setSunsetTime(dataDayPoint.sun.currentTimeSunset);
                        dataDay.setIcon(WeatherUtils.getTextIcon(dataDayPoint.dayDetails.icon));
                        dataDay.setSummary(dataDayPoint.dayDetails.statusWeather);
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
                        // This expects at least six entries in airAndPollens, and the AQI below
                        // expects at least one day. An IndexOutOfBoundsException lands in the
                        // catch and is emitted as an error.
                        dataDay.setUvIndex(dataDayPoint.airAndPollens.get(5).valueIndex);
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
                    qualityData.aqi = ((AccurateWeather) this.b).dailyInfo.dataDays.get(0).airAndPollens.get(0).valueIndex;
                    quality.data = qualityData;
                    weather.setAqicn_data(quality);
                    weather.setDaily(daily);
                    weather.setHourly(hourly);
                    weather.setCurrently(currently);
                    weather.setAddressFormatted(((WeatherDataProvider) this.d).mAddress.formatted_address);
                    weather.setUpdatedTime(System.currentTimeMillis());
                    weather.setOffset(String.valueOf((int) ((AccurateLocation) this.c).timeZone.offset));
                    weather.setTimezone(((AccurateLocation) this.c).timeZone.name);
                    weather.setLatitude(String.valueOf(((AccurateLocation) this.c).geoPosition.latitude));
                    weather.setLongitude(String.valueOf(((AccurateLocation) this.c).geoPosition.longitude));
                    if (!CollectionUtils.isEmpty(((AccurateWeather) this.b).currently.photos)) {
                        // A wallpaper is set only when photos exist. nextInt(size) picks an index
                        // from 0 to size - 1.
                        weather.setUrl_wallpaper(((AccurateWeather) this.b).currently.photos.get(new Random().nextInt(((AccurateWeather) this.b).currently.photos.size())).photoPortrait);
                    }
                    ((WeatherDataProvider) this.d).insertAddress(((WeatherDataProvider) this.d).mAddress, weather);
                    observableEmitter.onNext(weather);
                    observableEmitter.onComplete();
                } catch (Exception e) {
                    // Any failure during the mapping is emitted as an error and then logged. No
                    // partial Weather is emitted.
                    observableEmitter.onError(e);
                    observableEmitter.onComplete();
                    DebugLog.loge(e);
                }
                return;
            default:
                ((WeatherDataProvider) this.d).mApiHelper.getWAqiForecastApi((String) this.c, (String) this.b, new AddressCallBack(4, this, observableEmitter));
        }
    }

    @Override
    public final void onFailure(RequestApi requestApi, String str) {
        // Only a failed API_PLACE_MAP_BOOK request is retried, through the MapBox place call using
        // the query in c. Failures of other request types are dropped.
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            ((SearchPlaceHelper) this.d).mApiHelper.getAddressFromMapBoxPlaceApiCall(((SearchPlaceHelper) this.d).mApiHelper.getKey3MapBox(), (String) this.c, new MultiCallback(this, 0));
        }
    }

    @Override
    public final void onSuccess(RequestApi requestApi, String str) {
        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
            BoxAddress boxAddress = Utils.parserObject(str, BoxAddress.class);
            ((SearchPlaceHelper) this.d).buildPlaces(boxAddress);
            // Places are built even if the emitter has been disposed, but results are emitted only
            // while it is still active.
            if (!((ObservableEmitter) this.b).isDisposed()) {
                ((ObservableEmitter) this.b).onNext(((SearchPlaceHelper) this.d).listGeoPlace);
                ((ObservableEmitter) this.b).onComplete();
            }
        }
    }
}
