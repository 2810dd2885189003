/*
 * Shows a dark-styled Google map with radar overlays, an animation strip, a slide-in layer menu
 * and storm and lightning toggles, all driven through a RadarPresenter. onCreateView reads the
 * address argument, attaches the presenter and asks it for data, then requests the map
 * asynchronously. The presenter calls back setDataForRadarMap and setRadarModelForMap, while
 * onMapReady stores the map and centres it on the address if one has already arrived. Layer picks
 * from RadarMenuView come back through buildMapRadar, and the flags isShowMenu, isStorm and
 * isLightning hold the on/off state of each toggle between clicks.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.ibm.WUtils;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.WLayerTypes;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;
import com.weather.weatherforecast.weathertimeline.maps.ibm.view.WAnimationView;
import com.weather.weatherforecast.weathertimeline.maps.view.RadarMenuView;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

/**
 * Acts as the presenter's view, the map-ready callback, the animation view's listener, the menu's
 * layer listener and the marker click listener, so every callback lands on this one object.
 */
public class RadarFragment extends BaseFragment implements RadarMvp, OnMapReadyCallback, WAnimationView.WAnimationListener, RadarListener, GoogleMap.OnMarkerClickListener {
    @BindView(R.id.tv_address_radar)
    TextView tvAddressRadar;
    @BindView(R.id.iv_legend_layer)
    ImageView ivLegendLayer;
    @BindView(R.id.animation_view)
    FrameLayout frAnimationView;
    @BindView(R.id.progress_radar)
    ProgressBar progressRadar;
    @BindView(R.id.btn_menu_layer)
    FrameLayout btnMenuLayer;
    @BindView(R.id.fr_radar_menu)
    FrameLayout frRadarMenu;
    @BindView(R.id.fr_panel_radar)
    FrameLayout frPanelRadar;
    @BindView(R.id.fr_tropical_radar)
    FrameLayout frTropicalRadar;
    @BindView(R.id.fr_lighting_radar)
    FrameLayout frLightingRadar;
    @BindView(R.id.btn_storms)
    ImageView ivStorm;
    @BindView(R.id.ll_banner_radar)
    LinearLayout llBannerRadar;

    /**
     * Set by setDataForRadarMap; initMap only moves the camera if this is already non-null when
     * the map becomes ready.
     */
    private Address mAddress;
    /**
     * Kept from setRadarModelForMap so buildMapRadar can rebuild overlays for a newly picked layer
     * without fetching the model again.
     */
    private RadarTitleModel mRadarTitleModel;
    /**
     * Read from the arguments in onCreateView and handed to the presenter's initData.
     */
    private String formatterAddress = "";
    /**
     * False while the radar animation runs and true once it stops, as set by the two animation
     * listener callbacks.
     */
    public boolean isLoaded = true;
    public static final String KEY_WEATHER_RADAR = "KEY_WEATHER_RADAR";
    RadarPresenter mPresenter;
    private SupportMapFragment mMapFragment;
    /**
     * Null until onMapReady, so any presenter call made earlier receives null here.
     */
    GoogleMap mGoogleMap;
    /**
     * Created only in setRadarModelForMap, so buildMapRadar guards against it still being null.
     */
    private WAnimationView wAnimationView;
    private Context mContext;
    private RadarMenuView radarMenuView;
    /**
     * Starts false, so the first press of the menu button opens the menu.
     */
    private boolean isShowMenu = false;
    /**
     * True while storm points are shown; flipped on each press of the storms button.
     */
    private boolean isStorm = false;
    private boolean isLightning = false;
    /**
     * Taken from MainActivity; when it is null the back action leaves at once without a popup.
     */
    private AdManager mAdManager;

    /**
     * Must run after mContext is set, since the purchase check reads it; the banner stays visible
     * unless that check reports an in-app purchase.
     */
    private void initViews() {
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mMapFragment.getMapAsync(this);
        if (AdsTestUtils.isInAppPurchase(mContext)) {
            llBannerRadar.setVisibility(View.GONE);
        }
    }

