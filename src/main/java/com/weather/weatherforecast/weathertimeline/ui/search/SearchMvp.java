/*
 * View contract that SearchPresenter drives: besides BaseMvpView's loading calls, it shows places,
 * a failure or a detected address, hides popular places, starts a settings resolution and ends the
 * search.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import com.google.android.gms.common.api.Status;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface SearchMvp extends BaseMvpView {

  void startResolutionForResult(Status status);

  void onSearchFailure();

  void setDataForViews(List<GeoPlace> geoPlaces);

  void setCurrentAddressForViews(Address cAddress);

  void finishSearchActivity(Address address, boolean isExist);

  void hidePopularLocation();
}
