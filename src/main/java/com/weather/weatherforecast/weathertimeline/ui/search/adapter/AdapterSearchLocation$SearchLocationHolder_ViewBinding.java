/*
 * Butter Knife binding for a search result row holder. The constructor fills the holder's three
 * view fields from the row layout, and unbind clears them again. Binding must come before unbind,
 * and a second unbind throws because the target is already null.
 */
package com.weather.weatherforecast.weathertimeline.ui.search.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class AdapterSearchLocation$SearchLocationHolder_ViewBinding implements Unbinder {
  private AdapterSearchLocation.SearchLocationHolder target;

  @UiThread
  public AdapterSearchLocation$SearchLocationHolder_ViewBinding(AdapterSearchLocation.SearchLocationHolder target,
      View source) {
    this.target = target;

    // The required lookups throw if the layout lacks the id, naming the field in the message, so a
    // changed view id fails when the row is bound rather than later.
    target.tvItemAddressSearch = Utils.findRequiredViewAsType(source, R.id.tv_item_address_search, "field 'tvItemAddressSearch'", TextView.class);
    target.tvSecondAddress = Utils.findRequiredViewAsType(source, R.id.tv_second_address, "field 'tvSecondAddress'", TextView.class);
    target.viewItem = Utils.findRequiredView(source, R.id.view_item_search_location, "field 'viewItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSearchLocation.SearchLocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemAddressSearch = null;
    target.tvSecondAddress = null;
    target.viewItem = null;
  }
}
