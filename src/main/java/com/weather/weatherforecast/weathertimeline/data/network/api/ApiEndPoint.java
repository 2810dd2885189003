/*
 * Collects the fixed base URLs that request code extends into full request URLs. Entries ending in
 * "?" expect query parameters appended directly, while those ending in "/" expect a path segment
 * such as a location key or coordinates. The feed entry ends in "geo:" and expects coordinates
 * appended. The current-conditions and history constants hold the same text, so both build
 * identical URLs. The class is final and holds only constants.
 */
package com.weather.weatherforecast.weathertimeline.data.network.api;

public final class ApiEndPoint {
    public static final String ENDPOINT_DARK_SKY = "https://api.darksky.net/forecast/";

    public static final String ENDPOINT_ACCURATE_WEATHER = "https://api.accuweather.com/locations/v1/cities/geoposition/search.json?";

    /**
     * Unlike the others, this is a complete URL that needs nothing appended.
     */
    public static final String ENDPOINT_LOCATIONS_WEATHER = "https://api.accuweather.com/locations/v1/topcities/150.json";

    public static final String ENDPOINT_SEARCH_LOCATION_KEY = "https://api.accuweather.com/locations/v1/";

    public static final String ENDPOINT_CURRENTLY_WEATHER = "https://api.accuweather.com/currentconditions/v1/";

    public static final String ENDPOINT_HISTORY_WEATHER = "https://api.accuweather.com/currentconditions/v1/";

    public static final String ENDPOINT_DAILY_WEATHER = "https://api.accuweather.com/forecasts/v1/daily/15day/";

    public static final String ENDPOINT_1_DAY_WEATHER = "https://api.accuweather.com/forecasts/v1/daily/1day/";

    public static final String ENDPOINT_HOURLY_WEATHER = "https://api.accuweather.com/forecasts/v1/hourly/72hour/";

    public static final String ENDPOINT_AQI_WEATHER = "https://api.accuweather.com/airquality/v2/currentconditions/";

    public static final String ENDPOINT_GOOGLE_MAP_PLACE = "https://maps.googleapis.com/maps/api/geocode/json?";

    public static final String ENDPOINT_MAP_BOX_PLACE = "https://api.mapbox.com/geocoding/v5/mapbox.places/";

    public static final String ENDPOINT_FLICKR_WALLPAPER = "https://api.flickr.com/services/rest/?";

    /**
     * Holds only the start of a URL, so the rest of the host and the path must be appended.
     */
    public static final String ENDPOINT_FLICKR_PHOTO = "https://farm";

    public static final String ENDPOINT_CURRENT_WEATHER_BIT = "https://api.weatherbit.io/v2.0/current?";

    public static final String ENDPOINT_DAILY_WEATHER_BIT = "https://api.weatherbit.io/v2.0/forecast/daily?";

    public static final String ENDPOINT_HOURLY_WEATHER_BIT = "https://api.weatherbit.io/v2.0/forecast/hourly?";

    public static final String ENDPOINT_CURRENT_AQI_WEATHER_BIT = "https://api.weatherbit.io/v2.0/current/airquality?";

    public static final String ENDPOINT_AQI_INFO = "https://api.waqi.info/feed/geo:";

}
