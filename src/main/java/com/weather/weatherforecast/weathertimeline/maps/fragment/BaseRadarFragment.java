/*
 * Base fragment for radar map screens: it connects a RadarPresenter to the view, keeps the chosen
 * location and units, and drives a slide-in left menu. onCreateView attaches the presenter and
 * asks it to load the address named in the fragment arguments. The presenter answers through
 * setDataForRadarMap, which caches coordinates and units and hands off to the subclass's
 * setWeatherForRadar. Subclasses supply the layout and pass their own container views to
 * showOrHideLeftMenu.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.RadarListener;
import com.weather.weatherforecast.weathertimeline.maps.RadarMvp;
import com.weather.weatherforecast.weathertimeline.maps.RadarPresenter;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarKeys;
import com.weather.weatherforecast.weathertimeline.maps.view.RadarMenuView;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;

public abstract class BaseRadarFragment extends BaseFragment implements RadarMvp, RadarListener {

    private RadarMenuView radarMenuView;
    /**
     * Starts true, so the first showOrHideLeftMenu call flips it to false and runs the hide path;
     * the menu opens only on the second call.
     */
    private boolean isShowMenu = true;
    /**
     * Latitude and longitude stay 0 until setDataForRadarMap runs, so the getters return 0 before
     * that.
     */
    private double latitude = 0;
    private double longitude = 0;
    private RadarPresenter mPresenter;
    private AppUnits mAppUnits;
    private Context mContext;
    private String mRadarSource = "";

    @Override
    public int getLayoutId() {
        return layoutResourceId();
    }

    public abstract int layoutResourceId();

    @Override
    public void onCreateView() {
        mContext = getContext();
        // The view is attached before initData is called, so a result that initData delivers
        // through the view interface has this fragment as its target.
        mPresenter = new RadarPresenter(mContext);
        mPresenter.attachView(this);

        // Arguments must be set before the view is created; a null bundle throws on the next line.
        Bundle bundle = getArguments();
        String addressId = bundle.getString(RadarKeys.KEY_ID_ADDRESS);
        mRadarSource = bundle.getString(RadarKeys.KEY_RADAR_SOURCE);
        mPresenter.initData(addressId);
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onDestroyView() {
        // The menu view is dropped and the presenter detached before the base teardown, and
        // isShowMenu is reset to false.
        radarMenuView = null;
        isShowMenu = false;
        mPresenter.detachView();
        super.onDestroyView();
    }


    public void showOrHideLeftMenu(ViewGroup backgroundView, ViewGroup menuContainer, ViewGroup menuHolder) {
        // Flips the flag first, then branches on the new value: false becomes true and the menu
        // opens, true becomes false and it closes.
        isShowMenu = !isShowMenu;
        if (isShowMenu) {
            showLeftMenuRadar(backgroundView, menuContainer, menuHolder);
        } else {
            hideLeftMenuRadar(backgroundView, menuContainer, menuHolder);
        }
    }

    private void showLeftMenuRadar(ViewGroup backgroundView, ViewGroup menuContainer, ViewGroup menuHolder) {
        // A fresh RadarMenuView is built on every open and replaces whatever the container held.
        radarMenuView = new RadarMenuView(mContext, this);
        backgroundView.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
        animationOpenView(menuContainer);
        menuContainer.removeAllViews();
        menuContainer.addView(radarMenuView);
        menuHolder.setVisibility(View.VISIBLE);

    }

    public void hideLeftMenuRadar(ViewGroup backgroundView, ViewGroup menuContainer, ViewGroup menuHolder) {
        isShowMenu = false;
        backgroundView.setBackgroundColor(getResources().getColor(R.color.transparent));
        animationCloseView(menuContainer);
        menuHolder.setVisibility(View.GONE);
    }

    private void animationOpenView(View view) {
        // Slides in from 500 pixels left of its resting place over 500 ms; fillAfter keeps the
        // final position.
        TranslateAnimation animation = new TranslateAnimation(-500.0f, 0.0f, 0.0f, 0.0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);

    }

    private void animationCloseView(View view) {
        Animation slideDown = AnimationUtils.loadAnimation(mContext, R.anim.anim_slide_in_right);
        slideDown.setDuration(500);
        view.startAnimation(slideDown);
        view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setDataForRadarMap(Address address, AppUnits mAppUnits) {
        // Caches the coordinates and units for the getters before delegating, so subclasses can
        // read them inside setWeatherForRadar.
        latitude = address.getLatitude();
        longitude = address.getLongitude();
        this.mAppUnits = mAppUnits;
        setWeatherForRadar(address, mAppUnits);
    }

    public double getLatitude() {
        return latitude;
    }

    public AppUnits getAppUnits() {
        return mAppUnits;
    }

    public abstract void setWeatherForRadar(Address address, AppUnits mAppUnits);

    public double getLongitude() {
        return longitude;
    }
}
