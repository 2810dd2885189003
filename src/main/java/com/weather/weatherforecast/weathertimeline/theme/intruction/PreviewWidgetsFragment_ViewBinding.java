/*
 * Wires PreviewWidgetsFragment to its layout: it assigns the pager, indicator and state label
 * fields and attaches a PreviewClickListener to tv_state_preview with index 0 and to fr_empty with
 * index 1. The two clicked views are kept in view7f090538 and view7f09019f so that unbind can
 * detach their listeners. unbind clears the fields, the listeners and the target, and a second
 * call throws IllegalStateException.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.customviews.indicator.CirclePageIndicator;

public class PreviewWidgetsFragment_ViewBinding implements Unbinder {
  private PreviewWidgetsFragment target;

  private View view7f090538;

  private View view7f09019f;

  @UiThread
  public PreviewWidgetsFragment_ViewBinding(final PreviewWidgetsFragment target, View source) {
    this.target = target;

    View view;
    target.viewPagerPreview = Utils.findRequiredViewAsType(source, R.id.view_pager_preview, "field 'viewPagerPreview'", ViewPager.class);
    target.indicatorPreview = Utils.findRequiredViewAsType(source, R.id.indicator_preview, "field 'indicatorPreview'", CirclePageIndicator.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_state_preview, "field 'tvStatePreview' and method 'onViewClicked'");
    target.tvStatePreview = Utils.castView(view, R.id.tv_state_preview, "field 'tvStatePreview'", TextView.class);
    view7f090538 = view;
    view.setOnClickListener(new PreviewClickListener(target, 0));
    // fr_empty has no field in the fragment; it is looked up only to receive the listener.
    view = Utils.findRequiredView(source, R.id.fr_empty, "method 'click'");
    view7f09019f = view;
    view.setOnClickListener(new PreviewClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewWidgetsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPreview = null;
    target.indicatorPreview = null;
    target.tvStatePreview = null;

    // Removing the listeners drops their reference to the fragment, so the views stop pointing
    // back at it once it is unbound.
    view7f090538.setOnClickListener(null);
    view7f090538 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
