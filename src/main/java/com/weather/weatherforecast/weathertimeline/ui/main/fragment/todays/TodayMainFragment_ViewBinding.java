/*
 * Assigns TodayMainFragment's fourteen FrameLayout section slots and its NestedScrollView from the
 * inflated layout, and clears them again on unbind. The constructor resolves every id against the
 * source view and casts the view to the field's type. unbind can run only once and leaves every
 * field null, and code such as ScrollChangedListener checks these fields for null before use.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class TodayMainFragment_ViewBinding implements Unbinder {
  private TodayMainFragment target;

  @UiThread
  public TodayMainFragment_ViewBinding(TodayMainFragment target, View source) {
    this.target = target;

    // These ids must match the @BindView ids on the fragment's fields. A view missing from the
    // layout, or of another type, fails immediately with the quoted field name in the message.
    // Adding a section therefore means updating the layout, the field and a line here together.
    target.frCurentToday = Utils.findRequiredViewAsType(source, R.id.fr_current_today, "field 'frCurentToday'", FrameLayout.class);
    target.frHourlyToday = Utils.findRequiredViewAsType(source, R.id.fr_hourly_today, "field 'frHourlyToday'", FrameLayout.class);
    target.frNativeAdsTop = Utils.findRequiredViewAsType(source, R.id.fr_native_ads_top, "field 'frNativeAdsTop'", FrameLayout.class);
    target.frNativeAdsCenter = Utils.findRequiredViewAsType(source, R.id.fr_native_ads_center, "field 'frNativeAdsCenter'", FrameLayout.class);
    target.frNativeAdsBottom = Utils.findRequiredViewAsType(source, R.id.fr_native_ads_bottom, "field 'frNativeAdsBottom'", FrameLayout.class);
    target.frDailyCurrent = Utils.findRequiredViewAsType(source, R.id.fr_daily_current, "field 'frDailyCurrent'", FrameLayout.class);
    target.frHistorialCurrent = Utils.findRequiredViewAsType(source, R.id.fr_historical_current, "field 'frHistorialCurrent'", FrameLayout.class);
    target.frAirQualityCurrent = Utils.findRequiredViewAsType(source, R.id.fr_air_quality_current, "field 'frAirQualityCurrent'", FrameLayout.class);
    target.frDetailCurrent = Utils.findRequiredViewAsType(source, R.id.fr_detail_current, "field 'frDetailCurrent'", FrameLayout.class);
    target.frWindCurrent = Utils.findRequiredViewAsType(source, R.id.fr_wind_current, "field 'frWindCurrent'", FrameLayout.class);
    target.frSunMoonCurrent = Utils.findRequiredViewAsType(source, R.id.fr_sun_moon_current, "field 'frSunMoonCurrent'", FrameLayout.class);
    target.frThemeCurrent = Utils.findRequiredViewAsType(source, R.id.fr_theme_current, "field 'frThemeCurrent'", FrameLayout.class);
    target.frShareCurrent = Utils.findRequiredViewAsType(source, R.id.fr_share_current, "field 'frShareCurrent'", FrameLayout.class);
    target.frRadarCurrent = Utils.findRequiredViewAsType(source, R.id.fr_radar_current, "field 'frRadarCurrent'", FrameLayout.class);
    // scrollDetailToday is used without a check by setActionForViews and with a null check by
    // ScrollChangedListener; the required lookup guarantees it is non-null while bound.
    target.scrollDetailToday = Utils.findRequiredViewAsType(source, R.id.scroll_detail_today, "field 'scrollDetailToday'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayMainFragment target = this.target;
    // The target is cleared before the fields, so a second call fails with this exception rather
    // than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its old layout's containers; setWeatherForViews
    // and initAds use them without null checks, so they must not run after unbind.
    target.frCurentToday = null;
    target.frHourlyToday = null;
    target.frNativeAdsTop = null;
    target.frNativeAdsCenter = null;
    target.frNativeAdsBottom = null;
    target.frDailyCurrent = null;
    target.frHistorialCurrent = null;
    target.frAirQualityCurrent = null;
    target.frDetailCurrent = null;
    target.frWindCurrent = null;
    target.frSunMoonCurrent = null;
    target.frThemeCurrent = null;
    target.frShareCurrent = null;
    target.frRadarCurrent = null;
    target.scrollDetailToday = null;
  }
}
