/*
 * Callbacks for search start, results, failure, popular places and a chosen address;
 * SearchPresenter implements them and passes itself to SearchPlaceHelper as the listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;

import java.util.List;

public interface SearchListener {

  void onStartSearch();

  void onSuccessAutocompleteGeoPlace(List<GeoPlace> geoPlaces);

  void onSearchFailure();

  void addPopularGeoPlaces(List<GeoPlace> geoPlaces);

  void handleGetWeatherDataWithAddress(Address address);
}
