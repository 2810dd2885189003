/*
 * Groups four int keys named after cities, declared as implicitly static final interface
 * constants.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

 public interface AddressConstants {

    int LOCATION_KEY_LONDON = 328328;
    int LOCATION_KEY_NEW_YORK = 349727;
    int LOCATION_KEY_SEOUL = 226081;
    int LOCATION_KEY_TOKYO = 226396;
}
