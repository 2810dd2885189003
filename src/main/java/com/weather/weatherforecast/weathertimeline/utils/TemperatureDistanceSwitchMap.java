/*
 * Holds two lookup tables, indexed by each constant's ordinal, that turn UnitModel.Temperature and
 * UnitModel.Distance constants into the small case numbers 1 and 2.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;

public abstract class TemperatureDistanceSwitchMap {
    /**
     * Sized to the number of Temperature constants. TEMPERATURE_C maps to 1, TEMPERATURE_F to 2,
     * and any other constant keeps 0.
     */
    public static final int[] $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Temperature = new int[UnitModel.Temperature.values().length];
    public static final int[] $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Distance;

    static {
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Temperature[UnitModel.Temperature.TEMPERATURE_C.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Temperature[UnitModel.Temperature.TEMPERATURE_F.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Built the same way: DISTANCE_KM gives 1 and DISTANCE_MI gives 2. Example: if DISTANCE_MI
        // has ordinal 1, this array holds 2 at index 1.
        $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Distance = new int[UnitModel.Distance.values().length];
        try {
            $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Distance[UnitModel.Distance.DISTANCE_KM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$weather$weatherforecast$weathertimeline$data$model$settings$UnitModel$Distance[UnitModel.Distance.DISTANCE_MI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
