/*
 * Lists the weather layers the map knows, each carrying the product name that tile URLs use and
 * that name lookups compare against.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.marker;

public enum WLayerTypes {
    RADAR("radar"),
    RADAR_FORECAST("radarFcst"),

    DEWPOINT("dewpoint"),
    DEWPOINT_FORECAST("dewpointFcst"),

    TEMP("temp"),
    TEMP_FORECAST("tempFcst"),
    /**
     * UV carries the same name as UV_FORECAST, so a lookup by name cannot tell them apart.
     */
    UV("uvFcst"),
    UV_FORECAST("uvFcst"),

    WINDCHILL("windChill"),

    WIND_SPEED("windSpeed"),
    WIND_SPEED_FORECAST("windSpeedFcst"),

    USSAT("ussat"),
    WIND_SPEED_GUST("windSpeedGust"),
    SNOW_24HR("snow24hr"),
    SNOW_24HR_FORECAST("snow24hrFcst"),
    AQI_PM10("aqi-epa-pm10"),
    PRECIPITATION_RATE("precipAndRain1hrAccumFcst"),

    CLOUDS_FORECAST("cloudsFcst"),
    THUNDER_FORECAST("thunder12hrFcst"),
    WAVES("waterTemperatureEasternPacific");

    private String mName;

    WLayerTypes(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
