package app.weather;

import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;

import io.reactivex.Observable;

import org.junit.Test;

/** A failed Weatherbit air-quality call ends its stream, so the four-way zip does not wait forever. */
public class WeatherResponseCallBackTest {

    @Test
    public void aFailedAirQualityCallCompletes() {
        Observable.create(emitter -> new WeatherResponseCallBack(emitter, 3).onFailure(RequestApi.API_AQI_BIT, "timeout"))
                .test()
                .assertNoValues()
                .assertComplete();
    }

    @Test
    public void aFailureOfAnotherCallLeavesTheStreamOpen() {
        Observable.create(emitter -> new WeatherResponseCallBack(emitter, 3).onFailure(RequestApi.API_CURRENT_BIT, "timeout"))
                .test()
                .assertNotComplete();
    }
}
