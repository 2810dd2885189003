/*
 * Connects HistoricalActivity's three view fields to the views with matching ids in a source view,
 * and disconnects them again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.historical;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;

import binding.ButterKnifeUtils;

public class HistoricalActivity_ViewBinding implements Unbinder {
  public HistoricalActivity target;

  @UiThread
  public HistoricalActivity_ViewBinding(HistoricalActivity target, View source) {
    this.target = target;

    // Each field is filled by a required lookup by id, passed a description of the field and the
    // class it must be cast to.
    target.rvHistoryDetail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'rvHistoryDetail'", R.id.rv_history_detail), R.id.rv_history_detail, "field 'rvHistoryDetail'", RecyclerView.class);
    target.toolbarDetail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'toolbarDetail'", R.id.toolbar_history_detail), R.id.toolbar_history_detail, "field 'toolbarDetail'", Toolbar.class);
    target.progressLoading = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'progressLoading'", R.id.progress_detail), R.id.progress_detail, "field 'progressLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  public final void unbind() {
    HistoricalActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException and
    // the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached first and the fields are then nulled through the local copy.
    this.target = null;

    target.rvHistoryDetail = null;
    target.toolbarDetail = null;
    target.progressLoading = null;
  }
}
