/*
 * Fills a DetailForecastAdapter.DailyHolder's view fields from its inflated row and later clears
 * them. The constructor looks up ten views by resource id in source and stores each in the
 * holder's matching field. unbind() sets them back to null. ButterKnife.bind(this, itemView) in
 * the holder's constructor reaches this class, so every field is set before onBind runs. The
 * target reference also serves as the bound/unbound flag.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.weather.weatherforecast.weathertimeline.R;

public class DetailForecastAdapter$DailyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null so a repeated unbind can be detected.
   */
  private DetailForecastAdapter.DailyHolder target;

  @UiThread
  public DetailForecastAdapter$DailyHolder_ViewBinding(DetailForecastAdapter.DailyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the requested class. A layout that drops or retypes one of these ids therefore fails
    // when the holder is created, instead of leaving a null field.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    // This slot is typed as OneNativeContainer, so the daily layout must use that class or a
    // subclass at this id.
    target.frNativeDailyItem = Utils.findRequiredViewAsType(source, R.id.fr_native_daily_item, "field 'frNativeDailyItem'", OneNativeContainer.class);
    target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
    target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvMaxDetail = Utils.findRequiredViewAsType(source, R.id.tv_max_detail, "field 'tvMaxDetail'", TextView.class);
    target.tvMinDetail = Utils.findRequiredViewAsType(source, R.id.tv_min_detail, "field 'tvMinDetail'", TextView.class);
    target.btnExpandGroup = Utils.findRequiredViewAsType(source, R.id.btn_expand_group, "field 'btnExpandGroup'", RelativeLayout.class);
    target.frExpandDetail = Utils.findRequiredViewAsType(source, R.id.fr_expand_detail, "field 'frExpandDetail'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailForecastAdapter.DailyHolder target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.frNativeDailyItem = null;
    target.tvDateDetail = null;
    target.tvStatusDetail = null;
    target.ivStatusSummary = null;
    target.tvTemperature = null;
    target.tvMaxDetail = null;
    target.tvMinDetail = null;
    target.btnExpandGroup = null;
    target.frExpandDetail = null;
  }
}
