/*
 * Binds the radar intro dialog's four views as plain View fields on the fragment. The exit view is
 * stored both in btnExitTheme and in this binding, and it alone gets a click listener: a
 * ButtonClickDispatcher built with the binding, the fragment and 3. unbind nulls all four fields,
 * detaches that listener and fails if called again.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class DialogRadarFragment_ViewBinding implements Unbinder {
  private DialogRadarFragment target;

  private View btnExitDialogView;

  @UiThread
  public DialogRadarFragment_ViewBinding(DialogRadarFragment target, View source) {
    this.target = target;

    View view;
    target.btnOpenTheme = Utils.findRequiredView(source, R.id.btn_open_themes, "field 'btnOpenTheme'");
    view = Utils.findRequiredView(source, R.id.btn_exit_dialog, "field 'btnExitTheme' and method 'onDismiss'");
    target.btnExitTheme = view;
    btnExitDialogView = view;
    // No listener is set on the open or target views here; the fragment itself attaches the touch
    // listener to the target view.
    view.setOnClickListener(new ButtonClickDispatcher(this, target, 3));
    target.btnTargetTheme = Utils.findRequiredView(source, R.id.btn_target_themes, "field 'btnTargetTheme'");
    target.btnTargetExit = Utils.findRequiredView(source, R.id.btn_target_exit, "field 'btnTargetExit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRadarFragment target = this.target;
    // Guards against a second unbind, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenTheme = null;
    target.btnExitTheme = null;
    target.btnTargetTheme = null;
    target.btnTargetExit = null;

    btnExitDialogView.setOnClickListener(null);
    btnExitDialogView = null;
  }
}
