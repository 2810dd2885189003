/*
 * ButterKnife binding for a widget-theme row holder. The constructor finds the row layout's four
 * views by id and stores them in the holder's fields, and unbind releases them. The constructor
 * must run before the holder reads those fields, and unbind may run only once.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ThemeWidgetsAdapter$ThemeWidgetHolder_ViewBinding implements Unbinder {
  private ThemeWidgetsAdapter.ThemeWidgetHolder target;

  @UiThread
  public ThemeWidgetsAdapter$ThemeWidgetHolder_ViewBinding(ThemeWidgetsAdapter.ThemeWidgetHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the row
    // layout must contain all four views.
    target.ivWallpaperWidget = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper_widget, "field 'ivWallpaperWidget'", ImageView.class);
    target.ivThumbnailWidget = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_widget, "field 'ivThumbnailWidget'", ImageView.class);
    target.btnWidget = Utils.findRequiredViewAsType(source, R.id.btn_widget, "field 'btnWidget'", CardView.class);
    target.ivPremium = Utils.findRequiredViewAsType(source, R.id.iv_widget_premium, "field 'ivPremium'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeWidgetsAdapter.ThemeWidgetHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWallpaperWidget = null;
    target.ivThumbnailWidget = null;
    target.btnWidget = null;
    target.ivPremium = null;
  }
}
