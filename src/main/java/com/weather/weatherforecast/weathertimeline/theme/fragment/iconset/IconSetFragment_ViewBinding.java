package com.weather.weatherforecast.weathertimeline.theme.fragment.iconset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

/**
 * Binds recyclerView, as ButterKnife generates it for IconSetFragment's @BindView.
 */
public class IconSetFragment_ViewBinding implements Unbinder {
  private IconSetFragment target;

  @UiThread
  public IconSetFragment_ViewBinding(IconSetFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_icon_set, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconSetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
