/*
 * View contract for the icon-set screen; adds nothing to BaseMvpView.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface IconSetMvp extends BaseMvpView {

}
