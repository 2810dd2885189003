/*
 * Connects the two news-screen buttons to NewsActivity's click methods and removes those
 * connections on unbind, in the form ButterKnife.bind uses for this activity.
 */
package com.weather.weatherforecast.weathertimeline.todays.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  private View settingsButton;

  private View moreDetailsButton;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // Searches the whole window's decor view for the buttons.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the method in its message. The
    // debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.btn_settings_dialog_news, "method 'onSettings'");
    settingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_details_weather_news, "method 'onViewClicked'");
    moreDetailsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    settingsButton.setOnClickListener(null);
    settingsButton = null;
    moreDetailsButton.setOnClickListener(null);
    moreDetailsButton = null;
  }
}
