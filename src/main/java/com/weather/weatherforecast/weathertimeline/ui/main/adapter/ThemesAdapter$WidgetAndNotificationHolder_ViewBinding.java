/*
 * Connects a widget-theme row holder to its views: the constructor looks up the thumbnail,
 * wallpaper and card views by id inside the row's source view and stores them in the holder's
 * fields, and unbind drops those references again.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ThemesAdapter$WidgetAndNotificationHolder_ViewBinding implements Unbinder {
  private ThemesAdapter.WidgetAndNotificationHolder target;

  @UiThread
  public ThemesAdapter$WidgetAndNotificationHolder_ViewBinding(
      ThemesAdapter.WidgetAndNotificationHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the layout lacks that id
    // or the view has another type.
    target.ivThumbnailWidget = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_widget, "field 'ivThumbnailWidget'", ImageView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_wallpaper_widget, "field 'ivBackground'", ImageView.class);
    target.btnWidget = Utils.findRequiredViewAsType(source, R.id.btn_widget, "field 'btnWidget'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemesAdapter.WidgetAndNotificationHolder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnailWidget = null;
    target.ivBackground = null;
    target.btnWidget = null;
  }
}
