/*
 * Sets out the calls the moon presenter makes on its view: date text, illumination text, calendar
 * items with a time zone id, a drawable id and a phase name.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon;

import com.weather.weatherforecast.weathertimeline.data.model.moon.MoonCalendarItem;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface MoonViewerMvp extends BaseMvpView {
	void setDate(String date);

	void setIllumination(String illumination);

	void setListMoonViewer(List<MoonCalendarItem> list, String tz);

	void setMoonImage(int res);

	void setTextWaxingWeather(String text);
}
