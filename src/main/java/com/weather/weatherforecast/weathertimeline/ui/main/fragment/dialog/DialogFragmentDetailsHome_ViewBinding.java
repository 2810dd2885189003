/*
 * Wires DialogFragmentDetailsHome to its layout. The constructor looks up the grid, the clock and
 * the temperature text by id and assigns them to the fragment's fields, and attaches a click
 * listener to the close button that calls onViewClicked. unbind() reverses this once; calling it
 * again throws IllegalStateException, which the fragment catches in onDestroyView.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogFragmentDetailsHome_ViewBinding implements Unbinder {
  private DialogFragmentDetailsHome target;

  /**
   * Held only so unbind can remove the click listener from it.
   */
  private View btnCloseDialogDetailsHome;

  @UiThread
  public DialogFragmentDetailsHome_ViewBinding(final DialogFragmentDetailsHome target, View source) {
    this.target = target;

    View view;
    target.rvWeatherDetails = Utils.findRequiredViewAsType(source, R.id.rv_weather_details, "field 'rvWeatherDetails'", RecyclerView.class);
    target.tvTimeDialogFragmentDetailsHome = Utils.findRequiredViewAsType(source, R.id.tv_time_dialog_fragment_details_home, "field 'tvTimeDialogFragmentDetailsHome'", TextClock.class);
    target.tvMinMaxTemperatureDetailsHome = Utils.findRequiredViewAsType(source, R.id.tv_min_max_temperature_details_home, "field 'tvMinMaxTemperatureDetailsHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close_dialog_details_home, "method 'onViewClicked'");
    btnCloseDialogDetailsHome = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated taps before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFragmentDetailsHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else is what makes a second unbind throw.
    this.target = null;

    target.rvWeatherDetails = null;
    target.tvTimeDialogFragmentDetailsHome = null;
    target.tvMinMaxTemperatureDetailsHome = null;

    btnCloseDialogDetailsHome.setOnClickListener(null);
    btnCloseDialogDetailsHome = null;
  }
}
