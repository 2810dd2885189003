package com.weather.weatherforecast.weathertimeline.data.local.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Quality;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Addresses and forecasts go through the app's greenDAO database (ApplicationModules.initData). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseHelperTest {
    private Context context;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        ApplicationModules.getInstances().initData(context);
    }

    @After
    public void closeDatabase() {
        ApplicationModules.getInstances().closeDatabase();
    }

    @Test
    public void savedAddressAndForecastAreReadBackAfterTheDatabaseIsReopened() {
        ApplicationModules.getInstances().getDataHelper()
                .insertAddress(address("Hanoi, Vietnam", false), forecast("Hanoi, Vietnam", 31.5, 42));

        ApplicationModules.getInstances().closeDatabase();
        ApplicationModules.getInstances().initData(context);
        DatabaseHelper helper = ApplicationModules.getInstances().getDataHelper();

        // Names match without case, as like() does in SQLite.
        Address address = helper.getAddressByName("hanoi, vietnam");
        assertEquals(105.85, address.getLongitude(), 0);
        Weather weather = helper.getWeatherWithAddressName(address.getFormatted_address());
        assertEquals(31.5, weather.getCurrently().getTemperature(), 0);
        assertEquals("7", weather.getOffset());
        List<DataHour> hours = weather.getHourly().getData();
        assertEquals(2, hours.size());
        assertEquals(30.5, hours.get(1).getTemperature(), 0);
        List<DataDay> days = helper.getListDataDailyWeather(weather.getDailyId());
        assertEquals(3, days.size());
        assertEquals(33.5, weather.getDaily().getData().get(2).getTemperatureMax(), 0);
        assertEquals(42, helper.getQualityData(weather.getQualityId()).getAqi());
        assertEquals(42, weather.getAqicn_data().getData().getAqi());
    }

    @Test
    public void newCurrentLocationTakesTheOldRowAndItsTimesAndKeepsOneForecastPerAddress() {
        DatabaseHelper helper = ApplicationModules.getInstances().getDataHelper();
        Address old = address("Hanoi, Vietnam", true);
        old.setHourMorning(6);
        old.setMinuteAfternoon(45);
        helper.replaceAddressCurrent(old, forecast("Hanoi, Vietnam", 30, 40));

        helper.replaceAddressCurrent(address("Tokyo, Japan", true), forecast("Tokyo, Japan", 18, 20));
        helper.insertAddress(helper.getCurrentAddress(), forecast("Tokyo, Japan", 12, 25));

        Address current = helper.getCurrentAddress();
        assertEquals("Tokyo, Japan", current.getFormatted_address());
        assertEquals(old.getId(), current.getId());
        assertEquals(6, current.getHourMorning());
        assertEquals(45, current.getMinuteAfternoon());
        assertEquals(1, helper.getListAddressLocation().size());
        // The earlier Tokyo forecast was deleted, so the latest one is found.
        assertEquals(12, helper.getWeatherWithAddressName("Tokyo, Japan").getCurrently().getTemperature(), 0);
    }

    private static Address address(String name, boolean current) {
        Address address = new Address();
        address.formatted_address = name;
        address.isCurrentAddress = current;
        address.latitude = 21.03;
        address.longitude = 105.85;
        return address;
    }

    /** A forecast shaped as the API mappings build it: 2 hours and 3 days, each a degree apart. */
    private static Weather forecast(String addressName, double temperature, int aqi) {
        Weather weather = new Weather();
        Currently currently = new Currently();
        currently.temperature = temperature;
        weather.setCurrently(currently);
        Hourly hourly = new Hourly();
        hourly.data = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            DataHour hour = new DataHour();
            hour.setTime(1_700_000_000L + i * 3600L);
            hour.setTemperature(temperature - i);
            hourly.data.add(hour);
        }
        weather.setHourly(hourly);
        Daily daily = new Daily();
        daily.data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            DataDay day = new DataDay();
            day.setTime(1_700_000_000L + i * 86400L);
            day.setTemperatureMax(temperature + i);
            daily.data.add(day);
        }
        weather.setDaily(daily);
        QualityData qualityData = new QualityData();
        qualityData.setAqi(aqi);
        Quality quality = new Quality();
        quality.setData(qualityData);
        weather.setAqicn_data(quality);
        weather.setAddressFormatted(addressName);
        weather.setOffset("7");
        return weather;
    }
}
