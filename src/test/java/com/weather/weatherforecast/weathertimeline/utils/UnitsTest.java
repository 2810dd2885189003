package com.weather.weatherforecast.weathertimeline.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The settings toggles and the converters behind each unit choice. */
public class UnitsTest {

    @Test
    public void everyStoredDefaultIsAToggleChoiceAndEachPositionMapsBack() {
        AppUnits defaults = new AppUnits();
        assertEquals(0, UnitModel.Temperature.getList().indexOf(defaults.temperature));
        assertTrue(UnitModel.Pressure.getList().indexOf(defaults.pressure) >= 0);
        assertEquals(0, UnitModel.Distance.getList().indexOf(defaults.distance));
        assertTrue(UnitModel.WindSpeed.getList().indexOf(defaults.windspeed) >= 0);
        for (List<String> labels : Arrays.<List<String>>asList(UnitModel.Temperature.getList(),
                UnitModel.Pressure.getList(), UnitModel.Distance.getList(), UnitModel.WindSpeed.getList())) {
            for (int position = 0; position < labels.size(); position++) {
                assertEquals(position, labels.indexOf(labels.get(position)));
            }
        }
    }

    @Test
    public void kphIsKmhUnderTheRadarsName() {
        ArrayList<String> wind = UnitModel.WindSpeed.getList();
        assertEquals(Arrays.asList("km/h", "mph", "m/s", "ft/s"), wind);
        AppUnits units = new AppUnits();
        units.windspeed = wind.get(0);
        assertTrue(UnitModel.WindSpeed.WIND_SPEED_KPH.toString().equalsIgnoreCase(units.windspeed));
        assertTrue(UnitModel.WindSpeed.WIND_SPEED_KM.getType().equalsIgnoreCase(units.windspeed));
    }

    @Test
    public void pressureFromMillibar() {
        assertEquals(1013.25, UnitUtils.convertMbarToHpa(1013.25), 0);
        assertEquals(29.92, UnitUtils.convertMbarToInHg(1013.25), 0.005);
        assertEquals(760.0, UnitUtils.convertMbarToMmHg(1013.25), 0.01);
    }

    @Test
    public void windFromMph() {
        assertEquals(16.09, UnitUtils.convertMphToKm(10), 0.005);
        assertEquals(4.47, UnitUtils.convertMihToMs(10), 0.005);
        assertEquals(14.67, UnitUtils.convertMihToFts(10), 0.005);
        assertEquals(10.0, UnitUtils.convertMsToMph(UnitUtils.convertMihToMs(10)), 1e-9);
        assertEquals(0.0, UnitUtils.convertMsToMph(0), 0);
    }

    @Test
    public void distanceAndPrecipitation() {
        assertEquals(6.21, UnitUtils.convertKmToMi(10), 0.005);
        assertEquals(10.0, UnitUtils.convertMiToKm(UnitUtils.convertKmToMi(10)), 1e-9);
        assertEquals(1.0, UnitUtils.convertMillimeterToIn(25.4), 1e-9);
    }
}
