/*
 * Fills PrivacyActivity's two @BindView fields by looking up their ids under a root view and
 * clears them again on unbind. The one-argument constructor passes the window's decor view as that
 * root. Utils.findRequiredViewAsType fails with the quoted field description when an id is missing
 * or has another view type.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    target.webviewPrivacty = Utils.findRequiredViewAsType(source, R.id.webview_privacty, "field 'webviewPrivacty'", WebView.class);
    target.flLoadingView = Utils.findRequiredViewAsType(source, R.id.fl_loading_view, "field 'flLoadingView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // Bindings can be cleared once; a second unbind finds target null and throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewPrivacty = null;
    target.flLoadingView = null;
  }
}
