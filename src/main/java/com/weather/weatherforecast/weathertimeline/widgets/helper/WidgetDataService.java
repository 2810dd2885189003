/*
 * Runs widget refresh requests as queued background work. Callers pass an Intent to enqueueWork,
 * and onHandleWork reads the address id from its extras and resolves it through the shared widget
 * helper. The helper falls back to a current address when the id matches nothing. If an address is
 * found, the weather provider loads data for it, and the observer redraws the placed widgets when
 * new weather arrives; errors are only logged. onCreate sets the context and provider that the
 * load uses, so it has to run before any work is handled.
 */
package com.weather.weatherforecast.weathertimeline.widgets.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class WidgetDataService extends JobIntentService {
    /**
     * Every enqueue passes this same id, so all refresh requests share one JobIntentService work
     * queue.
     */
    private static final int JOB_ID = 9999;
    public Context mContext;
    private WeatherDataProvider mWeatherDataProvider;
    /**
     * Holds the appWidgetId extra of the last handled request; getInt gives 0 when the extra is
     * absent.
     */
    private int appWidgetId = 0;
    /**
     * Address of the request being handled; getWeatherApiIfNeeded reads it, so onHandleWork has to
     * set it first.
     */
    private Address mAddress;

    public WidgetDataService() {
    }

    /**
     * The intent needs a WIDGET_REFRESH extra, and normally ADDRESS_ID, or onHandleWork does
     * nothing with it.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, WidgetDataService.class, JOB_ID, work);
    }

    private void getWeatherApiIfNeeded() {
        // The provider has stored the new weather when onNext runs, so the placed widgets are
        // redrawn from the database.
        mWeatherDataProvider.loadDataWithSource(mAddress, new WeatherDataProvider.WeatherDataObserver() {
            @Override
            public void onNext(Weather weather) {
                WeatherUtils.refreshWidgets(mContext);
            }

            @Override
            public void onError(Throwable e) {
                DebugLog.loge(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept so the observer callback can refresh widgets with this service as its context.
        mContext = this;
        mWeatherDataProvider = new WeatherDataProvider(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // Only refresh requests are handled. A missing ADDRESS_ID reads as 0, and when no
                // stored address matches, the helper returns the current address instead.
                if (extras.containsKey(WidgetKeys.WIDGET_REFRESH)) {
                    long addressId = extras.getLong(WidgetKeys.ADDRESS_ID);
                    mAddress = ApplicationModules.getInstances().getWidgetHelper().getAddressById(addressId);
                    appWidgetId = extras.getInt("appWidgetId");
                    // Null means even the current-address list was empty, so no load is started.
                    if (mAddress != null) {
                        getWeatherApiIfNeeded();
                    }
                }
            } catch (Exception e) {
                // Exceptions from resolving the address or starting the load are logged, and this
                // work item ends without a refresh.
                DebugLog.loge(e);
            }
        }
    }

}
