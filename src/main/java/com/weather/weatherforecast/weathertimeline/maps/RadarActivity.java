/*
 * Screen that shows one of three radar maps in a single container and switches between them by
 * tab, with an unlock overlay and ads around them. onViewCreated reads the optional address extra
 * and starts a RadarPresenter, whose setDataForRadarMap callback supplies coordinates. It then
 * shows the RADAR_DARK_SKY map first and sets up ads. Each tab click restyles the tab bar and
 * replaces the fragment, and the overlay hides once the app is purchased or a rewarded ad
 * finishes. Leaving, by back key or back button, goes through an ad popup.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.OnAdsPopupListener;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;
import com.weather.weatherforecast.weathertimeline.maps.fragment.DarkSkyFragment;
import com.weather.weatherforecast.weathertimeline.maps.fragment.MyMapFragment;
import com.weather.weatherforecast.weathertimeline.maps.fragment.WindyFragment;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.ads.RewardedManager;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class RadarActivity extends BaseActivity implements RadarListener, RadarMvp {
    /**
     * Intent extra key for the address string handed to the map fragments; the extra is absent
     * when the one-argument getStartIntent is used.
     */
    public static final String KEY_WEATHER_RADAR = "KEY_WEATHER_RADAR";
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.fr_container_radar)
    FrameLayout frRadarContainer;

    @BindView(R.id.btn_windy)
    TextView btnWindy;
    @BindView(R.id.btn_dark_sky)
    TextView btnDarkSky;
    @BindView(R.id.btn_noaa)
    TextView btnNoaa;
    @BindView(R.id.iv_logo_radar)
    ImageView ivLogoRadar;
    @BindView(R.id.fr_intro_radar)
    ViewGroup viewIntroRadar;

    private RadarPresenter mPresenter;
    private AdManager mAdManager;
    private RewardedManager mRewardedManager;
    /**
     * Coordinates for the RADAR_NOAA tab, set only by setDataForRadarMap; they stay 0.0 if that
     * tab opens before the callback arrives.
     */
    private double lat;
    private double lng;
    private Context mContext;
    /**
     * onViewCreated overwrites this with the intent extra, which is null when no address was
     * supplied, so the fragments can receive null.
     */
    private String formatterAddress = "";

    /**
     * Only shows a warning toast; callers go on to restyle the tabs and push a map even when
     * offline.
     */
    private void checkNetworkConnection() {
        if (!UtilsLib.isNetworkConnect(mContext)) {
            UtilsLib.showToast(mContext, mContext.getString(R.string.network_not_found));
        }
    }

    private void defaultMap() {
        stateTabMenuWithRadarType("RADAR_DARK_SKY");
        pushFragment(false, R.id.fr_container_radar, DarkSkyFragment.newInstances(formatterAddress));
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, RadarActivity.class);
        // With CLEAR_TOP, if a RadarActivity is already in the task, the activities above it are
        // cleared instead of a new one being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static Intent getStartIntent(Context context, String address) {
        Intent intent = new Intent(context, RadarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(KEY_WEATHER_RADAR, address);
        return intent;
    }

    private void initAds() {
        // The ad manager is tied to this activity's lifecycle. Until this runs, mAdManager is
        // null, which handleFinishRadar treats as a signal to finish at once.
        mAdManager = new AdManager(this, getLifecycle(), getCrossTrackingListener(mContext));
        mAdManager.initPopupInAppOnBack();
        mRewardedManager = new RewardedManager(this);
        mRewardedManager.init(MyRemoteServer.getRewardedType());
    }

    /**
     * Compares case-insensitively and recolors all three tabs only for a known type. An unknown
     * type still runs the network check but leaves the bar unchanged. Example: "radar_noaa" shows
     * the NOAA logo, highlights btnNoaa and paints the other two tabs black.
     */
    private void stateTabMenuWithRadarType(String radarType) {
        checkNetworkConnection();

        if ("RADAR_WINDY".equalsIgnoreCase(radarType)) {
            ivLogoRadar.setImageResource(R.drawable.logo_windy);
            btnWindy.setBackgroundColor(getResources().getColor(R.color.tab_windy_active));
            btnDarkSky.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
            btnNoaa.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
        }

        if ("RADAR_DARK_SKY".equalsIgnoreCase(radarType)) {
            ivLogoRadar.setImageResource(R.drawable.logo_dark_sky);
            btnWindy.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
            btnDarkSky.setBackgroundColor(getResources().getColor(R.color.tab_dark_sky_active));
            btnNoaa.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
        }

        if ("RADAR_NOAA".equalsIgnoreCase(radarType)) {
            ivLogoRadar.setImageResource(R.drawable.logo_noaa);
            btnWindy.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
            btnDarkSky.setBackgroundColor(getResources().getColor(R.color.black_tab_radar));
            btnNoaa.setBackgroundColor(getResources().getColor(R.color.tab_noaa_active));
        }
    }

    private void unlockRadar() {
        // isUnlockRadar is a static field, so an unlock earned through a rewarded ad carries over
        // to later instances of this screen in the same process until something clears it.
        if (Utils.isAppPurchase(mContext) || ConstantInAppAds.isUnlockRadar) {
            viewIntroRadar.setVisibility(View.GONE);
        } else {
            viewIntroRadar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mutil_radar;
    }

    /**
     * With no ad manager the screen closes immediately. Otherwise finish is left to onAdsClose, so
     * the screen stays open while the popup is showing.
     */
    public void handleFinishRadar() {
        if (mAdManager == null) {
            finish();
            return;
        }
        mAdManager.showPopupInappWithCacheFANTypeRadarBack(new OnAdsPopupListener() {
            @Override
            public void onAdOpened() {
                // Counts each opened back popup in a shared static counter.
                ConstantAds.countRadar++;
            }

            @Override
            public void onPreloadIfNeed() {
            }

            @Override
            public void onAdsClose() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        handleFinishRadar();
    }

    @Override
    protected void onDestroy() {
        // Relies on onViewCreated having created the presenter.
        mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Shared flag on BaseApp: it is true while this screen is paused, and onResume sets it
        // back to false.
        BaseApp.wasInBackground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApp.wasInBackground = false;
    }

    @OnClick({R.id.btn_back, R.id.btn_windy, R.id.btn_dark_sky, R.id.btn_noaa, R.id.fr_intro_radar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                handleFinishRadar();
                break;
            case R.id.btn_windy:
                // This is the same count that hides btnWindy in onViewCreated. When it is 0, the
                // click does nothing at all, not even a tab restyle.
                if (MyRemoteServer.countShowWindy(mContext) == 0) {
                    return;
                }
                stateTabMenuWithRadarType("RADAR_WINDY");
                pushFragment(false, R.id.fr_container_radar, WindyFragment.newInstances(formatterAddress));
                break;
            case R.id.btn_dark_sky:
                stateTabMenuWithRadarType("RADAR_DARK_SKY");
                pushFragment(false, R.id.fr_container_radar, DarkSkyFragment.newInstances(formatterAddress));
                break;
            case R.id.btn_noaa:
                stateTabMenuWithRadarType("RADAR_NOAA");
                // Unlike the other two tabs, this one takes coordinates rather than the address,
                // using whatever setDataForRadarMap last stored.
                pushFragment(false, R.id.fr_container_radar, MyMapFragment.newInstances(lat, lng));
                break;
            case R.id.fr_intro_radar:
                TrackingUtils.subscribeEvent(mContext, "EVENT_TAP_UNLOCK_RADAR");
                TrackingUtils.subscribeAdjustEvent(mContext, "jcvvw7");

                // The callback records the unlock in the static flag and re-runs unlockRadar,
                // which then hides the overlay.
                mRewardedManager.show("RADAR", () -> {
                    TrackingUtils.subscribeEvent(mContext, "EVENT_WATCH_AD_UNLOCK_RADAR");
                    ConstantInAppAds.isUnlockRadar = true;
                    unlockRadar();
                });
                break;
        }
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void onViewCreated() {
        // mContext is read by checkNetworkConnection inside defaultMap and by initAds, so it must
        // be set before either runs.
        mContext = getContext();
        formatterAddress = getIntent().getStringExtra(KEY_WEATHER_RADAR);

        mPresenter = new RadarPresenter(mContext);
        mPresenter.attachView(this);
        mPresenter.initData(formatterAddress);
        defaultMap();
        initAds();

        if (MyRemoteServer.countShowWindy(mContext) == 0) {
            btnWindy.setVisibility(View.GONE);
        }

        unlockRadar();
        TrackingUtils.sendScreen(this, RadarActivity.class.getName());
    }

    @Override
    public void setDataForRadarMap(Address address, AppUnits unit) {
        // Stores the coordinates that a later RADAR_NOAA click passes to MyMapFragment.
        lat = address.getLatitude();
        lng = address.getLongitude();
    }

    @Override
    public void buildMapRadar(RadarLayer radarLayer) {

    }
}
