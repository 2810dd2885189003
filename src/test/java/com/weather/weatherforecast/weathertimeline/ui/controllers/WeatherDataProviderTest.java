package com.weather.weatherforecast.weathertimeline.ui.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Weather for an address, loaded from the chosen source through the stand-in server, with the database as cache. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataProviderTest {
    private static final double LAT = 21.03;
    private static final double LON = 105.85;

    private Context context;

    @Before
    public void setUp() throws Exception {
        ApiStubServer.use();
        context = RuntimeEnvironment.getApplication();
        ApplicationModules.getInstances().initData(context);
    }

    @After
    public void tearDown() {
        ApplicationModules.getInstances().closeDatabase();
    }

    @Test
    public void accuWeatherForASavedAddressArrivesAndIsSaved() throws Exception {
        Address address = address("Hanoi, Vietnam");
        Recorder recorder = new Recorder();

        new WeatherDataProvider(context).loadDataWithSource(address, recorder);
        ApiStubServer.await(() -> !recorder.weathers.isEmpty() || recorder.error);

        assertFalse(recorder.error);
        Weather weather = recorder.weathers.get(0);
        JSONObject location = json("/locations/v1/cities/geoposition/search.json?q=21.03,105.85");
        long key = location.getLong("Key");
        JSONObject current = new JSONArray(ApiStubServer.text("/currentconditions/v1/" + key)).getJSONObject(0);
        assertEquals("Hanoi, Vietnam", weather.getAddressFormatted());
        assertEquals(location.getJSONObject("TimeZone").getString("Name"), weather.getTimezone());
        assertEquals(String.valueOf((int) location.getJSONObject("TimeZone").getDouble("GmtOffset")), weather.getOffset());
        assertEquals(current.getJSONObject("Temperature").getJSONObject("Metric").getDouble("Value"),
                weather.getCurrently().getTemperature(), 1.0);
        assertEquals(72, weather.getHourly().getData().size());
        assertEquals(15, weather.getDaily().getData().size());

        Weather saved = new DatabaseHelper(context).getWeatherWithAddressName("Hanoi, Vietnam");
        assertNotNull(saved);
        assertEquals(weather.getTimezone(), saved.getTimezone());
        assertEquals(weather.getCurrently().getTemperature(), saved.getCurrently().getTemperature(), 0);
        assertEquals(72, saved.getHourly().getData().size());
    }

    @Test
    public void weatherbitWeatherArrivesWithCurrentAirQualityHoursAndDays() throws Exception {
        PreferencesHelper.getInstances().setIntSPR("KEY_DATA_SOURCE_WEATHER", 2, context);
        Recorder recorder = new Recorder();

        new WeatherDataProvider(context).loadDataWithSource(address("Hanoi, Vietnam"), recorder);
        ApiStubServer.await(() -> !recorder.weathers.isEmpty() || recorder.error);

        assertFalse(recorder.error);
        Weather weather = recorder.weathers.get(0);
        JSONObject current = json("/v2.0/current?lat=21.03&lon=105.85").getJSONArray("data").getJSONObject(0);
        JSONObject aqi = json("/v2.0/current/airquality?lat=21.03&lon=105.85").getJSONArray("data").getJSONObject(0);
        assertEquals("Hanoi, Vietnam", weather.getAddressFormatted());
        assertEquals(current.getString("timezone"), weather.getTimezone());
        assertEquals(current.getDouble("temp"), weather.currently.temperature, 1.0);
        assertEquals(aqi.getInt("aqi"), weather.aqicn_data.data.aqi, 5);
        assertEquals(48, weather.hourly.data.size());
        assertEquals(16, weather.daily.data.size());
        assertEquals(String.valueOf(LAT), weather.getLatitude());
        // Weatherbit gives millimetres and the lunation as a fraction of the cycle; the app keeps
        // inches, with their fraction, and the fraction.
        assertEquals(current.getDouble("precip") / 25.4, weather.currently.getPrecipIntensity(), 1e-9);
        JSONArray hours = json("/v2.0/forecast/hourly?lat=21.03&lon=105.85").getJSONArray("data");
        for (int i = 0; i < hours.length(); i++) {
            for (DataHour hour : weather.hourly.data) {
                if (hour.getTime() == hours.getJSONObject(i).getLong("ts")) {
                    assertEquals(hours.getJSONObject(i).getDouble("precip") / 25.4, hour.getPrecipIntensity(), 1e-9);
                }
            }
        }
        JSONArray days = json("/v2.0/forecast/daily?lat=21.03&lon=105.85").getJSONArray("data");
        for (int i = 0; i < days.length(); i++) {
            for (DataDay day : weather.daily.data) {
                if (day.getTime() == days.getJSONObject(i).getLong("ts")) {
                    assertEquals(days.getJSONObject(i).getDouble("moon_phase_lunation"), day.getMoonPhase(), 1e-9);
                }
            }
        }
    }

    @Test
    public void withTheServerDownTheCachedWeatherIsShownAndTheLoadEnds() throws Exception {
        Weather cached = forecast(27.5);
        // Older than the reload interval, so the provider also tries the network.
        cached.setUpdatedTime(System.currentTimeMillis() - 2 * 3600_000L);
        new DatabaseHelper(context).insertAddress(address("Hanoi, Vietnam"), cached);
        ApiStubServer.useClosedPort();
        Recorder recorder = new Recorder();

        new WeatherDataProvider(context).loadDataWithSource(address("Hanoi, Vietnam"), recorder);
        ApiStubServer.await(() -> recorder.error || recorder.complete);

        assertEquals(1, recorder.weathers.size());
        assertEquals(27.5, recorder.weathers.get(0).currently.temperature, 0);
        assertTrue(recorder.error);
    }

    @Test
    public void offlineOnlyTheCachedWeatherIsShown() throws Exception {
        Weather cached = forecast(19);
        new DatabaseHelper(context).insertAddress(address("Hanoi, Vietnam"), cached);
        shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        Recorder recorder = new Recorder();

        new WeatherDataProvider(context).loadDataWithSource(address("Hanoi, Vietnam"), recorder);
        ApiStubServer.await(() -> !recorder.weathers.isEmpty());

        assertEquals(19, recorder.weathers.get(0).currently.temperature, 0);
    }

    @Test
    public void historyHasTheLast24Hours() throws Exception {
        long key = json("/locations/v1/cities/geoposition/search.json?q=21.03,105.85").getLong("Key");
        List<Object> items = new ArrayList<>();

        new WeatherDataProvider(context).observableHistory(key).subscribe(items::add);
        ApiStubServer.await(() -> !items.isEmpty());

        assertEquals(24, ((List<?>) items.get(0)).size());
    }

    @Test
    public void airQualityComesFromTheLocationKey() throws Exception {
        long key = json("/locations/v1/cities/geoposition/search.json?q=21.03,105.85").getLong("Key");
        JSONObject expected = json("/airquality/v2/currentconditions/" + key + "?pollutants=true").getJSONObject("data");
        List<AirQualityBean> items = new ArrayList<>();

        new WeatherDataProvider(context).observableQuality(key).subscribe(items::add);
        ApiStubServer.await(() -> !items.isEmpty());

        assertEquals(expected.getDouble("overallPlumeLabsIndex"), items.get(0).overallPlumeLabsIndex, 5);
        assertEquals(expected.getJSONArray("pollutants").length(), items.get(0).pollutants.size());
    }

    @Test
    public void waqiFeedGivesTheIndexAndPollutants() throws Exception {
        JSONObject feed = json("/feed/geo:21.03;105.85/").getJSONObject("data");
        List<AccurateWeather> items = new ArrayList<>();

        new WeatherDataProvider(context).observableAqiCurrent("21.03", "105.85").subscribe(items::add);
        ApiStubServer.await(() -> !items.isEmpty());

        assertEquals(feed.getInt("aqi"), items.get(0).aqiDetail.aqiIndex, 5);
        assertEquals(feed.getJSONObject("iaqi").getJSONObject("pm25").getDouble("v"), items.get(0).aqiDetail.pm25Value, 5);
    }

    private static Address address(String name) {
        Address address = new Address();
        address.setId(1L);
        address.formatted_address = name;
        address.latitude = LAT;
        address.longitude = LON;
        return address;
    }

    /** A stored forecast as the database keeps one: current conditions, an hour, a day and air quality. */
    private static Weather forecast(double temperature) {
        Weather weather = new Weather();
        Currently currently = new Currently();
        currently.temperature = temperature;
        weather.setCurrently(currently);
        Hourly hourly = new Hourly();
        hourly.data = new ArrayList<>();
        hourly.data.add(new DataHour());
        weather.setHourly(hourly);
        Daily daily = new Daily();
        daily.data = new ArrayList<>();
        daily.data.add(new DataDay());
        weather.setDaily(daily);
        Quality quality = new Quality();
        quality.setData(new QualityData());
        weather.setAqicn_data(quality);
        weather.setAddressFormatted("Hanoi, Vietnam");
        return weather;
    }

    private static JSONObject json(String pathAndQuery) throws Exception {
        return new JSONObject(ApiStubServer.text(pathAndQuery));
    }

    static final class Recorder implements WeatherDataProvider.WeatherDataObserver {
        final List<Weather> weathers = new ArrayList<>();
        volatile boolean error;
        volatile boolean complete;

        @Override
        public void onComplete() {
            complete = true;
        }

        @Override
        public void onError(Throwable e) {
            error = true;
        }

        @Override
        public void onNext(Weather weather) {
            weathers.add(weather);
        }
    }
}
