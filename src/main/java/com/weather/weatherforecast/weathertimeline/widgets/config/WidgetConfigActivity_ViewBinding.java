/*
 * Binds WidgetConfigActivity's Butter Knife fields to views found under a root view and routes
 * clicks on five of them to its onViewClicked. Each required lookup fails with the quoted field
 * description when the id is missing or the view has the wrong type. unbind() works only once: it
 * nulls the activity's fields, detaches the click listeners through the references it kept, and
 * throws if called again.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WidgetConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() nulls it, and that null is how a second unbind is detected.
   */
  private WidgetConfigActivity target;

  /**
   * Clickable views are kept separately so unbind() can remove their listeners after the activity
   * fields are cleared.
   */
  private View viewTvLocation;

  private View viewBtnDetectLocation;

  private View viewBtnMoreWidget;

  private View viewBtnConfigWidget;

  private View viewBtnLockWidgetConfig;

  @UiThread
  public WidgetConfigActivity_ViewBinding(WidgetConfigActivity target) {
    // Convenience form that searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WidgetConfigActivity_ViewBinding(final WidgetConfigActivity target, View source) {
    this.target = target;

    View view;
    target.ivThumbnailWidgetConfig = Utils.findRequiredViewAsType(source, R.id.iv_preview_widget_config, "field 'ivThumbnailWidgetConfig'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then forwards
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekBarAlpha = Utils.findRequiredViewAsType(source, R.id.seek_bar_alpha, "field 'seekBarAlpha'", AppCompatSeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_detect_location, "field 'btnDetectLocation' and method 'onViewClicked'");
    target.btnDetectLocation = Utils.castView(view, R.id.btn_detect_location, "field 'btnDetectLocation'", TextView.class);
    viewBtnDetectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tv_alpha, "field 'tvAlpha'", TextView.class);
    target.tvTitleTrans = Utils.findRequiredViewAsType(source, R.id.tv_title_trans, "field 'tvTitleTrans'", TextView.class);
    target.viewSeekBarTrans = Utils.findRequiredViewAsType(source, R.id.view_seek_bar_trans, "field 'viewSeekBarTrans'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_more_widget, "field 'btnMoreWidget' and method 'onViewClicked'");
    target.btnMoreWidget = Utils.castView(view, R.id.btn_more_widget, "field 'btnMoreWidget'", TextView.class);
    viewBtnMoreWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_config_widget, "field 'btnConfigWidget' and method 'onViewClicked'");
    target.btnConfigWidget = Utils.castView(view, R.id.btn_config_widget, "field 'btnConfigWidget'", TextView.class);
    viewBtnConfigWidget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBackgroundWidgetConfig = Utils.findRequiredViewAsType(source, R.id.iv_background_widget_config, "field 'ivBackgroundWidgetConfig'", ImageView.class);
    // The lock button's id maps to the field ivLockWidgetConfig and is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.btn_lock_widget_config, "field 'ivLockWidgetConfig' and method 'onViewClicked'");
    target.ivLockWidgetConfig = Utils.castView(view, R.id.btn_lock_widget_config, "field 'ivLockWidgetConfig'", ImageView.class);
    viewBtnLockWidgetConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetConfigActivity target = this.target;
    // Guards against unbinding twice; target is cleared first so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ivThumbnailWidgetConfig = null;
    target.tvLocation = null;
    target.seekBarAlpha = null;
    target.btnDetectLocation = null;
    target.tvAlpha = null;
    target.tvTitleTrans = null;
    target.viewSeekBarTrans = null;
    target.btnMoreWidget = null;
    target.btnConfigWidget = null;
    target.ivBackgroundWidgetConfig = null;
    target.ivLockWidgetConfig = null;

    // Listeners are detached before the saved references are dropped, so the views no longer call
    // back into the activity.
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewBtnDetectLocation.setOnClickListener(null);
    viewBtnDetectLocation = null;
    viewBtnMoreWidget.setOnClickListener(null);
    viewBtnMoreWidget = null;
    viewBtnConfigWidget.setOnClickListener(null);
    viewBtnConfigWidget = null;
    viewBtnLockWidgetConfig.setOnClickListener(null);
    viewBtnLockWidgetConfig = null;
  }
}
