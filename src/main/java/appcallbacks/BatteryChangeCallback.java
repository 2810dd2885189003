package appcallbacks;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.notification.service.BatteryListener;

/**
 * Battery and power events from BatteryListener: each one asks the app for a current-weather
 * notification, which BaseApp.showNotifications allows at most once every three hours.
 */
public final class BatteryChangeCallback implements BatteryListener.BatteryStateListener {
    public final BaseApp app;

    public BatteryChangeCallback(BaseApp app) {
        this.app = app;
    }

    @Override
    public void onStateOkay() {
        app.showNotifications();
    }

    @Override
    public void onStateLow() {
        app.showNotifications();
    }

    @Override
    public void onStateChanged() {
        app.showNotifications();
    }

    @Override
    public void onStatePowerConnected() {
        app.showNotifications();
    }

    @Override
    public void onStatePowerDisconnected() {
        app.showNotifications();
    }
}
