/*
 * Gives the widget host a new WidgetHourlyFactory for each request, passing this service as
 * context and the intent from which the factory reads its row count.
 */
package com.weather.weatherforecast.weathertimeline.widgets.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetHourlyService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetHourlyFactory(WidgetHourlyService.this, intent);
    }

}
