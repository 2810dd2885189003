/*
 * A plain holder for one station's weather on the map, with its position in lat and lng. Unlike
 * the Gson beans, it has no JSON names and is not Serializable.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.weather_points;

public class WeatherMarker {
    public String weatherIcon;
    public String windSpeed;
    public double temperature;
    public String relativeHumidity;
    public String uvIndex;
    public String visibility;
    public String dewPoint;
    public String pressure;
    public String hasPrecipitation;
    public double lat;
    public double lng;
    public String stationName;

    public WeatherMarker() {
    }
}
