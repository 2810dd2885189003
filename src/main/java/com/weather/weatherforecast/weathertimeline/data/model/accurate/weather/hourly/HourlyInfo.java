/*
 * Wraps the list of DataHourPoint entries; with no annotation, Gson would match the field by the
 * name dataHours.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import java.util.List;

public class HourlyInfo {
    public List<DataHourPoint> dataHours;
}
