/*
 * Connects a detail row holder to its icon, title and value views: the constructor finds each
 * required view by id under the source view and assigns it to the holder, and unbind clears those
 * fields so the holder no longer keeps the views.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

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

    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.ivThumbnailDetailExpand = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_detail_expand, "field 'ivThumbnailDetailExpand'", ImageView.class);
    target.tvTitleDetailExpand = Utils.findRequiredViewAsType(source, R.id.tv_title_detail_expand, "field 'tvTitleDetailExpand'", TextView.class);
    target.tvValueDetailExpand = Utils.findRequiredViewAsType(source, R.id.tv_value_detail_expand, "field 'tvValueDetailExpand'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailExpandAdapter.ExpandHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnailDetailExpand = null;
    target.tvTitleDetailExpand = null;
    target.tvValueDetailExpand = null;
  }
}
