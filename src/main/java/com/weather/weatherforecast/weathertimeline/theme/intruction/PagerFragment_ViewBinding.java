/*
 * Looks up PagerFragment's description TextView and preview ImageView in the inflated layout and
 * assigns them to its fields, failing if either id is missing or has another view type. unbind
 * nulls both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PagerFragment_ViewBinding implements Unbinder {
  private PagerFragment target;

  @UiThread
  public PagerFragment_ViewBinding(PagerFragment target, View source) {
    this.target = target;

    target.tvDescriptionPreviews = Utils.findRequiredViewAsType(source, R.id.tv_description_previews, "field 'tvDescriptionPreviews'", TextView.class);
    target.ivPreviews = Utils.findRequiredViewAsType(source, R.id.iv_previews, "field 'ivPreviews'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescriptionPreviews = null;
    target.ivPreviews = null;
  }
}
