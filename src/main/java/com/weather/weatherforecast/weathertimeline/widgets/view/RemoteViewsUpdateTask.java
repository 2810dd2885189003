package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.appwidget.AppWidgetManager;
import android.widget.RemoteViews;

/**
 * Task to update {@link BaseAppWidget}
 */
public final class RemoteViewsUpdateTask implements Runnable {
  public final BaseAppWidget widget;
  public final RemoteViews views;
  public final AppWidgetManager manager;

  public RemoteViewsUpdateTask(BaseAppWidget widget, RemoteViews views, AppWidgetManager manager) {
    this.widget = widget;
    this.views = views;
    this.manager = manager;
  }

  /**
   * Pushes the views captured at construction. The widget id is read from the widget only when the
   * task runs.
   */
  @Override public final void run() {
    if (views == null) return;
    manager.updateAppWidget(widget.appWidgetId, views);

  }
}
