/*
 * Wires the layout's apply and close buttons to the fragment for ButterKnife. The constructor
 * stores the apply button in the fragment's btnApply field and gives each button its own
 * ApplyPermissionClickListener built with the fragment and the integer 0 or 1. unbind reverses
 * this and can run only once per binding.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogApplyPermissionFragment_ViewBinding implements Unbinder {
  private DialogApplyPermissionFragment target;

  private View btnApplyView;

  private View btnCloseDialogPermissionView;

  @UiThread
  public DialogApplyPermissionFragment_ViewBinding(DialogApplyPermissionFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is the text ButterKnife puts in its error when the id is not found in
    // the inflated layout.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", LinearLayout.class);
    btnApplyView = view;
    view.setOnClickListener(new ApplyPermissionClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_close_dialog_permission, "method 'onViewClicked'");
    btnCloseDialogPermissionView = view;
    view.setOnClickListener(new ApplyPermissionClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogApplyPermissionFragment target = this.target;
    // this.target is nulled straight after this check, so a second unbind call fails here instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnApply = null;

    // Removing the listeners drops the objects that were constructed with the fragment, so the
    // views stop reaching it through them.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
    btnCloseDialogPermissionView.setOnClickListener(null);
    btnCloseDialogPermissionView = null;
  }
}
