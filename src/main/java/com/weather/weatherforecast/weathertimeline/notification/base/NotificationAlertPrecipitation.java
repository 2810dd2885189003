/*
 * Posts a precipitation alert for the first daily forecast entry when its probability is at least
 * 30 percent, and returns null otherwise. It uses the dismissible, grouped setup of the
 * four-argument base constructor, and it auto-cancels on tap.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationAlertPrecipitation extends BaseNotification {
    public NotificationAlertPrecipitation(Context context, String nChanelId) {
        super(LocaleHelper.setLocale(context),nChanelId, "APP_COME_FROM_NOTIFICATION_ALERT",true);
    }

    @Override
    public Notification notification(Weather forecast, AppUnits appUnits) {
        // Requires daily data with at least one entry; entry 0 is the day reported.
        String precipType = ((DataDay) forecast.daily.getData().get(0)).getPrecipType();
        // The probability arrives as a string fraction, so a null or non-numeric value throws
        // here. Example: 0.5 becomes 50 and passes, while 0.25 becomes 25 and returns null; the
        // int cast truncates rather than rounds.
        int percentPrecip = (int) (Double.parseDouble(((DataDay) forecast.daily.getData().get(0)).getPrecipProbability())*100);
        if (percentPrecip<30) {
            return null;
        }
        // The chance label is followed by " %", and every %1$s in the result is replaced with the
        // percentage. The label resource must contain that placeholder for the number to appear.
        String mStrNotification = new StringBuilder().append(WeatherUtils.precipitationFromPrecipType(getContext(),precipType)).append(". ").append(getContext().getString(R.string.lbl_change_of_rain)).append(" %").toString().
                replace("%1$s", String.valueOf(percentPrecip));
        mStrNotification += "\uD83D\uDC47";
        Notification notification = builder.setContentTitle("\uD83D\uDCA6 " + getContext().getString(R.string.lbl_chance_of_precipitation)).
                setContentText(mStrNotification).setSmallIcon(R.drawable.ic_alerts_red)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(mStrNotification)).
                        setShowWhen(true)
                .build();
        // Sets auto-cancel on the built notification over the base setAutoCancel(false), so a tap
        // dismisses it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
