/*
 * Wires a ChangeLanguageAdapter.ViewHolder to its row views. The constructor looks up the radio
 * button, label and row container in the inflated item view and stores them on the holder. It also
 * attaches debounced click listeners that call back into the holder. unbind reverses this by
 * clearing the holder's fields and both listeners.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ChangeLanguageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeLanguageAdapter.ViewHolder target;

  private View rbCheckCountryView;

  private View llItemCountryView;

  @UiThread
  public ChangeLanguageAdapter$ViewHolder_ViewBinding(final ChangeLanguageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Butterknife fails with an exception naming the field and method if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.rb_check_country, "field 'cbCountry' and method 'onRbClick'");
    target.cbCountry = Utils.castView(view, R.id.rb_check_country, "field 'cbCountry'", RadioButton.class);
    rbCheckCountryView = view;
    // A tap on the radio button itself goes to the holder's onRbClick.
    view.setOnClickListener(new RbClickListener(target));
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_item_country, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_country, "method 'onViewClicked'");
    llItemCountryView = view;
    // A tap anywhere on the row container goes to the holder's onViewClicked instead.
    view.setOnClickListener(new ViewHolderClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLanguageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCountry = null;
    target.tvCountry = null;

    rbCheckCountryView.setOnClickListener(null);
    rbCheckCountryView = null;
    llItemCountryView.setOnClickListener(null);
    llItemCountryView = null;
  }
}
