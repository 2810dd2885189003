/*
 * Butter Knife-style binding for the themes dialog. It looks up four required views in the
 * inflated layout, stores them on the fragment and routes the exit button's clicks through a
 * ButtonClickDispatcher. unbind reverses all of this and can run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class DialogThemesFragment_ViewBinding implements Unbinder {
  private DialogThemesFragment target;

  /**
   * Kept so that unbind can still detach the exit button's listener after the fragment's fields
   * have been nulled.
   */
  private View btnExitView;

  @UiThread
  public DialogThemesFragment_ViewBinding(DialogThemesFragment target, View source) {
    this.target = target;

    target.btnOpenTheme = Utils.findRequiredView(source, R.id.btn_open_themes, "field 'btnOpenTheme'");
    // Lookups throw if the id is absent from the layout, with a message naming the field and the
    // click method.
    View view = Utils.findRequiredView(source, R.id.btn_exit_dialog, "field 'btnExitTheme' and method 'onDismiss'");
    target.btnExitTheme = view;
    btnExitView = view;
    view.setOnClickListener(new ButtonClickDispatcher(this, target, 4));
    target.btnTargetTheme = Utils.findRequiredView(source, R.id.btn_target_themes, "field 'btnTargetTheme'");
    target.btnTargetExit = Utils.findRequiredView(source, R.id.btn_target_exit, "field 'btnTargetExit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogThemesFragment target = this.target;
    // The first call nulls target, so a second unbind fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOpenTheme = null;
    target.btnExitTheme = null;
    target.btnTargetTheme = null;
    target.btnTargetExit = null;

    btnExitView.setOnClickListener(null);
    btnExitView = null;
  }
}
