/*
 * Presenter for the search screen: it owns the API, database, search, weather and location helpers
 * and reports to the attached SearchMvp view, checking getMvpView for null before view calls.
 * Search progress arrives through SearchListener callbacks, and current-location results arrive
 * through LocationApiListener callbacks. Detection runs startLocationService, reads the last known
 * location and hands it to LocationCenter. A tapped address row, or
 * handleGetWeatherDataWithAddress, leads to getWeatherApiCall, which finishes at once for an
 * already stored address or fetches weather first.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import android.content.Context;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationApiListener;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.SearchPlaceHelper;
import com.weather.weatherforecast.weathertimeline.utils.CheckPermissions;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import app.presenter.PresenterConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchMvp> implements SearchListener, LocationApiListener {

  /**
   * Package-visible so AccurateLocationCallback can reach the API helper and LocationCenter.
   */
  AppApiHelper mApiHelper;
  LocationCenter mLocationCenter;
  private Context mContext;
  private DatabaseHelper mDatabaseHelper;
  private SearchPlaceHelper mSearchHelper;
  private WeatherDataProvider mWeatherDataProvider;

  public SearchPresenter(Context context) {
    this.mContext = context;
    this.mApiHelper = new AppApiHelper(mContext);
    this.mDatabaseHelper = new DatabaseHelper(mContext);
    // The helper gets this presenter as its SearchListener, so its callbacks land in the methods
    // below.
    this.mSearchHelper = new SearchPlaceHelper(mContext, this);
    this.mWeatherDataProvider = new WeatherDataProvider(mContext);
    this.mLocationCenter = new LocationCenter(mContext);
  }

  @Override
  public void attachView(SearchMvp mvpView) {
    super.attachView(mvpView);
    // Registering here means location callbacks reach this presenter only after a view is
    // attached.
    this.mLocationCenter.addLocationApiListener(this, true);
  }

  @Override
  public void detachView() {
    super.detachView();
  }

  public void searchLocation(SearchView searchView) {
    mSearchHelper.automationSearchPlaceApi(searchView);
  }

  public synchronized void buildGPSGoogleApi() {
    if (mLocationCenter != null) {
      mLocationCenter.buildGPSGoogleApi();
    }
  }

  @Override
  public void onStartSearch() {
    if (getMvpView() != null) {
      getMvpView().showLoading();
    }
  }

  public void startLocationService() {
    if (mContext == null) return;
    // Progress shows only with a view and a network, but getCurrentLocation runs either way and
    // closes that dialog itself when permission is missing or no location is known.
    if (getMvpView() != null && UtilsLib.isNetworkConnect(mContext)) {
      Utils.showProgress(mContext, mContext.getString(R.string.lbl_detect_current_location));
    }
    getCurrentLocation();
  }

  private void getCurrentLocation() {
    FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(mContext);
    // Without location permission, the dialog opened by startLocationService is closed and nothing
    // is requested.
    if (!CheckPermissions.getInstant().checkAccessLocationPermission(mContext)) {
      Utils.dismissCurrentDialog();
      return;
    }
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setInterval(10000);
    locationRequest.setFastestInterval(1000);

    locationRequest.setNumUpdates(1);
    locationRequest.setMaxWaitTime(6000);

    // The last known location goes to AccurateLocationCallback.onSuccess, which builds an address
    // or closes the dialog on null.
    client.getLastLocation()
        .addOnSuccessListener(new AccurateLocationCallback(this));
  }

  @Override
  public void onDetectCurrentLocationFailure(boolean isSilent) {
    // Silent failures leave the UI untouched; otherwise the progress dialog closes and a not-found
    // toast is shown.
    if (!isSilent) {
      Utils.dismissCurrentDialog();
      UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_location_not_found));
    }
  }

  @Override
  public void onSuccessAutocompleteGeoPlace(List<GeoPlace> geoPlaces) {
    if (getMvpView() != null) {
      getMvpView().hideLoading();
      // Search results hide the popular-places button, while addPopularGeoPlaces leaves it as it
      // is.
      getMvpView().hidePopularLocation();
      getMvpView().setDataForViews(geoPlaces);
    }
  }

  @Override
  public void onSearchFailure() {
    if (getMvpView() != null) {
      getMvpView().hideLoading();
      getMvpView().onSearchFailure();
    }
  }

  @Override
  public void connectGPS() {
    // The same entry point the activity uses to retry after a settings resolution.
    startLocationService();
  }

  @Override
  public void disConnectGPS(Status status) {
    if (getMvpView() != null) {
      // The activity launches this status's resolution with request code 1001 and retries
      // detection on RESULT_OK.
      getMvpView().startResolutionForResult(status);
    }
  }

  private Observable<List<GeoPlace>> dataFromAccurateLocations() {
    // Cold observable: each subscription runs AccurateLocationCallback.subscribe, which starts a
    // new getPlaceFromAccurate request with the emitter wrapped in an AddressCallBack.
    return Observable.create(new AccurateLocationCallback(this));
  }

  public void loadCities() {
    // Offline: toast, hide any loading bar, and fetch nothing.
    if (!UtilsLib.isNetworkConnect(mContext)) {
      UtilsLib.showToast(mContext, mContext.getString(R.string.network_not_found));
      if (getMvpView() != null) {
        getMvpView().hideLoading();
      }
      return;
    }
    if (getMvpView() != null) {
      getMvpView().showLoading();
    }
    // The request runs on the io scheduler, and PresenterConsumer receives the result on the main
    // thread.
    dataFromAccurateLocations()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PresenterConsumer(this, 1));
  }

  @Override
  public void addPopularGeoPlaces(List<GeoPlace> geoPlaces) {
    if (getMvpView() != null) {
      getMvpView().hideLoading();
      getMvpView().setDataForViews(geoPlaces);
    }
  }

  @Override
  public void getCurrentAddress(Address address, boolean isAutomationSearch) {
    // Closes the detection progress dialog and shows the address row the user can tap to add it.
    Utils.dismissCurrentDialog();
    if (getMvpView() != null) {
      getMvpView().setCurrentAddressForViews(address);
    }
  }

  public void insertAddress(GeoPlace geoPlace) {
    mSearchHelper.addAddress(geoPlace);
  }

  public void getWeatherApiCall(Address address) {
    // An address already in the database skips the weather fetch: a toast, then
    // finishSearchActivity with isExist true.
    boolean isExistAddress = mDatabaseHelper.isExistAddress(address);
    if (isExistAddress) {
      UtilsLib.showToast(mContext,mContext.getString(R.string.lbl_exist_address));
      if (getMvpView() != null) {
        getMvpView().finishSearchActivity(address, true);
      }
      return;
    }
    Utils.showProgress(mContext, mContext.getString(R.string.lbl_fetch_location_data));
    TrackingUtils.subscribeEvent(mContext, "REQUEST_WEATHER_SEARCH_LOCATION");
    // The fetch result goes to a SearchWeatherObserver that holds this presenter and the address.
    mWeatherDataProvider.loadDataWithSource(address, new SearchWeatherObserver(this,address));
  }

  @Override
  public void handleGetWeatherDataWithAddress(Address address) {
    // SearchListener entry point, so an address chosen there takes the same stored-address check
    // and fetch path.
    getWeatherApiCall(address);
  }
}
