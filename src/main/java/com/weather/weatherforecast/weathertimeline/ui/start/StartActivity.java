/*
 * Splash entry point: onCreate drops duplicate launcher starts, sets up billing, remote config and
 * notification cleanup, then sends purchasers straight to the main screen or runs the consent and
 * ad flow. For EU users consent is gathered first, and handleConsentResult starts the progress bar
 * and, when ads may be requested, the Mobile Ads SDK; elsewhere both start at once.
 * SplashProgressListener reports the end of the splash progress, and directToMainActivity then
 * opens the activity class supplied by AppOpenManager unless the app is in the background or an
 * app-open ad is showing.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.openbeta.AdsIdConstants;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.config.RemoteConfig;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class StartActivity extends AppCompatActivity {

    private static String TAG = "AppOpenManager";

    private Context mContext;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    @BindView(R.id.view_content_location_permissions) ViewGroup viewPolicyLocations;
    @BindView(R.id.progress_bar_horizontal_splash) ProgressBar progressBar;

    /**
     * Lets initializeMobileAdsSdk run MobileAds.initialize at most once, even though both
     * initSplashView and handleConsentResult can reach it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.setLocale(base));
    }

    public void initSplashView() {
        BaseOpenApplication.getAppOpenManager().clearDataBeforeInitSplash();
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        if (AdsTestUtils.isNetworkCountryInEU(getApplicationContext())) {
            googleMobileAdsConsentManager.gatherConsentRechecktoShow(this, AdsIdConstants.Admob_APP_ID,
                                                                     formError -> handleConsentResult(formError));
        } else {
            setProcessingForSplash();
        }
        // EU users whose consent state already permits ad requests start the SDK here without
        // waiting for the form callback; a later call from that callback becomes a no-op.
        if (googleMobileAdsConsentManager.canRequestAds() || !AdsTestUtils.isNetworkCountryInEU(getApplicationContext())) {
            initializeMobileAdsSdk();
        }
    }

    private void setProcessingForSplash() {
        // The maximum is fixed at 100 so the library's progress values map onto the bar before the
        // listener is registered with AppOpenManager.
        progressBar.setProgress(0);
        progressBar.setMax(100);
        BaseOpenApplication.getAppOpenManager().setProgressBarView(new SplashProgressListener(this));
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value: the first call sees false and continues, and every
        // later call sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new MobileAdsInitListener(this));
        // Outside the EU ads load right away; for EU users initAds waits until
        // MobileAdsInitListener reports the SDK ready.
        if (!AdsTestUtils.isNetworkCountryInEU(getApplicationContext())) {
            initAds();
        }
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Called when consent gathering ends; formError is not inspected, so progress starts either
     * way, while the SDK starts only if consent now permits ad requests.
     */
    private void handleConsentResult(@Nullable FormError formError) {
        setProcessingForSplash();
        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdsTestUtils.logs("initializeMobileAdsSdk from step1");
            initializeMobileAdsSdk();
        }
        AdsTestUtils.logs("canRequestAds  from step1 " + googleMobileAdsConsentManager.canRequestAds());
    }

    final void directToMainActivity() {
        AdsTestUtils.logs("SplashBaseActivity :: directToMainActivity ::  isAppIsInBackground::: " + AppOpenManager.isAppIsInBackground() + " :: isIsOpenMainActity :: " + AppOpenManager.isIsOpenMainActivity());
        // In the background no screen opens; if the main activity is already marked open, the
        // splash still hands off to it when in the foreground.
        if (AppOpenManager.isAppIsInBackground() || AppOpenManager.isIsOpenMainActivity()) {
            AdsTestUtils.logs("SplashBaseActivity", "Splash Dispose Error");
            if (!AppOpenManager.isAppIsInBackground()) {
                showMainActivity();
            }
            return;
        }
        // No navigation happens while an app-open ad is on screen.
        if (BaseOpenApplication.getAppOpenManager() != null && AppOpenConfig.isAppOpenShowing()) {
            AdsTestUtils.logs("SplashBaseActivity", "AppOpen isIsShowingAd TRUE");
            return;
        }
        AdsTestUtils.logs("SplashBaseActivity", "AppOpen only 1 show open normal");
        if (!AppOpenManager.isAppIsInBackground()) {
            showMainActivity();
        }

    }

    final void initAds() {
        BaseApp.getInstance().loadAd(this);
    }

    /**
     * Logs a session-start event on every launch and, when present, the event names passed in the
     * notification or widget extras; any exception is only logged, so tracking cannot abort
     * onCreate.
     */
    private void initTrackingOpenAppWithType() {
        try {
            Intent intent = getIntent();
            if (intent == null) return;
            String dataFromNotification = intent.getStringExtra("KEY_NOTIFICATION_OPEN_APP");
            TrackingUtils.subscribeEvent(mContext, "EVENT_SESSION_START_INAPP");
            if (!TextUtils.isEmpty(dataFromNotification)) {
                TrackingUtils.subscribeEvent(mContext, dataFromNotification);
            }
            String dataFromWidget = getIntent().getStringExtra("START_APP_FROM_WIDGET");
            if (!TextUtils.isEmpty(dataFromWidget)) {
                TrackingUtils.subscribeEvent(mContext, dataFromWidget);
            }
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    /**
     * When true, onResume skips resumeAppOpen; onPause resets it to false.
     */
    private boolean isProgressRunning = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        mContext = this;
        // A launcher start into a task that already has other activities finishes at once, so the
        // existing task is shown instead of a second splash.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(getIntent()
                                                                                                                   .getAction())) {
            finish();
            return;
        }
        ButterKnife.bind(this);
        BillingUtils.initBilling(this);
        RemoteConfig.getInstance().fetch();
        //post remove all notification show
        NotificationHelper.cancelNotification(mContext);
        viewPolicyLocations.setVisibility(View.GONE);
        /// init time first
        ConstantAds.lastTimeSessionStartApp = System.currentTimeMillis();

        // Purchasers skip consent, ads and tracking and go straight to the main screen.
        if (Utils.isAppPurchase(mContext)) {
            showMainActivity();
            return;
        }
        initSplashView();
        initTrackingOpenAppWithType();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed, so the splash cannot be dismissed while it loads.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
        isProgressRunning = false;
        // Flags the app as taken to background while the splash is paused; onResume clears it
        // again.
        AppOpenManager.setIsAppHasBeenTakenToBackground(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        AdsTestUtils.logs("SplashBaseActivity", "Splash OnPause");
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public void onResume() {
        super.onResume();

        AppOpenManager.setIsAppHasBeenTakenToBackground(false);
        if (isProgressRunning) {
            return;
        }
        BaseOpenApplication.getAppOpenManager().resumeAppOpen();
    }


    private void showMainActivity() {
        // With no main activity class registered in AppOpenManager nothing happens and the splash
        // stays.
        if (BaseOpenApplication.getAppOpenManager().getMainActivitySkip() != null) {
            AdsTestUtils.logs(TAG, "showMainActivity");
            Intent newIntent = new Intent(this, BaseOpenApplication.getAppOpenManager().getMainActivitySkip());
            // NEW_TASK with CLEAR_TASK starts the main screen in a fresh task without the splash
            // behind it, and finish ends this instance.
            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(newIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the app-open click flag when the splash is destroyed.
        AppOpenConfig.setIsAppOpenClick(false);
    }

}
