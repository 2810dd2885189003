package com.google.common.reflect;

import android.content.ClipDescription;
import android.content.Context;
import android.location.LocationManager;
import android.net.Uri;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.h_2;
import com.google.firebase.crashlytics.internal.common.l_2;
import com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;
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
import app.weather.CallbackDispatcher;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;

public final class p0_2 implements androidx.core.view.inputmethod.e_2, SuccessContinuation, QueueFile$ElementReader, ObservableOnSubscribe, ProductDetailsResponseListener, RequestCallBack, BiConsumer, io.reactivex.rxjava3.functions.BiConsumer {
    public static p0_2 e;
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
     * Here d holds the Uri returned by a(), c the description, and b the Uri returned by c().
     */
    @Override // androidx.core.view.inputmethod.e_2
    public final Uri a() {
        return (Uri) this.d;
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.c;
    }

    @Override
    public final Object b() {
        return null;
    }

    @Override
    public final Uri c() {
        return (Uri) this.b;
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    public p0_2(GenericDeclaration genericDeclaration, String str, Type[] typeArr) {
        this.a = 0;
        s0_2.b(typeArr, "bound for type variable");
        // Kind 0 models a type variable. b holds the declaration, c the name, and d an immutable
        // copy of the bounds. A null declaration or name fails here.
        this.b = (GenericDeclaration) Preconditions.checkNotNull(genericDeclaration);
        this.c = (String) Preconditions.checkNotNull(str);
        this.d = ImmutableList.copyOf(typeArr);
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

    @Override
    public final boolean equals(Object obj) {
        switch (this.a) {
            case 0:
                // When n0_2.a is false, any TypeVariable with the same name and declaration counts
                // as equal, whatever its bounds. When it is true, only proxies backed by a q0_2
                // handler can match, and the bounds must match too.
                if (!n0_2.a) {
                    if (!(obj instanceof TypeVariable)) {
                        return false;
                    }
                    TypeVariable typeVariable = (TypeVariable) obj;
                    if (!((String) this.c).equals(typeVariable.getName())) {
                        return false;
                    }
                    if (!((GenericDeclaration) this.b).equals(typeVariable.getGenericDeclaration())) {
                        return false;
                    }
                } else if (obj == null || !Proxy.isProxyClass(obj.getClass()) || !(Proxy.getInvocationHandler(obj) instanceof q0_2)) {
                    return false;
                } else {
                    // Compare against the instance behind the proxy's handler.
                    p0_2 other = ((q0_2) Proxy.getInvocationHandler(obj)).a;
                    if (!(((String) this.c).equals((String) other.c) && ((GenericDeclaration) this.b).equals((GenericDeclaration) other.b) && ((ImmutableList) this.d).equals((ImmutableList) other.d))) {
                        return false;
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.a) {
            case 0:
                // The hash covers only the name and the declaration. Both equals paths require
                // those to match, so equal objects always hash alike.
                return ((String) this.c).hashCode() ^ ((GenericDeclaration) this.b).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return (String) this.c;
            default:
                return super.toString();
        }
    }

    public p0_2(Context context, LocationManager locationManager) {
        this.a = 2;
        this.d = new androidx.appcompat.app.p0_2();
        this.b = context;
        this.c = locationManager;
    }

    @Override
    public final void accept(Object map, Object value) throws Exception {
        switch (this.a) {
            case 11:
                f(value, (Map) map);
                return;
            default:
                f(value, (Map) map);
                return;
        }
    }

    // Packs the eight modules around (row, column) into one codeword, reading them in order.
    public final int h(int row, int column, int numRows, int numColumns) {
        // The first module read ends up in the highest bit and the last in bit 0, so the result is
        // 0..255. If only (row - 2, column - 2) is set, the result is 128.
        int rowTwoUp = row - 2;
        int columnTwoLeft = column - 2;
        int value = (g(rowTwoUp, columnTwoLeft, numRows, numColumns) ? 1 : 0) << 1;
        int columnOneLeft = column - 1;
        value = (g(rowTwoUp, columnOneLeft, numRows, numColumns) ? value | 1 : value) << 1;
        int rowOneUp = row - 1;
        value = (g(rowOneUp, columnTwoLeft, numRows, numColumns) ? value | 1 : value) << 1;
        value = (g(rowOneUp, columnOneLeft, numRows, numColumns) ? value | 1 : value) << 1;
        value = (g(rowOneUp, column, numRows, numColumns) ? value | 1 : value) << 1;
        value = (g(row, columnTwoLeft, numRows, numColumns) ? value | 1 : value) << 1;
        value = (g(row, columnOneLeft, numRows, numColumns) ? value | 1 : value) << 1;
        return g(row, column, numRows, numColumns) ? value | 1 : value;
    }

    // Reads one module, wrapping coordinates that fall outside the matrix, and marks it as read.
    public final boolean g(int row, int column, int numRows, int numColumns) {
        // Wrapping a negative row also shifts the column by 4 - ((numRows + 4) & 7), and wrapping
        // a negative column shifts the row the same way using numColumns. For numRows = 10, (14 &
        // 7) = 6, so the column moves by -2. The row is handled first, so a column pushed below
        // zero by that shift is still wrapped by the next check.
        int wrappedRow = row;
        int wrappedColumn = column;
        if (wrappedRow < 0) {
            wrappedRow += numRows;
            wrappedColumn += 4 - ((numRows + 4) & 7);
        }
        if (wrappedColumn < 0) {
            wrappedColumn += numColumns;
            wrappedRow += 4 - ((numColumns + 4) & 7);
        }
        ((BitMatrix) this.c).set(wrappedColumn, wrappedRow);
        return ((BitMatrix) this.b).get(wrappedColumn, wrappedRow);
    }

    public p0_2(BitMatrix bitMatrix) throws FormatException {
        this.a = 6;
        int height = bitMatrix.getHeight();
        // Only even heights from 8 to 144 are accepted. Anything else fails with FormatException
        // before any version lookup.
        if (height < 8 || height > 144 || (height & 1) != 0) {
            throw FormatException.getFormatInstance();
        }
        this.d = Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
        int symbolSizeRows = ((Version) this.d).getSymbolSizeRows();
        int symbolSizeColumns = ((Version) this.d).getSymbolSizeColumns();
        // Only the height is compared with the version's size here. Any mismatch ends in
        // IllegalArgumentException, not FormatException.
        if (bitMatrix.getHeight() == symbolSizeRows) {
            int dataRegionSizeRows = ((Version) this.d).getDataRegionSizeRows();
            int dataRegionSizeColumns = ((Version) this.d).getDataRegionSizeColumns();
            int regionsDown = symbolSizeRows / dataRegionSizeRows;
            int regionsAcross = symbolSizeColumns / dataRegionSizeColumns;
            // Copies every data region, without the patterns around it, into one matrix.
            BitMatrix mappedMatrix = new BitMatrix(regionsAcross * dataRegionSizeColumns, regionsDown * dataRegionSizeRows);
            for (int regionRow = 0; regionRow < regionsDown; regionRow++) {
                // Inside the symbol, each data region has a one-module border on every side, so
                // regions are size + 2 apart and start at offset 1. With 8-row regions, region 0
                // reads source rows 1..8 and region 1 reads rows 11..18. The target packs them
                // together with no gaps.
                int sourceRowBase = (dataRegionSizeRows + 2) * regionRow + 1;
                int targetRowBase = regionRow * dataRegionSizeRows;
                for (int regionColumn = 0; regionColumn < regionsAcross; regionColumn++) {
                    int sourceColumnBase = (dataRegionSizeColumns + 2) * regionColumn + 1;
                    int targetColumnBase = regionColumn * dataRegionSizeColumns;
                    for (int row = 0; row < dataRegionSizeRows; row++) {
                        int targetRow = targetRowBase + row;
                        int sourceRow = sourceRowBase + row;
                        for (int column = 0; column < dataRegionSizeColumns; column++) {
                            if (bitMatrix.get(sourceColumnBase + column, sourceRow)) {
                                mappedMatrix.set(targetColumnBase + column, targetRow);
                            }
                        }
                    }
                }
            }
            this.b = mappedMatrix;
            // This blank matrix of the same size starts with nothing marked, so it holds only
            // modules that g has read since construction.
            this.c = new BitMatrix(((BitMatrix) this.b).getWidth(), ((BitMatrix) this.b).getHeight());
            return;
        }
        throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
    }

    @Override // com.google.firebase.crashlytics.internal.metadata.QueueFile$ElementReader
    public final void read(InputStream inputStream, int length) throws IOException {
        try {
            int[] offset = (int[]) this.c;
            // Bytes go into b starting at the offset held in c[0]. The offset is then advanced by
            // length, so later elements are appended after this one.
            inputStream.read((byte[]) this.b, offset[0], length);
            offset[0] = offset[0] + length;
        } finally {
            // The stream is closed after every element, even if the read fails.
            inputStream.close();
        }
    }

    /**
     * Adds the mapped value to the collection stored under its key. The first time a key is seen,
     * the factory in b builds that collection from the key. d maps the value to its key and c maps
     * it to the stored element. Kind 11 uses the io.reactivex function types, and every other kind
     * uses the rxjava3 ones.
     */
    public final void f(Object value, Map map) throws Exception {
        try {
            int kind = this.a;
            Object collectionFactory = this.b;
            Object valueMapper = this.c;
            Object keyMapper = this.d;
            switch (kind) {
                case 11: {
                    Object key = ((Function) keyMapper).apply(value);
                    Collection collection = (Collection) map.get(key);
                    if (collection == null) {
                        Collection newCollection = (Collection) ((Function) collectionFactory).apply(key);
                        map.put(key, newCollection);
                        collection = newCollection;
                    }
                    collection.add(((Function) valueMapper).apply(value));
                    return;
                }
                default: {
                    Object key = ((io.reactivex.rxjava3.functions.Function) keyMapper).apply(value);
                    Collection collection = (Collection) map.get(key);
                    if (collection == null) {
                        Collection newCollection = (Collection) ((io.reactivex.rxjava3.functions.Function) collectionFactory).apply(key);
                        map.put(key, newCollection);
                        collection = newCollection;
                    }
                    collection.add(((io.reactivex.rxjava3.functions.Function) valueMapper).apply(value));
                    return;
                }
            }
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller unchanged.
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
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
    public final Task then(Object obj) {
        Task task;
        Settings settings = (Settings) obj;
        // A null settings object gives a task already completed with null, and no reports are
        // sent.
        if (settings == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.");
            task = Tasks.forResult(null);
        } else {
            h_2 owner = (h_2) this.d;
            // The task waits for both tasks to finish. The string in c is passed only when owner.e
            // is true, and null is passed otherwise.
            task = Tasks.whenAll(l_2.b(owner.f), owner.f.m.sendReports((Executor) this.b, owner.e ? (String) this.c : null));
        }
        return task;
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
                        dataDay.setVisibility(currently.humidity);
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
                ((WeatherDataProvider) this.d).mApiHelper.getWAqiForecastApi((String) this.c, (String) this.b, new CallbackDispatcher(4, this, observableEmitter));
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
