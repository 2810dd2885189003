/*
 * View contract for the settings screen, filled by SettingPresenter.initData: one call with the
 * stored units and one with the stored switch states and notification times.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface SettingMvp extends BaseMvpView {

    void setUnitForViews(AppUnits appUnits);

    /**
     * initData passes the booleans in exactly this order, so reordering them needs both sides
     * changed.
     */
    void setUpViews(boolean isLock, boolean isNews, boolean isOngoingNotification,
                    boolean isDailyNotification, boolean isTemperatureNotification,
                    boolean isRainAndSnowNotification, TimeSettings timeSettings, boolean isLiveWallpaper);
}
