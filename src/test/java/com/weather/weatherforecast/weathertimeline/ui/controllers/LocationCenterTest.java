package com.weather.weatherforecast.weathertimeline.ui.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The current location is named through LocationCenter: by IP on the first run, else through the address chain. */
@RunWith(RobolectricTestRunner.class)
public class LocationCenterTest {
    private Context context;
    private LocationCenter center;
    private Listener listener;

    @Before
    public void setUp() throws Exception {
        ApiStubServer.use();
        context = RuntimeEnvironment.getApplication();
        center = new LocationCenter(context);
        listener = new Listener();
        center.addLocationApiListener(listener, false);
    }

    @Test
    public void firstRunWithNoAddressFindsTheLocationByIpAndNamesIt() throws Exception {
        center.buildGPSWithIpFindApi();
        ApiStubServer.await(() -> listener.address != null || listener.failed);

        assertFalse(listener.failed);
        Address address = listener.address;
        assertTrue(listener.shouldUpdate);
        assertTrue(address.isCurrentAddress);
        String[] cityAndCountry = address.formatted_address.split(", ");
        assertEquals(2, cityAndCountry.length);
        assertFalse(cityAndCountry[0].isEmpty());
        assertTrue(Math.abs(address.latitude) <= 90 && Math.abs(address.longitude) <= 180);
        assertTrue(address.getId() > 0L);
    }

    @Test
    public void ipLookupWithTheServerDownReportsTheFailure() throws Exception {
        ApiStubServer.useClosedPort();

        center.buildGPSWithIpFindApi();
        ApiStubServer.await(() -> listener.address != null || listener.failed);

        assertTrue(listener.failed);
        assertTrue(listener.shouldUpdate);
    }

    @Test
    public void aFixWithoutALocalNameIsNamedByAccuWeather() throws Exception {
        center.buildCurrentAddressWithLocation(location(48.85, 2.35));
        ApiStubServer.await(() -> listener.address != null || listener.failed);

        JSONObject place = new JSONObject(ApiStubServer.text("/locations/v1/cities/geoposition/search.json?q=48.85,2.35"));
        assertEquals(place.getString("LocalizedName"), listener.address.formatted_address);
        assertEquals(48.85, listener.address.latitude, 0);
        assertTrue(listener.address.isCurrentAddress);
        assertFalse(listener.shouldUpdate);
    }

    private static Location location(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    static final class Listener implements LocationApiListener {
        volatile Address address;
        volatile boolean failed;
        volatile boolean shouldUpdate;

        @Override
        public void onDetectCurrentLocationFailure(boolean shouldUpdate) {
            this.shouldUpdate = shouldUpdate;
            failed = true;
        }

        @Override
        public void disConnectGPS(Status status) {
        }

        @Override
        public void getCurrentAddress(Address address, boolean shouldUpdate) {
            this.shouldUpdate = shouldUpdate;
            this.address = address;
        }

        @Override
        public void connectGPS() {
        }
    }
}
