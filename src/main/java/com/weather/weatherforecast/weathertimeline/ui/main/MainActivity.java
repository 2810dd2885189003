/*
 * Hosts the home weather screen: it binds views, builds a MainPresenter that loads data and pushes
 * results back through the MainMvp callbacks, and shows the current location's weather in a tabbed
 * pager. Runtime permissions chain in a fixed order: on Android 13 and later notifications are
 * requested first and their result then triggers the location request, while older versions go
 * straight to location. Activity results, update checks, refresh swipes and ad popups come back
 * through callback objects built with this activity and an integer selector, and the static handle
 * methods forward into private handlers. Whenever the ad manager is missing, actions run directly
 * instead of after an ad popup.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.GDPRConsentManager;
import com.core.adslib.sdk.customize.AmoNativeAd;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.common.api.Status;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.maps.RadarFragment;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.todays.dialog.DialogFsiPermission;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.customviews.viewpager.ViewPagerExpand;
import com.weather.weatherforecast.weathertimeline.ui.main.adapter.MainPagerAdapter;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogApplyPermissionFragment;
import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.settings.SettingsFragment;
import com.weather.weatherforecast.weathertimeline.utils.CheckPermissions;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements MainMvp, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.tv_title_address_main) TextView tvTitleAddressMain;
    @BindView(R.id.tv_detect_current_location) TextView tvDetectCurrentLocation;
    @BindView(R.id.ll_banner_main) LinearLayout llBannerMain;
    @BindView(R.id.fr_detail_main) FrameLayout frDetailMain;
    @BindView(R.id.scroll_main) NestedScrollView nestedScrollView;
    @BindView(R.id.swipe_refresh_weather) SwipeRefreshLayout swipeRefreshMain;
    @BindView(R.id.iv_background_weather) ImageView ivBackground;
    @BindView(R.id.iv_radar_animated) ImageView ivRadarAnimated;
    @BindView(R.id.iv_state_current) ImageView ivStateCurrent;
    @BindView(R.id.view_pager_main) ViewPagerExpand viewPagerMain;
    @BindView(R.id.tab_layout_main) TabLayout tabLayoutMain;
    @BindView(R.id.fr_drop_down_address) FrameLayout frDropDownAddress;
    @BindView(R.id.fr_out_site_drop_view) FrameLayout frOutSiteDropView;
    @BindView(R.id.fr_loading_ad) FrameLayout frLoadingAd;
    @BindView(R.id.app_bar) AppBarLayout appBar;

    /**
     * Set in onViewCreated before any other setup, since nearly every helper below reads it.
     */
    Context mContext;
    MainPagerAdapter mPagerAdapter;
    MainPresenter mPresenter;
    AdManager mAdManager;
    private AmoNativeAd amoNativeAd;
    /**
     * Index of the last selected pager tab; notifyDataSetChanged restores it after the adapter is
     * rebuilt or refreshed.
     */
    private int positionPage = 0;
    private boolean isShowDropDown = false;
    /**
     * Last weather shown; null until data arrives and again after clearViews, so radar, refresh
     * and units changes check it first.
     */
    Weather mWeatherData;
    private AppUpdateManager appUpdateManager;
    /**
     * Starts as an empty list; setHistorical replaces the reference as given, without copying.
     */
    private List<History> histories = new ArrayList<>();

    /**
     * Receives the result of the immediate Play update flow started in applyAppUpdateInfo.
     */
    private ActivityResultLauncher<IntentSenderRequest> activityResultLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartIntentSenderForResult(),
                    new MainActivityAdCallbacks(this,1)
            );

    /**
     * Static entry point that forwards a multiple-permission result map to the private location
     * handler.
     */
    public static void handlePermissionsResult(MainActivity activity, Map map) {
        activity.processPermissionsResult(map);
    }

    public static void handleAppUpdateInfo(MainActivity activity, AppUpdateInfo info) {
        activity.applyAppUpdateInfo(info);
    }

    public static void handleNotificationPermission(MainActivity activity, Boolean granted) {
        activity.processNotificationPermissionResult(granted);
    }

    /**
     * Single-permission launcher used only on Android 13 and later for POST_NOTIFICATIONS.
     */
    private final ActivityResultLauncher<String> requestNotificationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    new MainActivityCallbacks(this,1)
            );

    /**
     * Whatever the notification answer, location permission is requested next with isShowAdIfNeed
     * false, so the two prompts always run in sequence. Only a grant starts the presenter's job
     * and ongoing-notification work.
     */
    private void processNotificationPermissionResult(Boolean granted) {
        if (granted) {
            if(mPresenter != null) {
                mPresenter.initJob();
                mPresenter.workUpdateOnGoingNotification();
            }
            TrackingUtils.subscribeEvent(mContext,"HOME_PERMISSION_GRANT_NOTIFICATION");
        } else {
            TrackingUtils.subscribeEvent(mContext,"HOME_PERMISSION_DENIED_NOTIFICATION");
        }
        requestLocations(false);
    }

    /**
     * Map.getOrDefault needs API 24, so on older versions this handler does nothing. Missing keys
     * count as denied.
     */
    private void processPermissionsResult(Map map) {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Boolean fineLocationGranted = (Boolean) map.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, Boolean.FALSE);
            Boolean coarseLocationGranted = (Boolean) map.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, Boolean.FALSE);

            // Before handling location, shows the notification guide dialog when the theme guide
            // check is false and push notifications are disabled.
            if (!Utils.isShowDialogGuideThemes(mContext)) {
                if(!CheckPermissions.getInstant().checkEnablePushNotification(mContext)){
                    DialogUtils.showDialogGuideNotifications(mContext);
                }
            }

            // Fine or coarse location alone is enough to build the GPS client; only when both are
            // denied is current-location detection cancelled.
            if (fineLocationGranted != null && fineLocationGranted) {
                if(mPresenter != null) mPresenter.buildGPSGoogleApi();
                TrackingUtils.subscribeEvent(mContext,"PERMISSION_LOCATION_GRANTED");
            } else if (coarseLocationGranted != null && coarseLocationGranted) {
                if(mPresenter != null) mPresenter.buildGPSGoogleApi();
                TrackingUtils.subscribeEvent(mContext,"PERMISSION_LOCATION_GRANTED");
            } else {
                TrackingUtils.subscribeEvent(mContext,"PERMISSION_LOCATION_DENIED");
                 /* handle cancel get current location */
                if(mPresenter != null) mPresenter.handleCancelDetectCurrentLocation();
            }
        }
    }
    /**
     * Set by requestLocations; when true, hideLoading starts the loading-ad timer after data
     * finishes loading.
     */
    private boolean isShowAdIfNeed = false;

    private final ActivityResultLauncher<String[]> requestLocationLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new MainActivityCallbacks(this,2)
            );

    /**
     * Result of the location list screen opened from the spinner button is handled by
     * LocationResultCallback.
     */
    ActivityResultLauncher<Intent> mStartMyLocationForResult  = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new LocationResultCallback(this));

    /**
     * Launches the search screen from startSearchActivityIfNeeded; its result goes to the ad
     * callback with selector 4.
     */
    private ActivityResultLauncher<Intent> mStartSearchForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new MainActivityAdCallbacks(this,4));

    /**
     * Starts an immediate update only when one is available and the immediate type is allowed. Any
     * exception, such as a failed flow start, is only logged, so the app keeps running on the
     * current version.
     */
    private void applyAppUpdateInfo(AppUpdateInfo info) {
        try {
            boolean isUpdateAvailable = info.updateAvailability()
                    == UpdateAvailability.UPDATE_AVAILABLE;

            boolean isUpdateAllowed = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

            if (isUpdateAvailable && isUpdateAllowed) {
                appUpdateManager.startUpdateFlowForResult(
                        info, activityResultLauncher, AppUpdateOptions
                                .newBuilder(AppUpdateType.IMMEDIATE)
                                .build());
            }
        } catch(Exception ex) {
            DebugLog.loge(ex);
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK makes MainActivity the only activity in a fresh task.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Hides both the address drop-down and the outside-click overlay behind it.
     */
    private void hidePanelDropDown(){
        isShowDropDown = !isShowDropDown;
        frDropDownAddress.setVisibility(View.GONE);
        frOutSiteDropView.setVisibility(View.GONE);
    }

    /**
     * Creates the update manager here because applyAppUpdateInfo uses it to start the flow once
     * the async info query succeeds.
     */
    public void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new MainActivityCallbacks(this,0));
    }

    public void setHistorical(List<History> historical) {
        this.histories = historical;
    }

    public List<History> getHistories() {
        return histories;
    }

    /**
     * The native ad is requested before the banner. A purchase hides the banner container, yet the
     * banner is still initialised into it.
     */
    private void initAdvertisement() {
        loadNativeAd();
        new GDPRConsentManager().checkConsentAndShowDlg(getApplication(),this);
        if(Utils.isAppPurchase(mContext)){
            llBannerMain.setVisibility(View.GONE);
        }
        mAdManager = new AdManager(this,getLifecycle());
        mAdManager.initPopupInAppOnBack();
        mAdManager.initBannerHome(llBannerMain,new MainActivityAdCallbacks(this,2));
    }

    /**
     * Clears existing notifications, then cancels the specific one that opened the app. The id
     * defaults to 0 without an intent and -1 without the extra, and only positive ids are
     * cancelled.
     */
    private void initNotifications() {
        NotificationHelper.cancelNotification(mContext);
        int id = 0;
        if (getIntent() != null) {
            id = getIntent().getIntExtra("NOTIFY_ID", -1);
        }

        DebugLog.logd("NOTIFY_ID :: " + id);
        if (id > 0) {
            NotificationManagerCompat.from(mContext).cancel(id);
        }
        // Any non-empty value marks this launch as coming from a notification for the app-open ad
        // logic.
        String notifyOpenAd = getIntent().getStringExtra("KEY_NOTIFICATION_OPEN_APP");
        if(!TextUtils.isEmpty(notifyOpenAd)){
            AdsTestUtils.setAppOpenFromNotification(true);
        }

        // The widget name is sent as the tracking event name itself.
        String widgetName = getIntent().getStringExtra("START_APP_FROM_WIDGET");
        if(!TextUtils.isEmpty(widgetName)){
            TrackingUtils.subscribeEvent(mContext,widgetName);
        }
    }

    /**
     * Called again from clearViews, so a fresh adapter replaces the old one. Keeping three pages
     * off-screen avoids recreating neighbouring tabs on swipes.
     */
    private void initViewPager() {
        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(),this);
        viewPagerMain.setAdapter(mPagerAdapter);
        viewPagerMain.setOffscreenPageLimit(3);
        tabLayoutMain.setupWithViewPager(viewPagerMain);
    }

    /**
     * A missing network only shows the settings dialog; setup still continues.
     */
    private void initViews() {
        if(!UtilsLib.isNetworkConnect(mContext)){
            DialogUtils.showDialogNetworkSetting(this);
        }
        // Builds the placeholder label shown while the current location is being detected.
        String detect_current_location = mContext.getString(R.string.lbl_detect_current_location) + " ...";
        tvDetectCurrentLocation.setText(detect_current_location);
        initViewPager();
        tabLayoutMain.addOnTabSelectedListener(new MainTabSelectedListener(this));
    }

    /**
     * Runs only from hideLoading when isShowAdIfNeed is set.
     */
    private void setCountDownTimer() {
        new LoadingAdTimer(this).start();
    }

    @Override
    public void onBackPressed() {
        onBackPressedOnMain();
    }

    /**
     * With no fragments on the back stack, shows the exit dialog and sets isBackPressed. Otherwise
     * it pops directly when there is no ad manager, or hands the pop to an ad popup whose callback
     * uses selector 0.
     */
    public void onBackPressedOnMain() {
        int stackSize = getSupportFragmentManager().getBackStackEntryCount();
        if (stackSize < 1) {
            DialogUtils.showDialogExitApp(mContext);
            isBackPressed = true;
        } else {
            if(mAdManager == null) {
                getSupportFragmentManager().popBackStack();
                return;
            }
            TrackingUtils.subscribeEvent(mContext,"CURRENT_BACK");
            mAdManager.showPopupInappWithCacheFANTypeThemesBack(new MainActivityAdCallbacks(this,0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_weather;
    }

    /**
     * Resets to the location-not-found state: drops the weather, hides the detail area and
     * rebuilds the pager so no stale pages stay visible.
     */
    @Override
    public void clearViews() {
        tvTitleAddressMain.setText(mContext.getString(R.string.lbl_location_not_found));
        mWeatherData = null;
        frDetailMain.setVisibility(View.GONE);
        initViewPager();
        notifyDataSetChanged();
    }

    @Override
    public void finishMainActivity() {
        finish();
    }

    /**
     * The flag is stored before launching so hideLoading sees it later. When
     * Utils.isGrantPermission is true the system prompt opens; otherwise the in-app permission
     * dialog fragment is shown instead.
     */
    public void requestLocations(boolean isShowAdIfNeed) {
        this.isShowAdIfNeed = isShowAdIfNeed;
        if (Utils.isGrantPermission(mContext)) {
            requestLocationLauncher.launch(new String[]{
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
            });
        } else {
            DialogApplyPermissionFragment fm = DialogApplyPermissionFragment.newInstance();
            fm.show(getSupportFragmentManager(), fm.getTag());
        }
    }

    /**
     * Below Android 13 this does nothing, since POST_NOTIFICATIONS does not exist there.
     */
    public void requestNotifications() {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    public void requestPermissions() {
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotifications();
        } else {
            requestLocations(false);
        }
    }

    /**
     * Set when the exit dialog is shown from an empty back stack.
     */
    public boolean isBackPressed = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // 1001 is the code used in startResolutionForResult: OK starts the location service,
            // cancel stops detection, and any other result is ignored.
            if (requestCode == 1001) {
                switch (resultCode) {
                    case RESULT_OK:
                        if(mPresenter != null) mPresenter.startLocationService();
                        break;
                    case RESULT_CANCELED:
                        if(mPresenter != null) mPresenter.handleCancelDetectCurrentLocation();
                        break;
                }
            }
            // Result 1003 re-initialises data if the network is now up, or shows the network
            // settings dialog again.
            if (requestCode == 1003) {
                if(UtilsLib.isNetworkConnect(mContext)){
                    if(mPresenter != null) mPresenter.initData();
                } else {
                    DialogUtils.showDialogNetworkSetting(this);
                }
            }
            // Result 1002 starts notification work and may show the full-screen-intent dialog, but
            // only once push notifications are enabled.
            if (requestCode == 1002) {
                if(CheckPermissions.getInstant().checkEnablePushNotification(mContext)) {
                    if(mPresenter != null) {
                        mPresenter.initJob();
                        mPresenter.workUpdateOnGoingNotification();
                    }
                    showDialogFSI();
                }
            }
    }

    /**
     * Unregisters launchers, destroys cached ads and clears the open-main flag. Non-purchasers
     * have the icon set reset to 0.
     */
    @Override
    public void onDestroy() {
        mPresenter.detachView();
        hidePanelDropDown();
        if(requestNotificationLauncher != null) {
            requestNotificationLauncher.unregister();
        }
        if(mStartMyLocationForResult != null) {
            mStartMyLocationForResult.unregister();
        }
        ConstantAds.destroyAds();
        AppOpenManager.isOpenMainActity = false;
        ConstantInAppAds.destroyAds();
        if (!Utils.isAppPurchase(mContext)) {
            ApplicationModules.getInstances().getDataHelper().setTypeIconSet(0);
        }
        super.onDestroy();
    }

    /**
     * The listener is added in onResume and removed in onStop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(appBar != null) appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if(appBar != null) appBar.removeOnOffsetChangedListener(this);
    }

    /**
     * Pull-to-refresh works only when the app bar is fully expanded (offset 0), so collapsing the
     * toolbar never starts a refresh.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        swipeRefreshMain.setEnabled(verticalOffset == 0);
    }

    /**
     * A new tab always starts scrolled to the top, and its index is kept for later restores.
     */
    @OnPageChange(value = R.id.view_pager_main, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        nestedScrollView.fullScroll(View.FOCUS_UP);
        positionPage = position;
    }

    /**
     * The order matters: the context comes first, ads and views are ready before the presenter
     * attaches, and initData runs only once the view is attached and can receive results.
     */
    @Override
    public void onViewCreated() {
        mContext = getContext();
        Utils.setCountOpenApp(mContext);
        AppOpenManager.isOpenMainActity = true;
        initAdvertisement();
        initViews();
        initNotifications();
        mPresenter = new MainPresenter(mContext);
        mPresenter.attachView(this);
        mPresenter.initData();
        checkForAppUpdate();
    }

    /**
     * The ad object always exists for getAmoNativeAd, but it loads only when the remote flag
     * allows the home native ad.
     */
    private void loadNativeAd(){
        amoNativeAd = new AmoNativeAd(this);
        if(MyRemoteServer.isShowNativeHome(mContext)) amoNativeAd.loadAd(true);
    }

    public AmoNativeAd getAmoNativeAd() {
        return amoNativeAd;
    }

    /**
     * Each button either acts directly when there is no ad manager, or shows an ad popup whose
     * listener performs the action afterwards.
     */
    @OnClick({R.id.btn_settings_main, R.id.btn_radar_main, R.id.btn_spinner_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_settings_main:
                if(mAdManager == null){
                    pushFragment(true,R.id.fr_container_detail,SettingsFragment.getInstance());
                    return;
                }
                mAdManager.showPopupInappWithCacheFANTypeThemesBack(new SettingsAdsListener(this));
                break;
            case R.id.btn_radar_main:
                TrackingUtils.subscribeAdjustEvent(mContext,"2lfuwn");
                // Radar needs a network; offline it shows the settings dialog and leaves the radar
                // animation running.
                if (!UtilsLib.isNetworkConnect(mContext)) {
                    DialogUtils.showDialogNetworkSetting(this);
                    return;
                }
                ivRadarAnimated.clearAnimation();
                if(mAdManager == null) {
                    // Without weather data there is no address, so the radar fragment is not
                    // opened.
                    if(mWeatherData != null)
                        ((MainActivity) mContext).pushFragment(true,R.id.fr_container_detail,RadarFragment.newInstance(mWeatherData.getAddressFormatted()));
                    return;
                }
                mAdManager.showPopupInappWithCacheFANTypeThemesBack(new RadarAdsListener(this));
                break;
            case R.id.btn_spinner_main:
                TrackingUtils.eventAction(mContext,"EVENT_SPINNER_LOCATION_HOME");
                if(mAdManager == null) {
                    mStartMyLocationForResult.launch(MyLocationActivity.getStartIntent(mContext));
                    return;
                }
                mAdManager.showPopupInappWithCacheFANTypeThemesBack(new MainActivityAdCallbacks(this,3));
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until both the presenter and a loaded weather exist, because the refresh is
     * keyed on the shown address.
     */
    public void refreshDataWithAddress(){
        if(mPresenter != null && mWeatherData != null) {
            mPresenter.pullToRefreshDataWithAddress(mWeatherData.getAddressFormatted());
        }
    }

    /**
     * Static entry point used for swipe-to-refresh, forwarding to the private instance method.
     */
    public static void refreshOnSwipe(MainActivity mainActivity) {
        mainActivity.refreshOnSwipeInternal();
    }

    private void refreshOnSwipeInternal() {
        refreshDataWithAddress();
    }

    /**
     * Installs the swipe refresh listener with selector 3 and starts the looping radar icon
     * animation.
     */
    @Override
    public void setActionForViews() {
        swipeRefreshMain.requestDisallowInterceptTouchEvent(false);
        swipeRefreshMain.setNestedScrollingEnabled(false);
        swipeRefreshMain.setOnRefreshListener(new MainActivityCallbacks(this,3));
        Utils.startAnimationRadar(ivRadarAnimated);
    }

    /**
     * Reselects the saved tab before refreshing so the user stays on the same page. This is
     * skipped while the pager or adapter is missing.
     */
    private void notifyDataSetChanged() {
        if (viewPagerMain != null && mPagerAdapter != null) {
            viewPagerMain.setCurrentItem(positionPage);
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the weather first so later callbacks can read it, then picks the background from the
     * current icon. The current-location marker is shown only when this weather belongs to the
     * device's location.
     */
    private void notifyWeatherDataChanged(Weather weather) {
        mWeatherData = weather;
        Utils.loadImageWithGlideV2(mContext, ivBackground, WeatherUtils.getBackgroundWeather(weather.currently.getIcon()));
        tvTitleAddressMain.setText(weather.getAddressFormatted());
        tvTitleAddressMain.setSelected(true);
        frDetailMain.setVisibility(View.VISIBLE);
        ivStateCurrent.setVisibility(weather.isCurrentLocation ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    /**
     * The units argument is not used here; pages are only refreshed.
     */
    @Override
    public void setWeatherDataForViews(Weather weather, AppUnits appUnits) {
        notifyWeatherDataChanged(weather);
    }

    /**
     * Only refreshes pages when weather is loaded, since there is nothing to reformat otherwise.
     */
    @Override
    public void setAppUnits(AppUnits appUnits) {
        if (mWeatherData != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void shareCaptureWeather(String path, AppUnits units) {
        WeatherUtils.shareCurrentWeather(mContext, path, mWeatherData,units);
    }

    @Override
    public void startSearchActivityIfNeeded() {
        mStartSearchForResult.launch(new Intent(this,SearchLocationActivity.class));
    }

    /**
     * A failure to send the resolution intent is only logged, and no result arrives for code 1001.
     */
    @Override
    public void startResolutionForResult(Status status) {
        try {
            status.startResolutionForResult(this, 1001);
        } catch (IntentSender.SendIntentException e) {
            DebugLog.loge(e);
        }
    }

    /**
     * Checks notifications here, and showDialogFSI checks again along with its other conditions.
     */
    @Override
    public void showDialogNotificationIfNeed() {
        if(CheckPermissions.getInstant().checkEnablePushNotification(mContext)){
            showDialogFSI();
        }
    }

    /**
     * Shows the full-screen-intent dialog only when the remote flag allows it, push notifications
     * are enabled and the KEY_DIALOG_FSI preference is not yet true.
     */
    public void showDialogFSI() {

        if(!MyRemoteServer.isShowDialogFSI(mContext)) return;
        if(!CheckPermissions.getInstant().checkEnablePushNotification(mContext)) return;
        if(PreferencesHelper.getInstances().getBooleanSPR("KEY_DIALOG_FSI",false,mContext)) return;

        DialogFsiPermission dialogFsi = DialogFsiPermission.newInstance();
        dialogFsi.show(getSupportFragmentManager(), "fragment_fsi");
    }

    public AdManager getAdManager() {
        return mAdManager;
    }

    /**
     * Mirrors the base loading state on the swipe refresh spinner.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        if(swipeRefreshMain != null)
            swipeRefreshMain.setRefreshing(true);
    }

    /**
     * The ad countdown starts before the spinner stops, and only for loads started with
     * isShowAdIfNeed true.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if(isShowAdIfNeed){
            setCountDownTimer();
        }
        if(swipeRefreshMain != null)
            swipeRefreshMain.setRefreshing(false);
    }

    public Weather getWeatherData(){
        return mWeatherData;
    }
}
