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
  public final int appWidgetId;

  public RemoteViewsUpdateTask(BaseAppWidget widget, RemoteViews views, AppWidgetManager manager) {
    this.widget = widget;
    this.appWidgetId = widget.appWidgetId;
    this.views = views;
    this.manager = manager;
  }

  /**
   * Pushes the views captured at construction to the widget id captured then, as
   * AppWidgetUpdateTask does.
   */
  @Override public final void run() {
    if (views == null) return;
    manager.updateAppWidget(appWidgetId, views);

  }
}
