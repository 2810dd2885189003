/*
 * Binds the three views of a DetailExpandAdapter.ExpandHolder by looking each one up by id in the
 * source view and storing it in the holder's field, and releases them again in unbind. The
 * constructor must run before unbind, and each binding can be unbound once.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DetailExpandAdapter$ExpandHolder_ViewBinding implements Unbinder {
  private DetailExpandAdapter.ExpandHolder target;

  @UiThread
  public DetailExpandAdapter$ExpandHolder_ViewBinding(DetailExpandAdapter.ExpandHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.ivThumbnailDetailExpand = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_detail_expand, "field 'ivThumbnailDetailExpand'", ImageView.class);
    target.tvTitleDetailExpand = Utils.findRequiredViewAsType(source, R.id.tv_title_detail_expand, "field 'tvTitleDetailExpand'", TextView.class);
    target.tvValueDetailExpand = Utils.findRequiredViewAsType(source, R.id.tv_value_detail_expand, "field 'tvValueDetailExpand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailExpandAdapter.ExpandHolder target = this.target;
    // target is set to null below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnailDetailExpand = null;
    target.tvTitleDetailExpand = null;
    target.tvValueDetailExpand = null;
  }
}