    /**
     * onCreateView reads the address back under KEY_WEATHER_RADAR, so instances are expected to
     * come from this factory.
     */
    public static RadarFragment newInstance(String address) {
        RadarFragment radarFragment = new RadarFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_WEATHER_RADAR, address);
        radarFragment.setArguments(bundle);
        return radarFragment;
    }
    /**
     * Casts the context to MainActivity and pops its back stack, which assumes that activity hosts
     * this fragment.
     */
    public final void onBack(){
        ((MainActivity) mContext).getSupportFragmentManager().popBackStack();
    }

    /**
     * A new RadarMenuView is built on each open with this fragment as listener, and the container
     * is emptied first so it only ever holds one menu.
     */
    private void showLeftMenuRadar(ViewGroup menuButton, ViewGroup flContentMenu, ViewGroup panelRadar) {
        radarMenuView = new RadarMenuView(mContext, this);
        menuButton.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
        animationOpenView(flContentMenu);
        flContentMenu.removeAllViews();
        flContentMenu.addView(radarMenuView);
        panelRadar.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the flag and then picks the open or close path; hideLeftMenuRadar also forces the flag
     * to false, so a close from elsewhere keeps the next press opening the menu.
     */
    public void showOrHideLeftMenu(ViewGroup menuButton, ViewGroup flContentMenu, ViewGroup panelRadar) {
        isShowMenu = !isShowMenu;
        if (isShowMenu) {
            TrackingUtils.subscribeEvent(mContext, "RADAR_OPEN_MENU");
            showLeftMenuRadar(menuButton, flContentMenu, panelRadar);
        } else {
            hideLeftMenuRadar(menuButton, flContentMenu, panelRadar);
        }
    }

    /**
     * Logs the pick, lets the presenter refresh its overlay, updates the legend and animation
     * layer, redraws overlays from the stored title model and then closes the menu.
     */
    @Override
    public void buildMapRadar(RadarLayer layer) {
        TrackingUtils.subscribeEvent(mContext, "RADAR_SELECT_LAYER_" + layer.type);
        mPresenter.refreshOverlay();
        if (ivLegendLayer != null) {
            ivLegendLayer.setImageResource(WUtils.getLegendWithLayerType(layer.type));
        }
        if (wAnimationView != null)
            wAnimationView.setRadarLayer(WUtils.getWLayerType(layer.type));
        mPresenter.addLayerOverLays(mRadarTitleModel, WUtils.getWLayerType(layer.type), mGoogleMap);
        hideLeftMenuRadar(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    /**
     * With an ad manager the back navigation runs only as the popup's callback, otherwise it runs
     * straight away.
     */
    public void handleFinishRadar(){
        TrackingUtils.subscribeEvent(mContext, "RADAR_BACK");
        if (mAdManager == null) {
            onBack();
        } else {
            mAdManager.showPopupInappWithCacheFANTypeThemesBack(() -> onBack());
        }
    }

    /**
     * Sets the flag false directly rather than toggling, so it can be called whatever state the
     * menu is in.
     */
    public void hideLeftMenuRadar(ViewGroup menuButton, ViewGroup flContentMenu, ViewGroup panelRadar) {
        isShowMenu = false;
        menuButton.setBackgroundColor(getResources().getColor(R.color.transparent));
        animationCloseView(flContentMenu);
        panelRadar.setVisibility(View.GONE);
    }

    /**
     * Slides the view 500 px to the right over 500 ms; no fillAfter is set here, unlike the open
     * animation.
     */
    private void animationCloseView(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 500,                 0,                 0);
        animate.setDuration(500);
        view.startAnimation(animate);
        view.setVisibility(View.INVISIBLE);
    }

    private void animationOpenView(View view) {
        // Starts 500 px to the right and slides back to its layout position; fillAfter keeps it at
        // the end point after the 500 ms run.
        TranslateAnimation animate = new TranslateAnimation(500, 0,                 0,                 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // The bound views can already be null when the presenter calls back, so the call is
        // skipped then.
        if (progressRadar == null) return;
        progressRadar.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_back_radar)
    public void onBackRadar() {
        handleFinishRadar();
    }

    @Override
    public void onCreateView() {
        // A failed Maps initialisation is only printed; setup continues regardless.
        try {
            MapsInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mContext = getContext();
        // Casts the context to MainActivity, so this fragment needs that activity as host.
        mAdManager = ((MainActivity) mContext).getAdManager();
        formatterAddress = getArguments().getString(KEY_WEATHER_RADAR);
        mPresenter = new RadarPresenter(mContext);
        // The view is attached before initData and initDataProducts so the presenter's callbacks
        // have a target.
        mPresenter.attachView(this);
        mPresenter.initData(formatterAddress);
        mPresenter.initDataProducts();
        initViews();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base teardown.
        mPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.mGoogleMap = googleMap;
        initMap();
    }

    /**
     * The suppression is tied to setMyLocationEnabled, which is called here only with false.
     */
    @SuppressLint("MissingPermission")
    private void initMap() {
        // Any failure in map setup is logged and the map is left in whatever state it reached.
        try {
            mGoogleMap.getUiSettings().setAllGesturesEnabled(true);
            mGoogleMap.setOnMarkerClickListener(this);
            mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext,                     R.raw.map_dark));
            mGoogleMap.setMyLocationEnabled(false);
            if (mAddress != null) {
                // Zoom level 6 around the stored address; with no address yet the camera keeps its
                // default position.
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mAddress.latitude,                         mAddress.longitude), 6));
            }
        } catch (Exception e) {
            DebugLog.loge(e.toString());
        }
    }

    @OnClick(R.id.btn_menu_layer)
    public void onShowMenu() {
        showOrHideLeftMenu(btnMenuLayer, frRadarMenu, frPanelRadar);
    }

    /**
     * Toggles the storm flag, adds or removes the points through the presenter, and swaps the
     * button background and icon to match the new state.
     */
    @OnClick(R.id.btn_storms)
    public void onShowStorms(View view) {
        TrackingUtils.subscribeEvent(mContext, "RADAR_STORMS");
        isStorm = !isStorm;
        if (isStorm) {
            mPresenter.addStormPoints(mGoogleMap);
        } else {
            mPresenter.removeStormPoints();
        }
        frTropicalRadar.setBackgroundResource(isStorm ? R.drawable.bg_btn_white_alpha_top : R.drawable.bg_btn_black_alpha_top);
        ivStorm.setImageResource(isStorm ? R.drawable.ic_hurricane_tropicalstorm_white    : R.drawable.ic_hurricane_tropicalstorm_big);
    }

    @OnClick(R.id.btn_lighting)
    public void onShowLightning(View view) {
        TrackingUtils.subscribeEvent(mContext, "RADAR_LIGHTING");
        isLightning = !isLightning;
        if (isLightning) {
            mPresenter.addLightningPoints(mGoogleMap);
        } else {
            mPresenter.removeLightningPoints();
        }
        frLightingRadar.setBackgroundResource(isLightning ? R.drawable.bg_btn_white_alpha_bottom : R.drawable.bg_btn_black_alpha_bottom);
    }


    @Override
    public void onUpdateLayerRadar(long timeStart, long timeEnd, int frameIndex, boolean isAnimating) {
        ((MainActivity) mContext).runOnUiThread(new OverlayUpdateTask(this, timeStart, timeEnd, frameIndex));
    }

    @Override
    public void onStartAnimatedRadar() {
        isLoaded = false;
    }

    @Override
    public void onStopAnimatedRadar() {
        isLoaded = true;
    }

    @Override
    public void setDataForRadarMap(Address mAddress, AppUnits mUnit) {
        this.mAddress = mAddress;
        if(tvAddressRadar!= null) {
            tvAddressRadar.setText(mAddress.formatted_address);
        }
    }

    @Override
    public void setRadarModelForMap(RadarTitleModel radarModels, String radarId) {
        mPresenter.addLayerOverLays(radarModels, WUtils.getWLayerType(radarId), mGoogleMap);
        mRadarTitleModel = radarModels;
        wAnimationView = new WAnimationView(this.mContext)
                .setAnimationListener(this);
        wAnimationView.setRadarModel(radarModels);
        wAnimationView.setRadarLayer(WLayerTypes.RADAR_FORECAST);
        wAnimationView.build();
        if (frAnimationView != null) {
            frAnimationView.removeAllViews();
            frAnimationView.addView(wAnimationView);
        }

    }

    @Override
    public void showLoading() {
        if (progressRadar == null) return;
        progressRadar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mutil_radar;
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        return false;
    }
}
