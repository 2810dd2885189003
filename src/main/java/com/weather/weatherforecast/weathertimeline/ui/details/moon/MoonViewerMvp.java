/*
 * Defines the callbacks MoonViewerFragment implements so the presenter can push the current phase
 * icon, texts, illumination and the calendar list with its time zone.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface MoonViewerMvp extends BaseMvpView {
    void setMoonImage(int resId);
    void setTextWaxingWeather(String str);
    void setDate(String strDate);
    void setIllumination(String str);
    void setListMoonViewer(List<MoonCalendarItem> itemList,String timeZone);

}
