/*
 * Assigns SearchLocationActivity's view fields from its layout, wires the current-address row's
 * click, and clears all of it again in unbind. Each lookup fails with an error naming the field if
 * the id is missing or the view has another type. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content is set.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class SearchLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SearchLocationActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View viewCurrentAddressView;

  @UiThread public SearchLocationActivity_ViewBinding(SearchLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public SearchLocationActivity_ViewBinding(final SearchLocationActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_details,
        "field 'toolbarDetails'", Toolbar.class);
    target.rvSearchLocation =
        Utils.findRequiredViewAsType(source, R.id.rv_suggest_location, "field 'rvSearchLocation'",
            RecyclerView.class);
    target.progressLoadingSearch =
        Utils.findRequiredViewAsType(source, R.id.progress_loading_search,
            "field 'progressLoadingSearch'", ProgressBar.class);
    target.tvNoLocation =
        Utils.findRequiredViewAsType(source, R.id.tv_no_location, "field 'tvNoLocation'",
            TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_location, "field 'searchView'",
        SearchView.class);
    target.tvPopularLocation =
        Utils.findRequiredViewAsType(source, R.id.tv_popular_location, "field 'tvPopularLocation'",
            TextView.class);
    target.btnPopularLocation =
        Utils.findRequiredViewAsType(source, R.id.btn_popular_location, "field 'btnPopularLocation'",
            LinearLayout.class);
    // Found untyped first so the same view serves both the field cast and the click listener; the
    // description names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_current_address,
        "field 'viewCurrentAddress' and method 'onViewClicked'");
    target.viewCurrentAddress =
        Utils.castView(view, R.id.view_current_address, "field 'viewCurrentAddress'",
        LinearLayout.class);
    viewCurrentAddressView = view;
    // Clicks go through a ButtonClickDispatcher built from this binding and the target.
    view.setOnClickListener(new ButtonClickDispatcher(this,target,9));
    target.tvLastName =
        Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tvLastName'", TextView.class);
    target.frLoadingAd =
        Utils.findRequiredViewAsType(source, R.id.fr_loading_ad, "field 'frLoadingAd'",
            FrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    SearchLocationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarDetails = null;
    target.rvSearchLocation = null;
    target.progressLoadingSearch = null;
    target.tvNoLocation = null;
    target.searchView = null;
    target.tvPopularLocation = null;
    target.btnPopularLocation = null;
    target.viewCurrentAddress = null;
    target.tvLastName = null;
    target.frLoadingAd = null;

    // Removing the listener drops the view's references to this binding and, through it, the
    // activity.
    viewCurrentAddressView.setOnClickListener(null);
    viewCurrentAddressView = null;
  }
}
