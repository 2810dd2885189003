/*
 * Wires the btn_subscription_special_two button to SpecialTwoSubView.onViewClicked, with a
 * debouncing listener, and removes that listener on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class SpecialTwoSubView_ViewBinding implements Unbinder {
  private SpecialTwoSubView target;

  private View subscriptionButton;

  @UiThread
  public SpecialTwoSubView_ViewBinding(SpecialTwoSubView target) {
    // The target doubles as the source view when no separate view is given.
    this(target, target);
  }

  @UiThread
  public SpecialTwoSubView_ViewBinding(final SpecialTwoSubView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_subscription_special_two, "method 'onViewClicked'");
    subscriptionButton = view;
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
    // Calling unbind a second time throws; the listener is removed so the button drops its link to
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    subscriptionButton.setOnClickListener(null);
    subscriptionButton = null;
  }
}
