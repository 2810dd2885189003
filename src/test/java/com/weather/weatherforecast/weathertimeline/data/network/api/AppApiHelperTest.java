package com.weather.weatherforecast.weathertimeline.data.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppApiHelperTest {

    @Test
    public void aTwoWordPlaceSearchIsSentAndAnswered() throws Exception {
        ApiStubServer.use();
        String[] answer = new String[1];
        RequestApi[] api = new RequestApi[1];

        new AppApiHelper(RuntimeEnvironment.getApplication()).getAddressFromMapBoxPlaceApiCall("token", "New York", new RequestCallBack() {
            @Override
            public void onSuccess(RequestApi requestApi, String result) {
                api[0] = requestApi;
                answer[0] = result;
            }

            @Override
            public void onFailure(RequestApi requestApi, String message) {
                api[0] = requestApi;
            }
        });
        ApiStubServer.await(() -> api[0] != null);

        assertEquals(RequestApi.API_PLACE_MAP_BOOK, api[0]);
        assertTrue(Utils.parserObject(answer[0], BoxAddress.class).getFeatures().size() > 0);
    }
}
