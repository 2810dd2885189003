/*
 * View contract whose one extra callback, onDismiss, ends the screen.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface DailyAppOpenMvp extends BaseMvpView {
    void onDismiss();
}
