/*
 * Hosts the Today screen as a scrolling column of sections, each a custom view placed into its own
 * FrameLayout. onCreateView attaches a WeatherPresenter, starts its data load, then sets up ads.
 * Weather results come back through setWeatherForViews, which builds each section on the first
 * call and refreshes it on later ones. setActionForViews wires a GlobalLayoutListener to the
 * scroll view, and ScrollChangedListener reads the package-private sunMoonView, qualityIndexView
 * and the two flags at the bottom to start animations. onDestroyView detaches the presenter and
 * drops the section views.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.core.adslib.sdk.customize.AmoNativeAd;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.BaseWeatherFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.WeatherPresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.AirQualityTodayView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.DailyTodayView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.DetailTodayView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.DetailsTopView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.HistoricalView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.HourlyTodayView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.RadarView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.ShareSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.SunMoonTodayView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.WidgetSubview;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view.WindTodayView;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;

public class TodayMainFragment extends BaseWeatherFragment {

    @BindView(R.id.fr_current_today)
    FrameLayout frCurentToday;
    @BindView(R.id.fr_hourly_today)
    FrameLayout frHourlyToday;
    @BindView(R.id.fr_native_ads_top)
    FrameLayout frNativeAdsTop;
    @BindView(R.id.fr_native_ads_center)
    FrameLayout frNativeAdsCenter;
    @BindView(R.id.fr_native_ads_bottom)
    FrameLayout frNativeAdsBottom;
    @BindView(R.id.fr_daily_current)
    FrameLayout frDailyCurrent;
    @BindView(R.id.fr_historical_current)
    FrameLayout frHistorialCurrent;
    @BindView(R.id.fr_air_quality_current)
    FrameLayout frAirQualityCurrent;
    @BindView(R.id.fr_detail_current)
    FrameLayout frDetailCurrent;
    @BindView(R.id.fr_wind_current)
    FrameLayout frWindCurrent;
    @BindView(R.id.fr_sun_moon_current)
    FrameLayout frSunMoonCurrent;
    @BindView(R.id.fr_theme_current)
    FrameLayout frThemeCurrent;
    @BindView(R.id.fr_share_current)
    FrameLayout frShareCurrent;
    @BindView(R.id.fr_radar_current)
    FrameLayout frRadarCurrent;
    @BindView(R.id.scroll_detail_today)
    NestedScrollView scrollDetailToday;
    private DetailsTopView detailsTopView;
    private HourlyTodayView hourlyView;
    private DailyTodayView dailyView;
    private HistoricalView historicalView;
    /**
     * Package-private so ScrollChangedListener can start its animation when the section scrolls
     * into view.
     */
    AirQualityTodayView qualityIndexView;
    private DetailTodayView detailView;
    private WindTodayView windView;
    /**
     * Package-private for the same reason; ScrollChangedListener resets it and runs its progress
     * animation.
     */
    SunMoonTodayView sunMoonView;
    private RadarView radarView;
    private ShareSubView shareSubView;
    private WidgetSubview widgetSubview;
    private WeatherPresenter mPresenter;
    private Context mContext;
    private AmoNativeAd amoNativeAd;

    /**
     * A purchase hides all three ad slots and skips every ad call. Otherwise the center slot is
     * handed to the activity's native ad, and the top slot gets an inline banner only when the
     * remote flag allows it; the bottom slot is left as laid out.
     */
    private void initAds() {
        if (Utils.isAppPurchase(mContext)) {
            frNativeAdsTop.setVisibility(View.GONE);
            frNativeAdsCenter.setVisibility(View.GONE);
            frNativeAdsBottom.setVisibility(View.GONE);
            return;
        }
        // Requires the host to be a MainActivity; the cast throws otherwise.
        amoNativeAd = ((MainActivity) mContext).getAmoNativeAd();
        amoNativeAd.setFrameContainer(frNativeAdsCenter);
        if (MyRemoteServer.isShowNativeHome(mContext)) {
            ((MainActivity) mContext).getAdManager().initBannerInline(frNativeAdsTop, isCollapsible -> {});
        }
    }

    /**
     * Creates the fragment with an empty argument bundle; no state is passed in.
     */
    public static TodayMainFragment newInstances() {
        TodayMainFragment fragment = new TodayMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_today_main;
    }

    @Override
    public void onCreateView() {
        // mContext must be set first, because the presenter is built with it and initAds casts it
        // to MainActivity.
        mContext = getContext();
        mPresenter = new WeatherPresenter(mContext);
        mPresenter.attachView(this);
        mPresenter.initData();
        initAds();
    }

    @Override
    public void onDestroyView() {
        // The section views are nulled so that the next setWeatherForViews builds fresh ones into
        // the newly inflated containers instead of refreshing views attached to the old layout.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        detailsTopView = null;
        hourlyView = null;
        dailyView = null;
        historicalView = null;
        qualityIndexView = null;
        detailView = null;
        windView = null;
        sunMoonView = null;
        radarView = null;
        shareSubView = null;
        widgetSubview = null;
        super.onDestroyView();
    }

    @Override
    public void reloadData() {
        // Re-runs the load on the same presenter instance; nothing happens before onCreateView has
        // created it.
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    @Override
    public void setActionForViews() {
        // Turns off the overscroll effect and registers a GlobalLayoutListener holding this
        // fragment; ScrollChangedListener later reads this fragment's views and flags through that
        // listener.
        scrollDetailToday.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollDetailToday.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
    }

    @Override
    public void setIconSet() {
        super.setIconSet();
        if (hourlyView != null) hourlyView.notifyIconSetChanged();
        if (dailyView != null) dailyView.notifyIconSetChanged();
    }

    @Override
    public void setWeatherForViews(Weather weatherData, AppUnits appUnits) {
        if (detailsTopView == null) {
            detailsTopView = new DetailsTopView(mContext, weatherData, appUnits);
            // Clearing first keeps the container from holding a leftover child next to the new
            // view.
            frCurentToday.removeAllViews();
            frCurentToday.addView(detailsTopView);
        } else {
            detailsTopView.refreshData(weatherData, appUnits);
        }
        if (hourlyView == null) {
            hourlyView = new HourlyTodayView(mContext, weatherData, appUnits);
            frHourlyToday.removeAllViews();
            frHourlyToday.addView(hourlyView);
        } else {
            hourlyView.refreshData(weatherData, appUnits);
        }
        if (dailyView == null) {
            dailyView = new DailyTodayView(mContext, weatherData, appUnits);
            frDailyCurrent.removeAllViews();
            frDailyCurrent.addView(dailyView);
        } else {
            dailyView.refreshData(weatherData, appUnits);
        }
        if (historicalView == null) {
            historicalView = new HistoricalView(mContext, weatherData, appUnits);
            frHistorialCurrent.removeAllViews();
            frHistorialCurrent.addView(historicalView);
        } else {
            historicalView.refreshData(weatherData, appUnits);
        }
        if (qualityIndexView == null) {
            qualityIndexView = new AirQualityTodayView(mContext, weatherData, appUnits);
            frAirQualityCurrent.removeAllViews();
            frAirQualityCurrent.addView(qualityIndexView);
        } else {
            qualityIndexView.refreshData(weatherData, appUnits);
        }
        if (detailView == null) {
            detailView = new DetailTodayView(mContext, weatherData, appUnits);
            frDetailCurrent.removeAllViews();
            frDetailCurrent.addView(detailView);
        } else {
            detailView.refreshData(weatherData, appUnits);
        }
        if (windView == null) {
            windView = new WindTodayView(mContext, weatherData, appUnits);
            frWindCurrent.removeAllViews();
            frWindCurrent.addView(windView);
        } else {
            windView.refreshData(weatherData, appUnits);
        }
        if (sunMoonView == null) {
            sunMoonView = new SunMoonTodayView(mContext, weatherData, appUnits);
            frSunMoonCurrent.removeAllViews();
            frSunMoonCurrent.addView(sunMoonView);
        } else {
            sunMoonView.refreshData(weatherData, appUnits);
        }
        // The widget and share sections take no weather data, so they are created once and not
        // refreshed; unlike the sections above, their containers are not cleared before adding.
        if (widgetSubview == null) {
            widgetSubview = new WidgetSubview(mContext);
            frThemeCurrent.addView(widgetSubview);
        }
        if (shareSubView == null) {
            shareSubView = new ShareSubView(mContext);
            frShareCurrent.addView(shareSubView);
        }
        // The radar section refreshes through refreshSubView rather than refreshData, and it also
        // adds without clearing.
        if (radarView == null) {
            radarView = new RadarView(mContext, weatherData);
            frRadarCurrent.addView(radarView);
        } else {
            radarView.refreshSubView(weatherData);
        }
    }

    /**
     * Set to true by ScrollChangedListener when it starts the sun/moon or air quality animation,
     * which keeps that animation from starting again while the flag stays true.
     */
    boolean isScrollSun = false;
    boolean isScrollAqi = false;
}
