/*
 * Wires ChangeLanguageDialogFragment to its views. The constructor finds the language list, the OK
 * label and the Cancel label and stores them on the fragment. It also gives both labels debounced
 * FragmentClickListeners that route to the fragment's onViewClicked. unbind clears those fields
 * and listeners and throws if called again once the target is null.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ChangeLanguageDialogFragment_ViewBinding implements Unbinder {
  private ChangeLanguageDialogFragment target;

  private View tvOkView;

  private View tvCancelView;

  @UiThread
  public ChangeLanguageDialogFragment_ViewBinding(final ChangeLanguageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvChangeLanguage = Utils.findRequiredViewAsType(source, R.id.rv_country_dialog, "field 'rvChangeLanguage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    // Index 0 marks OK and index 1 marks Cancel; both end in onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new FragmentClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new FragmentClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChangeLanguage = null;
    target.tvOk = null;
    target.tvCancel = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
