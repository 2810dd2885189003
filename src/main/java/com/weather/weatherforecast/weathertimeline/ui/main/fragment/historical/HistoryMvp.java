/*
 * View contract for the history screen: besides the loading calls HistoryPresenter uses, it
 * receives the list of past observations and the unit settings to render them in.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface HistoryMvp extends BaseMvpView {

    void setHistoryForViews(List<History> listHistory, AppUnits appUnits);

}
