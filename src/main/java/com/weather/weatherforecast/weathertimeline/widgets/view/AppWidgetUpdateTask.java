/*
 * Runnable that, when run, sends a BaseAppWidget's RemoteViews to the AppWidgetManager under the
 * widget id fixed at construction.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

/**
 * Task to update {@link BaseAppWidget}
 *
 */
public final class AppWidgetUpdateTask implements Runnable {
  public final BaseAppWidget widget;
  public final AppWidgetManager manager;
  public final int appWidgetId;

  public AppWidgetUpdateTask(BaseAppWidget widget, AppWidgetManager manager, int appWidgetId) {
    this.widget = widget;
    this.manager = manager;
    this.appWidgetId = appWidgetId;
  }

  @Override public final void run() {
    RemoteViews remoteViews = widget.remoteViews;
    // Views are read from the widget at run time, not at construction; when none are held, no
    // update is sent.
    if (remoteViews == null) return;
    manager.updateAppWidget(appWidgetId, remoteViews);

  }
}
