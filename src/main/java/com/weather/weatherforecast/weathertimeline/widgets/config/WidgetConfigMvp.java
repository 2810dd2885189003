/*
 * View contract that lets the presenter hand the loaded widget settings to the screen.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface WidgetConfigMvp extends BaseMvpView {


    void setWidgetConfig(AppWidgetConfig appWidgetConfig);

}
