/*
 * View binding for DialogOpenAppTrialFragment. It finds the two purchase buttons and sends their
 * clicks to onViewClicked through ButterKnife's debouncing listener, which drops rapid repeat
 * taps. unbind detaches the listeners and clears every reference.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogOpenAppTrialFragment_ViewBinding implements Unbinder {
  private DialogOpenAppTrialFragment target;

  private View btnLaterPurchase;

  private View btnTryPurchase;

  @UiThread
  public DialogOpenAppTrialFragment_ViewBinding(DialogOpenAppTrialFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout, naming the target method in the message; both
    // random layouts therefore need both buttons.
    view = Utils.findRequiredView(source, R.id.btn_later_purchase, "method 'onViewClicked'");
    btnLaterPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try_purchase, "method 'onViewClicked'");
    btnTryPurchase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the views' references to the fragment.
    btnLaterPurchase.setOnClickListener(null);
    btnLaterPurchase = null;
    btnTryPurchase.setOnClickListener(null);
    btnTryPurchase = null;
  }
}
