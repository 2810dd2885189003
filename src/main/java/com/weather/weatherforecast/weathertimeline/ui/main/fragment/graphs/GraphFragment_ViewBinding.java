/*
 * Binds GraphFragment's fields from the inflated layout. Each view is looked up by id, cast to its
 * declared type and stored on the fragment. The two tab buttons also get GraphClickListener
 * instances, and four colours are resolved from resources. unbind nulls every field and removes
 * both tab listeners, and it may run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class GraphFragment_ViewBinding implements Unbinder {
  private GraphFragment target;

  /**
   * Tab views are kept here so that unbind can detach their listeners after the fragment's fields
   * are nulled.
   */
  private View hourlyTabView;

  private View dailyTabView;

  @UiThread
  public GraphFragment_ViewBinding(GraphFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with a message naming
    // the field.
    target.frGraphTemperature = Utils.findRequiredViewAsType(source, R.id.fr_chart_temperature, "field 'frGraphTemperature'", FrameLayout.class);
    target.frGraphWind = Utils.findRequiredViewAsType(source, R.id.fr_graph_wind, "field 'frGraphWind'", FrameLayout.class);
    target.frGraphPrecipitation = Utils.findRequiredViewAsType(source, R.id.fr_chart_precipitation, "field 'frGraphPrecipitation'", FrameLayout.class);
    target.frGraphHumidity = Utils.findRequiredViewAsType(source, R.id.fr_chart_humidity, "field 'frGraphHumidity'", FrameLayout.class);
    target.frGraphDewPoint = Utils.findRequiredViewAsType(source, R.id.fr_chart_dew_point, "field 'frGraphDewPoint'", FrameLayout.class);
    target.frGraphPressure = Utils.findRequiredViewAsType(source, R.id.fr_chart_pressure, "field 'frGraphPressure'", FrameLayout.class);
    target.verticalScrollViewTitles = Utils.findRequiredViewAsType(source, R.id.verticalScrollViewTitles, "field 'verticalScrollViewTitles'", NestedScrollView.class);
    target.verticalScrollViewGraphs = Utils.findRequiredViewAsType(source, R.id.verticalScrollViewGraphs, "field 'verticalScrollViewGraphs'", NestedScrollView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.rvGraphs = Utils.findRequiredViewAsType(source, R.id.rv_graph_hourly, "field 'rvGraphs'", RecyclerView.class);
    // Fetched as a plain View first because the same view serves both as the typed field and as
    // the click target.
    View view = Utils.findRequiredView(source, R.id.btn_tab_hourly, "field 'btnTabHourly' and method 'onViewClicked'");
    target.btnTabHourly = Utils.castView(view, R.id.btn_tab_hourly, "field 'btnTabHourly'", TextView.class);
    hourlyTabView = view;
    // The hourly tab gets index 0 and the daily tab index 1.
    view.setOnClickListener(new GraphClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_tab_daily, "field 'btnTabDaily' and method 'onViewClicked'");
    target.btnTabDaily = Utils.castView(view, R.id.btn_tab_daily, "field 'btnTabDaily'", TextView.class);
    dailyTabView = view;
    view.setOnClickListener(new GraphClickListener(target, 1));
    target.titleTemperature = Utils.findRequiredViewAsType(source, R.id.title_temperature, "field 'titleTemperature'", TextView.class);
    target.titleWind = Utils.findRequiredViewAsType(source, R.id.title_wind, "field 'titleWind'", TextView.class);
    target.titlePrecipitationQuantity = Utils.findRequiredViewAsType(source, R.id.title_precipitation_quantity, "field 'titlePrecipitationQuantity'", TextView.class);
    target.titleHumidity = Utils.findRequiredViewAsType(source, R.id.title_humidity, "field 'titleHumidity'", TextView.class);
    target.titleDewPoint = Utils.findRequiredViewAsType(source, R.id.title_dew_point, "field 'titleDewPoint'", TextView.class);
    target.titlePressure = Utils.findRequiredViewAsType(source, R.id.title_pressure, "field 'titlePressure'", TextView.class);
    target.frNativeAds = Utils.findRequiredViewAsType(source, R.id.fr_native_ads, "field 'frNativeAds'", FrameLayout.class);
    target.frMarginAds = Utils.findRequiredViewAsType(source, R.id.fr_margin_ads, "field 'frMarginAds'", FrameLayout.class);

    // Colours are read once, at bind time, from the source view's context and stored as plain ints
    // on the fragment.
    Context context = source.getContext();
    target.black_app = ContextCompat.getColor(context, R.color.black_app);
    target.black_gray = ContextCompat.getColor(context, R.color.black_gray);
    target.tab_gray = ContextCompat.getColor(context, R.color.tab_graphs_gray);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frGraphTemperature = null;
    target.frGraphWind = null;
    target.frGraphPrecipitation = null;
    target.frGraphHumidity = null;
    target.frGraphDewPoint = null;
    target.frGraphPressure = null;
    target.verticalScrollViewTitles = null;
    target.verticalScrollViewGraphs = null;
    target.horizontalScrollView = null;
    target.rvGraphs = null;
    target.btnTabHourly = null;
    target.btnTabDaily = null;
    target.titleTemperature = null;
    target.titleWind = null;
    target.titlePrecipitationQuantity = null;
    target.titleHumidity = null;
    target.titleDewPoint = null;
    target.titlePressure = null;
    target.frNativeAds = null;
    target.frMarginAds = null;

    // Listeners are removed after the fields are nulled, through the views kept in this binding.
    hourlyTabView.setOnClickListener(null);
    hourlyTabView = null;
    dailyTabView.setOnClickListener(null);
    dailyTabView = null;
  }
}
