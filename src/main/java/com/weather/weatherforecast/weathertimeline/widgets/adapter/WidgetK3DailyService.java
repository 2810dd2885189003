/*
 * Gives the widget host a new WidgetK3DailyFactory for each request, passing this service as
 * context and the intent that carries the widget id.
 */
package com.weather.weatherforecast.weathertimeline.widgets.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetK3DailyService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetK3DailyFactory(WidgetK3DailyService.this, intent);
    }

}
