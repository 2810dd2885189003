/*
 * Butter Knife binding for IconSetView: the constructor looks up rv_icon_set in the source view
 * and assigns it to rvIconSet, failing if it is missing or not a RecyclerView; unbind clears it.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class IconSetView_ViewBinding implements Unbinder {
  private IconSetView target;

  @UiThread
  public IconSetView_ViewBinding(IconSetView target) {
    this(target, target);
  }

  @UiThread
  public IconSetView_ViewBinding(IconSetView target, View source) {
    this.target = target;

    target.rvIconSet = Utils.findRequiredViewAsType(source, R.id.rv_icon_set, "field 'rvIconSet'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconSetView target = this.target;
    // A second unbind throws because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIconSet = null;
  }
}
