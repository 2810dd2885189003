/*
 * Builds a UV-index alert notification with a collapsed and an expanded custom view from the
 * current UV value of one Weather result. Both views show address, UV number and its title; only
 * the expanded one adds the description. The platform version decides whether both views are
 * attached or only the expanded one. The small icon is a fixed sun drawable, not derived from
 * temperature.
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

public class NotificationUVIndex extends BaseNotification {

    public NotificationUVIndex(Context context, String from) {
        // Passes the alert origin key and an extra true flag to the superclass, along with the
        // localised context.
        super(LocaleHelper.setLocale(context), from, "APP_COME_FROM_NOTIFICATION_ALERT", true);
        // Replaces the stored mContext with the context as passed, so it no longer holds the one
        // from LocaleHelper.setLocale.
        this.mContext = context;
    }

    @Override
    public Notification notification(Weather weather, AppUnits appUnits) {
        // The cast truncates, so 7.9 becomes 7; the same int drives the title, the description and
        // the number shown.
        int uv = (int) weather.currently.getUvIndex();
        RemoteViews mViewNormal = new RemoteViews(getPackageName(), R.layout.notification_uvi_normal);
        RemoteViews mViewBig = new RemoteViews(getPackageName(), R.layout.notification_uvi_big);

        mViewBig.setTextViewText(R.id.tv_address_uvi_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        mViewBig.setTextViewText(R.id.tv_status_uvi_notification, WeatherUtils.getUVIndexTitle(getContext(), uv));
        mViewBig.setTextViewText(R.id.tv_des_uvi_notification, WeatherUtils.getUVIndexDescription(getContext(), uv));
        mViewBig.setTextViewText(R.id.tv_index_uvi_notification, uv + "");

        mViewNormal.setTextViewText(R.id.tv_address_uvi_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        mViewNormal.setTextViewText(R.id.tv_index_uvi_notification, uv + "");
        mViewNormal.setTextViewText(R.id.tv_status_uvi_notification, WeatherUtils.getUVIndexTitle(getContext(), uv));
        
        builder.setSmallIcon(R.drawable.ic_radar_uv_sun_menu_active);

        // From API S_V2 both views are set. Below it, the expanded layout serves as the normal
        // content and no separate expanded view is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            builder.setCustomContentView(mViewNormal);
            builder.setCustomBigContentView(mViewBig);
        } else {
            builder.setCustomContentView(mViewBig);
        }
        return builder.build();
    }
}
