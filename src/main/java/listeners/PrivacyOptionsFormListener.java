package listeners;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetDataService;

/**
 * Observer of the widget data service's weather load. The provider has already stored the new
 * weather when onNext runs, so the placed widgets are redrawn from the database.
 */
public final class PrivacyOptionsFormListener implements WeatherDataProvider.WeatherDataObserver {
    public final WidgetDataService service;

    public PrivacyOptionsFormListener(WidgetDataService widgetDataService) {
        service = widgetDataService;
    }

    @Override
    public final void onNext(Weather weather) {
        if (weather != null) {
            WeatherUtils.refreshWidgets(service);
        }
    }

    @Override
    public final void onError(Throwable th) {
        DebugLog.loge(th);
    }

    @Override
    public final void onComplete() {
    }
}
