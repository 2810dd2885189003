/*
 * Shows the air-quality index for one address as a custom RemoteViews notification. It uses the
 * dismissible, grouped setup of the four-argument base constructor and takes the address and index
 * from the AirQualityBean set on it. The index's title and description come from WeatherUtils.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationAQIndex extends BaseNotification {
    public NotificationAQIndex(Context context, String nChanelId) {
        super(LocaleHelper.setLocale(context), nChanelId, "APP_COME_FROM_NOTIFICATION_ALERT", true);
        // Replaces the context the base constructor stored, so getContext and getPackageName use
        // the caller's context rather than the one LocaleHelper.setLocale returned.
        mContext = context;
    }

    @Override
    public Notification notification(Weather forecast, AppUnits appUnits) {
        // setAirQualityBean must be called first, because the bean is read without a null check.
        // The cast truncates, so 57.9 becomes 57.
        int index = (int) getAirQualityBean().overallPlumeLabsIndex;

        // The big layout gets the address, status title, description and index; the normal layout
        // gets the same fields without the description.
        RemoteViews callSmallViews = new RemoteViews(getPackageName(), R.layout.notification_aqi_big);
        RemoteViews notificationSmallViews = new RemoteViews(getPackageName(), R.layout.notification_aqi_normal);

        callSmallViews.setTextViewText(R.id.tv_address_aqi_notification,airQualityBean.addressName);
        callSmallViews.setTextViewText(R.id.tv_status_aqi_notification,WeatherUtils.getTitleAirQuality(getContext(),index));
        callSmallViews.setTextViewText(R.id.tv_des_aqi_notification,WeatherUtils.getDescriptionAriQuality(getContext(),index));
        callSmallViews.setTextViewText(R.id.tv_index_aqi_notification,""+ index);

        notificationSmallViews.setTextViewText(R.id.tv_address_aqi_notification,airQualityBean.addressName);
        notificationSmallViews.setTextViewText(R.id.tv_status_aqi_notification,WeatherUtils.getTitleAirQuality(getContext(),index));
        notificationSmallViews.setTextViewText(R.id.tv_index_aqi_notification,""+ index);

        builder.setSmallIcon(R.drawable.ic_notification_aqi);
        // On S_V2 and later, the normal layout is the collapsed view and the big one is the
        // expanded view. Earlier versions show only the big layout, as the collapsed content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            builder.setCustomContentView(notificationSmallViews);
            builder.setCustomBigContentView(callSmallViews);
        } else {
            builder.setCustomContentView(callSmallViews);
        }
        return builder.build();
    }
}
