/*
 * Builds a compact ongoing notification for one Weather result: layout 5 gets a status icon, one
 * line with city, summary and current temperature, and a second line with high, low and wind. The
 * constructor localises the context through LocaleHelper.setLocale before the superclass stores
 * it. notification() derives every value from weather.currently and the first daily entry, then
 * hands the view to the inherited builder.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.List;

public class NotificationOnGoingRow5 extends BaseNotification {

    public NotificationOnGoingRow5(Context context, String from) {
        // Strings from mContext and getContext() are resolved against the context returned by
        // LocaleHelper.setLocale, not the raw one.
        super(LocaleHelper.setLocale(context), from, "APP_COME_FROM_NOTIFICATION_ONGOING");
    }

    @Override
    public Notification notification(Weather weather, AppUnits appUnits) {

        Currently currently = weather.currently;
        // The daily list is read from the field directly as List<DataDay>, so no cast is needed as
        // in layout 4.
        List<DataDay> dayList = weather.daily.data;

        int currentTemperature = WeatherUtils.getTemperatureWithAppUnit(currently.getTemperature(), appUnits);
        // Uses the first daily entry; an empty list throws IndexOutOfBoundsException.
        int temperatureMax = WeatherUtils.getTemperatureWithAppUnit(dayList.get(0).getTemperatureMax(), appUnits);
        int temperatureMin = WeatherUtils.getTemperatureWithAppUnit(dayList.get(0).getTemperatureMin(), appUnits);
        // A String such as "0.35" becomes 35.0 for icon selection; null or non-numeric text
        // throws.
        double pre = Double.parseDouble(currently.getPrecipProbability()) * 100;

        RemoteViews mView = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_5);
        mView.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(currently.getIcon(), pre));
        // Uses getCityName rather than getCityCountryName, so this line shows the shorter place
        // name.
        mView.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityName(weather.getAddressFormatted()) + " • " + WeatherUtils.geTextSummaryWeather(currently.getSummary(), getContext()) + " • " + currentTemperature + appUnits.temperature);
        // The view named for wind speed carries the whole second line: high and low with bare
        // degree signs, then the wind label, the direction derived from the bearing, and the speed
        // formatted by getWindSpeed.
        mView.setTextViewText(R.id.tv_wind_speed_notification, mContext.getString(R.string.lbl_high) + " " + temperatureMax + "°" + ", " + mContext.getString(R.string.lbl_low) + " " + temperatureMin + "°. " + getContext().getString(R.string.lbl_wind) + " " + WeatherUtils.windDirectionFromDegress(currently.getWindBearing(), mContext) + " " + WeatherUtils.getWindSpeed(weather, appUnits));
        // The background image is chosen from the same icon name as the status icon.
        mView.setImageViewResource(R.id.iv_background_notification, WeatherUtils.getBackgroundNotification(currently.getIcon()));
        mView.setOnClickPendingIntent(R.id.btn_open_themes, getPendingIntent());

        // The small icon reflects the converted current temperature.
        builder.setSmallIcon(getSmallIcon(appUnits, currentTemperature));
        builder.setCustomBigContentView(mView);
        return builder.build();
    }
}
