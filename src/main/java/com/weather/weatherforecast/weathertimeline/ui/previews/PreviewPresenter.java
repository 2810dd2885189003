/*
 * Loads the data for the preview screen and handles its location flow. initData reads the saved
 * units first, then subscribes to three daily forecasts on an IO thread. Each forecast is
 * delivered on the main thread to a PreviewResultConsumer, which builds an AddressPreview through
 * buildAddressPreview and hands it to the view. As the location listener registered in attachView,
 * the presenter shows and dismisses progress dialogs. Once an address arrives, it loads that
 * address's weather through PreviewWeatherObserver, which opens the main screen.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.content.Context;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.common.api.Status;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.GeoPosition;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.DailyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.address.AddressPreview;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationApiListener;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PreviewPresenter extends BasePresenter<PreviewMvp> implements LocationApiListener {

    private WeatherDataProvider mWeatherDataProvider;
    private LocationCenter mLocationCenter;
    private Context mContext;
    private DatabaseHelper mDataHelper;
    private List<DailyInfo> listDaily = new ArrayList<>();
    private List<AddressPreview> listAddressPreview = new ArrayList<>();
    /**
     * Set by initData and read by buildAddressPreview to choose Celsius or Fahrenheit, so it must
     * be loaded before any forecast result arrives.
     */
    private AppUnits mAppUnit;
    private AppApiHelper mAppApiHelper;

    public PreviewPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
        mWeatherDataProvider = new WeatherDataProvider(mContext);
        mLocationCenter = new LocationCenter(context);
        mAppApiHelper = new AppApiHelper(context);
    }

    /**
     * Reads the units before subscribing, so mAppUnit is ready when the consumers call
     * buildAddressPreview; the view receives the units only if it is attached.
     */
    public void initData() {
        mAppUnit = mDataHelper.getAppUnits();
        if (getMvpView() != null) {
            getMvpView().setAppUnit(mAppUnit);
        }
        getCurrentWeatherData();
    }

    @Override
    public void attachView(PreviewMvp view) {
        super.attachView(view);
        if (mLocationCenter != null) {
            // Registers this presenter for location callbacks whenever a view attaches, so that
            // getCurrentAddress, connectGPS and the other callbacks can reach it.
            mLocationCenter.addLocationApiListener(this, true);
        }
    }


    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Starts three independent requests whose results can return in any order. The index given to
     * each consumer (0, 1 or 2) decides which place name, key and view setter it uses, so it must
     * match the key passed here.
     */
    private void getCurrentWeatherData() {
        if (mWeatherDataProvider == null) {
            return;
        }

        // TOKYO
        mWeatherDataProvider.observableAtDailyPreview(226396L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreviewResultConsumer(this, 0));

        // NEW YORK
        mWeatherDataProvider.observableAtDailyPreview(349727L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreviewResultConsumer(this, 1));


        // SEOUL
        mWeatherDataProvider.observableAtDailyPreview(226081L).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreviewResultConsumer(this, 2));

    }

    /**
     * Only shows the detecting-location progress dialog; nothing is shown when offline or when no
     * view is attached, and a null context returns at once.
     */
    public void startLocationService() {
        if (mContext == null) {
            return;
        }
        if (getMvpView() != null && UtilsLib.isNetworkConnect(mContext)) {
            Utils.showProgress(mContext, mContext.getString(R.string.lbl_detect_current_location));
        }
    }


    /**
     * Shows a loading dialog that PreviewWeatherObserver dismisses on both success and error.
     */
    public void getWeatherApiCall(Address address) {
        // For show loading dialog
        Utils.showProgress(mContext, mContext.getString(R.string.lbl_fetch_location_data));
        mWeatherDataProvider.loadDataWithSource(address, new PreviewWeatherObserver(this));
    }


    @Override
    public void getCurrentAddress(Address address, boolean isFirstLocation) {
        DebugLog.logd("getCurrentAddress :: OK");
        // Closes the location progress dialog before getWeatherApiCall opens its own loading
        // dialog.
        Utils.dismissCurrentDialog();
        getWeatherApiCall(address);
    }


    @Override
    public void connectGPS() {
        startLocationService();
    }

    @Override
    public void disConnectGPS(Status status) {
        // Hands the status to the view's startResolutionForResult; nothing happens when no view is
        // attached.
        if (getMvpView() != null) {
            getMvpView().startResolutionForResult(status);
        }
    }

    @Override
    public void onDetectCurrentLocationFailure(boolean isNotFoundAddress) {
        Utils.dismissCurrentDialog();
    }

    public synchronized void buildGPSGoogleApi() {
        if (mLocationCenter != null) {
            mLocationCenter.buildGPSGoogleApi();
        }
    }

    public void setConfirmAddLocation() {
        AdsTestUtils.setAppPreview(mContext, true);
    }

    /**
     * Copies the English name and coordinates into a new Address that is neither current nor set
     * for notifications; the id is the current time in milliseconds at the call.
     */
    public Address buildAddress(AccurateLocation accurateLocation) {
        Address address = new Address();
        address.formatted_address = accurateLocation.englishName;
        address.isCurrentAddress = false;
        address.isNotification = false;

        GeoPosition geoPosition = accurateLocation.geoPosition;
        address.latitude = geoPosition.latitude;
        address.longitude = geoPosition.longitude;
        address.setId(System.currentTimeMillis());
        return address;
    }

    /**
     * Uses only the first forecast day, so dataDays must not be empty. Both unit variants are
     * rounded; the Celsius pair is chosen when mAppUnit.temperature matches the Celsius type
     * ignoring case, and otherwise the Fahrenheit values read from the data are used.
     */
    public AddressPreview buildAddressPreview(DailyInfo info, String placeName, int keyLocation) {
        WeatherUtils.getTextIcon(info.dataDays.get(0).dayDetails.icon);
        double temperatureMinC = Math.round(Utils.convertFtoC(info.dataDays.get(0).temperature.temperatureMin.value));
        double temperatureMaxC = Math.round(Utils.convertFtoC(info.dataDays.get(0).temperature.temperatureMax.value));

        double temperatureMinF = Math.round(info.dataDays.get(0).temperature.temperatureMin.value);
        double temperatureMaxF = Math.round(info.dataDays.get(0).temperature.temperatureMax.value);

        double temperatureMin;
        double temperatureMax;


        temperatureMin = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)
                ? temperatureMinC
                : temperatureMinF;

        temperatureMax = UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)
                ? temperatureMaxC
                : temperatureMaxF;

        AddressPreview addressPreview = new AddressPreview();
        addressPreview.addressName = placeName;
        addressPreview.time = info.dataDays.get(0).timeMilliSecondDate;
        addressPreview.summary = WeatherUtils.geTextSummaryWeather(info.dataDays.get(0).dayDetails.statusWeather, mContext);
        addressPreview.temperatureMin = temperatureMin;
        addressPreview.temperatureMax = temperatureMax;
        // Stores the numeric key as text, e.g. 12 becomes "12".
        addressPreview.locationKey = "" + keyLocation;
        addressPreview.icon = WeatherUtils.getTextIcon(info.dataDays.get(0).dayDetails.icon);
        return addressPreview;

    }
}
