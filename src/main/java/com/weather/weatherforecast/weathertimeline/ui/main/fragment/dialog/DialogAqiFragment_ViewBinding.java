/*
 * Fills five fields of the air quality sheet fragment with views from its layout, each checked
 * against its expected type. The constructor also connects the close icon to a
 * ButtonClickDispatcher built with this binding, the fragment and the integer 2. unbind clears
 * those fields, removes the listener and throws if it is called a second time.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.ArcProgressBar;

public class DialogAqiFragment_ViewBinding implements Unbinder {
  private DialogAqiFragment target;

  private View ivCloseAqiView;

  @UiThread
  public DialogAqiFragment_ViewBinding(DialogAqiFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view is missing from the layout or is not of the class
    // given, and the quoted field name appears in that error.
    target.arcProgressBar = Utils.findRequiredViewAsType(source, R.id.bar3, "field 'arcProgressBar'", ArcProgressBar.class);
    target.tvTitleQuality = Utils.findRequiredViewAsType(source, R.id.tv_title_quality, "field 'tvTitleQuality'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_aqi_dialog, "field 'tvAddress'", TextView.class);
    target.tvIndexQuality = Utils.findRequiredViewAsType(source, R.id.tv_index_quality, "field 'tvIndexQuality'", TextView.class);
    target.tvDescriptionContentQuality = Utils.findRequiredViewAsType(source, R.id.tv_description_content_quality, "field 'tvDescriptionContentQuality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_aqi, "method 'onClose'");
    ivCloseAqiView = view;
    // The same dispatcher type is also used by the radar dialog binding, which passes 3 instead of
    // 2.
    view.setOnClickListener(new ButtonClickDispatcher(this, target, 2));
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogAqiFragment target = this.target;
    // Because target is nulled first, any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arcProgressBar = null;
    target.tvTitleQuality = null;
    target.tvAddress = null;
    target.tvIndexQuality = null;
    target.tvDescriptionContentQuality = null;

    ivCloseAqiView.setOnClickListener(null);
    ivCloseAqiView = null;
  }
}
