/*
 * Binds the five views of an address row into the holder's fields when constructed, and sets them
 * back to null on unbind. The constructor finds each view by id in the row view; unbind may run
 * only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DropAddressAdapter$DropAddressHolder_ViewBinding implements Unbinder {
  private DropAddressAdapter.DropAddressHolder target;

  @UiThread
  public DropAddressAdapter$DropAddressHolder_ViewBinding(DropAddressAdapter.DropAddressHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the row layout must keep these ids and view types.
    target.ivSummaryAddress = Utils.findRequiredViewAsType(source, R.id.iv_summary_address, "field 'ivSummaryAddress'", ImageView.class);
    target.tvTemperatureAddress = Utils.findRequiredViewAsType(source, R.id.tv_temperature_address, "field 'tvTemperatureAddress'", TextView.class);
    target.tvTitleAddress = Utils.findRequiredViewAsType(source, R.id.tv_title_address, "field 'tvTitleAddress'", TextView.class);
    target.tvNameAddress = Utils.findRequiredViewAsType(source, R.id.tv_name_address, "field 'tvNameAddress'", TextView.class);
    target.btnAddress = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btnAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropAddressAdapter.DropAddressHolder target = this.target;
    // The target is copied to a local and the field cleared before the views, so a second unbind
    // is detected here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSummaryAddress = null;
    target.tvTemperatureAddress = null;
    target.tvTitleAddress = null;
    target.tvNameAddress = null;
    target.btnAddress = null;
  }
}
