/*
 * Handles stream results for two different today cards, with the action code choosing both the
 * expected item type and the target view. For code 0 the item is an AccurateWeather whose air
 * quality index is copied into the air quality card before it redraws. For any other code the item
 * is a list, which goes to the historical card and is then stored on the main activity.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WeatherDataConsumer implements Consumer {
    // 0 updates the air quality card, any other value the historical view
    public final int action;
    /**
     * Held as the shared base type; accept casts it to AirQualityTodayView or HistoricalView, so
     * it must match the action code or a ClassCastException follows.
     */
    public final BaseSubView target;

    public WeatherDataConsumer(BaseSubView baseSubView, int i) {
        this.action = i;
        this.target = baseSubView;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                AqiDetail aqiDetail = ((AccurateWeather) obj).aqiDetail;
                // With no air quality detail nothing changes, so the spinner stays visible and the
                // more button stays hidden.
                if (aqiDetail != null) {
                    AirQualityTodayView airQualityTodayView = (AirQualityTodayView) this.target;
                    // The int cast truncates toward zero, e.g. 57.9 becomes 57, and the value is
                    // set before initViews is called.
                    airQualityTodayView.aqiData = (int) aqiDetail.aqiIndex;
                    airQualityTodayView.progressBar.setVisibility(8);
                    airQualityTodayView.btnMoreAirQuality.setVisibility(0);
                    airQualityTodayView.initViews();
                }
                return;
            default:
                List list = (List) obj;
                HistoricalView historicalView = (HistoricalView) this.target;
                // The card is updated first, then the same list is passed to the MainActivity; the
                // card's context must be that activity or the cast throws.
                historicalView.updateUi(list);
                ((MainActivity) historicalView.mContext).setHistorical(list);
                return;
        }
    }
}
