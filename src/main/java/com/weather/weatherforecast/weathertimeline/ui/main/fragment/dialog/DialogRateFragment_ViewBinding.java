/*
 * Attaches a RateClickListener to each of the two rating texts, passing the fragment and the
 * integer 0 for the no-rate text or 1 for the rate-us text. No fragment fields are assigned, so
 * unbind only detaches the two listeners and releases the views, after refusing a second call.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogRateFragment_ViewBinding implements Unbinder {
  private DialogRateFragment target;

  private View tvNoRateView;

  private View tvRateUsView;

  @UiThread
  public DialogRateFragment_ViewBinding(DialogRateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_rate, "method 'onViewClicked'");
    tvNoRateView = view;
    // Each text gets its own listener instance, and the two differ only in the integer passed.
    view.setOnClickListener(new RateClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tv_rate_us, "method 'onViewClicked'");
    tvRateUsView = view;
    view.setOnClickListener(new RateClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because this.target is cleared here, any later unbind call throws at the check above.
    this.target = null;


    tvNoRateView.setOnClickListener(null);
    tvNoRateView = null;
    tvRateUsView.setOnClickListener(null);
    tvRateUsView = null;
  }
}
