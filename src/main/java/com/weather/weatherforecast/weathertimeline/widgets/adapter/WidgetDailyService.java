/*
 * Gives the widget host a new WidgetDailyFactory for each request, passing this service as context
 * and the intent from which the factory reads its row count.
 */
package com.weather.weatherforecast.weathertimeline.widgets.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetDailyService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetDailyFactory(WidgetDailyService.this, intent);
    }

}
