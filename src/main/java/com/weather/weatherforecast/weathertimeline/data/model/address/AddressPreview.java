package com.weather.weatherforecast.weathertimeline.data.model.address;

/**
 * One city card of the preview screen, built from the first day of a daily forecast.
 */
public class AddressPreview {
    public String addressName;
    public String summary;
    public String icon;
    /**
     * Degrees in the unit the preview was built with.
     */
    public double temperatureMin;
    public double temperatureMax;
    /**
     * The location key, kept as text.
     */
    public String locationKey;
    /**
     * Epoch time of the day, as the forecast gives it.
     */
    public long time;
    /**
     * Offset from UTC in whole hours.
     */
    public int offset;
}
