/*
 * Binds the four views of one pollutant row and two colors into an
 * AirQualityAdapter.QualityHolder, and clears the view fields again on unbind. The constructor
 * looks up each view by id in the row view it is given, then reads both colors once through that
 * view's context. unbind can run only once; a second call throws.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class AirQualityAdapter$QualityHolder_ViewBinding implements Unbinder {
  private AirQualityAdapter.QualityHolder target;

  @UiThread
  public AirQualityAdapter$QualityHolder_ViewBinding(AirQualityAdapter.QualityHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // type, and the message names the field.
    target.tvPollIndex = Utils.findRequiredViewAsType(source, R.id.tv_poll_index, "field 'tvPollIndex'", TextView.class);
    target.tvTitlePollIndex = Utils.findRequiredViewAsType(source, R.id.tv_title_poll_index, "field 'tvTitlePollIndex'", TextView.class);
    target.viewPollIndex = Utils.findRequiredViewAsType(source, R.id.view_poll_index, "field 'viewPollIndex'", LinearLayout.class);
    target.btnStateIndex = Utils.findRequiredViewAsType(source, R.id.btn_state_index, "field 'btnStateIndex'", TextView.class);
    Context context = source.getContext();
    // The colors are plain ints copied into the holder, so unbind leaves them in place and only
    // clears the view references.
    target.colorOrange = ContextCompat.getColor(context, R.color.blue_chart);
    target.colorWhite = ContextCompat.getColor(context, R.color.black_app);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityAdapter.QualityHolder target = this.target;
    // target was already set to null by an earlier unbind, so a repeated call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPollIndex = null;
    target.tvTitlePollIndex = null;
    target.viewPollIndex = null;
    target.btnStateIndex = null;
  }
}
