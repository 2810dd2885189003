/*
 * Observable source that, on subscription, calls one of the provider's API-helper forecast
 * endpoints for a timestamp and connects the answer to the emitter. The mode picks the endpoint: 0
 * history, 1 current, 2 daily, 3 hourly, 4 quality, and any other value the at-day forecast. Mode
 * 0 handles its callback inline. The others pass an AddressCallBack built with its own number (0,
 * 1, 2, 3 or 5), this subscription and the emitter, so that callback drives the stream.
 */
package app.weather;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class ForecastSubscription implements ObservableOnSubscribe {
    public final int mode;
    public final WeatherDataProvider provider;
    public final long timestamp;

    public ForecastSubscription(WeatherDataProvider provider, long timestamp, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.timestamp = timestamp;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        int mode = this.mode;
        long time = this.timestamp;
        WeatherDataProvider weatherDataProvider = this.provider;
        switch (mode) {
            case 0:
                weatherDataProvider.mApiHelper.getHistoryForecastAccurateApi(time, new RequestCallBack() {
                    @Override
                    public void onSuccess(RequestApi requestApi, String str) {
                        // Callbacks tagged with another request type are ignored and leave the
                        // stream open.
                        if (RequestApi.API_HISTORY_WEATHER.equals(requestApi)) {
                            // The 24 hourly observations, as a list.
                            List<History> histories = Utils.toList(str, History.class);
                            // When parsing gives null, nothing is emitted but the stream still
                            // completes, so subscribers see an empty result rather than an error.
                            if (histories != null) {
                                observableEmitter.onNext(histories);
                            }
                            observableEmitter.onComplete();
                        }
                    }

                    @Override
                    public void onFailure(RequestApi requestApi, String str) {
                        if (RequestApi.API_HISTORY_WEATHER.equals(requestApi)) {
                            // A failure also only completes and never errors, so subscribers
                            // cannot tell a failed history call from an empty one.
                            observableEmitter.onComplete();
                        }
                    }
                });
                return;
            case 1:
                weatherDataProvider.mApiHelper.getCurrentlyForecastAccurateApi(time, new AddressCallBack(0, this, observableEmitter));
                return;
            case 2:
                weatherDataProvider.mApiHelper.getDailyForecastAccurateApi(time, new AddressCallBack(1, this, observableEmitter));
                return;
            case 3:
                weatherDataProvider.mApiHelper.getHourlyForecastAccurateApi(time, new AddressCallBack(2, this, observableEmitter));
                return;
            case 4:
                weatherDataProvider.mApiHelper.getQualityForecastAccurateApi(time, new AddressCallBack(3, this, observableEmitter));
                return;
            default:
                weatherDataProvider.mApiHelper.getAtDayForecastAccurateApi(time, new AddressCallBack(5, this, observableEmitter));
                return;
        }
    }
}
