package callbacks;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.todays.data.NewsDataPresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

/**
 * Passes the weather loaded for the presenter's address to its news view, with the presenter's
 * units and the address id.
 */
public final class WeatherLoadListener implements WeatherDataProvider.WeatherDataObserver {
    public final NewsDataPresenter presenter;

    public WeatherLoadListener(NewsDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Weather weather) {
        NewsDataPresenter presenter = this.presenter;
        // A detached view or null weather skips the update.
        if (presenter.getMvpView() != null && weather != null && presenter.mAddress != null) {
            presenter.getMvpView().showNews(weather, presenter.mAppUnit, presenter.mAddress.getId());
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Errors are only logged. The view is not told.
        DebugLog.logd("NewsDataPresenter :: loadDataWithSource :: onError :: " + th);
    }

    @Override
    public final void onComplete() {
    }
}
