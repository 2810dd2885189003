/*
 * Serializable set of chosen units, stored as type strings taken from UnitModel enums. A fresh
 * instance starts with the TEMPERATURE_C, PRESSURE_HPA, DISTANCE_KM, WIND_SPEED_MS, PRECIPITATION
 * and HUMIDITY types.
 */
package com.weather.weatherforecast.weathertimeline.data.model.settings;

import java.io.Serializable;

public class AppUnits implements Serializable {
    public String temperature = UnitModel.Temperature.TEMPERATURE_C.getType();
    public String pressure = UnitModel.Pressure.PRESSURE_HPA.getType();
    public String distance = UnitModel.Distance.DISTANCE_KM.getType();
    public String precipitation = UnitModel.Precipitation.PRECIPITATION.getType();
    public String humidity = UnitModel.Humidity.HUMIDITY.getType();
    public String windspeed = UnitModel.WindSpeed.WIND_SPEED_MS.getType();
}
