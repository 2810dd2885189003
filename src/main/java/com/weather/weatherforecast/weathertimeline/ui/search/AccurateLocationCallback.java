/*
 * Serves SearchPresenter in two roles. As an RxJava source, it asks the presenter's API helper for
 * places and passes the emitter along inside an AddressCallBack. As a Play services success
 * listener, it turns a last-known location into an address.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import android.location.Location;

import app.weather.AddressCallBack;

import com.google.android.gms.tasks.OnSuccessListener;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AccurateLocationCallback implements ObservableOnSubscribe, OnSuccessListener {

  public final SearchPresenter presenter;

  @Override public final void onSuccess(Object object) {
    Location location = (Location) object;
    DebugLog.logd("onSuccess :: " + location);
    // A null location means none was known, so the progress dialog that startLocationService
    // opened is closed instead.
    if (location != null) {
      presenter.mLocationCenter.buildCurrentAddressWithLocation(location);
    } else {
      Utils.dismissCurrentDialog();
    }
  }

  @Override public final void subscribe(ObservableEmitter emitter) {
    presenter.mApiHelper.getPlaceFromAccurate(new AddressCallBack(10,this,emitter));
  }

  public AccurateLocationCallback(SearchPresenter presenter) {
    super();
    this.presenter = presenter;
  }
}
