/*
 * Fills the three view fields of a details row holder from its inflated row view, and empties them
 * again on unbind. The constructor looks up each view by ID and casts it to its widget type. The
 * stored target lets unbind run exactly once.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WeatherDetailsAdapter$DetailsItemHolder_ViewBinding implements Unbinder {
  private WeatherDetailsAdapter.DetailsItemHolder target;

  @UiThread
  public WeatherDetailsAdapter$DetailsItemHolder_ViewBinding(WeatherDetailsAdapter.DetailsItemHolder target,
      View source) {
    this.target = target;

    target.ivThumbnailDetails = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_details, "field 'ivThumbnailDetails'", ImageView.class);
    target.tvTitleDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_details, "field 'tvTitleDetails'", TextView.class);
    target.tvValueDetails = Utils.findRequiredViewAsType(source, R.id.tv_value_details, "field 'tvValueDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherDetailsAdapter.DetailsItemHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnailDetails = null;
    target.tvTitleDetails = null;
    target.tvValueDetails = null;
  }
}
