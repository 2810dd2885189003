/*
 * Shows app-open ads at two moments: during the splash screen, and when the whole app comes back
 * to the foreground. Activity callbacks keep `currentActivity` pointing at the visible screen.
 * Process-level `onStart` decides whether a resume ad is due. The splash path is timer-driven:
 * `setProgressBarView` starts a countdown whose first tick calls `handlerLoadOpenApp`, which shows
 * a cached ad or starts `loadAd`. `loadAd` walks the configured ad unit ids until one loads.
 * `fullScreenContentCallback` clears the used ad, records show times, reloads, and on dismiss
 * sends the splash on to the main activity through `showCallbackDismissAppOpen`. Much of the state
 * is static, so it outlives any single instance.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.core.adslib.sdk.TrackingLibUtils;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.ResultListener;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Tag used only by some of the log calls; others pass the class name as a literal.
     */
    private final static String LOG_TAG = "AppOpenManager";
    /**
     * The single cached ad. It is set by `onAdLoaded` and nulled by both dismiss and show-failure,
     * so a non-null value means an unused ad.
     */
    private AppOpenAd splashAdOpen = null;
    /**
     * Epoch millis of the last successful load. `isAdCacheAvailable` uses it to expire the cached
     * ad.
     */
    private long loadTime = 0;
    /**
     * Written by the impression and dismiss callbacks. The cooldown checks in this class read the
     * value from `AppOpenConfig` instead.
     */
    public static long lastTimeShowAds = 0;

    /**
     * Blocks a second `AppOpenAd.load` while one is in flight. It is cleared in both load
     * callbacks.
     */
    private boolean isLoadingAd = false;
    private static boolean isIntertialAdsShowing = false;
    public static boolean isIntertialSplashShowing = false;

    /**
     * Starts true, becomes false after a load failure, and is set back to true by a later load or
     * by `clearDataBeforeInitSplash`.
     */
    private static boolean isAppOpenLoaded = true;
    /**
     * One-shot gate so the splash countdown triggers `checkAndShowOpenBeta` only once. It is
     * reopened by `resumeAppOpen` and `onDestroy`.
     */
    private boolean isHandlerAdsOpen = false;

    private Class splashActivityStart;
    /**
     * The activity the ad is shown on. It is not replaced while an app-open ad is showing, so it
     * stays on the app's own screen rather than the ad screen.
     */
    private Activity currentActivity;
    /**
     * Activity passed to the last `loadAd`. The full-screen callbacks reuse it for reloads, since
     * they receive no context of their own.
     */
    private Activity mContext;



    /**
     * Activities on which resume ads are suppressed. They are matched by simple class name in
     * `isActivityNotShowAds`.
     */
    private final List<Class> listActivityNotShowAds;

    private final Application myApplication;
    /**
     * Splash length in seconds, clamped to 3..20 by `setProgressBarView`.
     */
    private int TIME_DELAY_SPLASH;
    private static boolean isFirstOpenSplash = true;
    /**
     * Number of app-open ads shown since the last reset. While it is 0,
     * `checkTimeShowAppOpenAvailable` skips the cooldown entirely.
     */
    private static int countAppOpenShowed = 0;

    /**
     * Index into the ad unit id array for the next load attempt. It rises on each failure and
     * returns to 0 on success.
     */
    private int retryLoadAd = 0;

    /**
     * Registering both the per-activity callbacks and the process lifecycle observer means one
     * instance sees every screen change and every foreground/background switch for the
     * application.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;

        // Initialize list AD not show ads
        listActivityNotShowAds = new ArrayList<>();

        // Initialize default Setting
        this.splashActivityStart = null;

        // Register Activity callback Lifecycle
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Only writes a log line through `waitForUserReturn`. Nothing is deferred or scheduled.
     */
    public static void logAdShowDeferred() {
        waitForUserReturn();
    }

    private static void waitForUserReturn() {
        AdsTestUtils.logs("Empty because the user will go back to the activity that shows the ad");
    }

    /**
     * When the remote config was last requested. `scheduleLoadConfig` writes it and
     * `isAllowRefreshConfig` compares against it.
     */
    private static long lastTimeRefreshAPI = 0;

    private static volatile int typeLoadApi;

    public static boolean isInterstitialAdsShowing() {
        return isIntertialAdsShowing;
    }

    public static boolean isIsAppOpenLoaded() {
        return isAppOpenLoaded;
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(final @NonNull Activity activity) {
        AdsTestUtils.logs(">> onActivityStarted: " + activity);
        if (!AppOpenConfig.isAppOpenShowing()) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(final @NonNull Activity activity) {
        if (!AppOpenConfig.isAppOpenShowing())
            currentActivity = activity;

        // After a click, the ad activity can come back to the foreground. It is closed once, and
        // the same route as a dismiss is taken so the splash can move on.
        if (AppOpenConfig.isIsAppOpenClick() && activity instanceof AdActivity) {
            AppOpenConfig.setIsAppOpenClick(false);
            if (activity != null) {
                activity.finish();
            }
            // Reuses the dismiss route so the splash still advances to the main activity after a
            // click.
            showCallbackDismissAppOpen();
        }

        AdsTestUtils.logs("AppOpenManager", "onActivityResumed " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        AdsTestUtils.logs("AppOpenManager", "onActivityStopped " + activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AdsTestUtils.logs("AppOpenManager", "onActivityPaused " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        AdsTestUtils.logs("AppOpenManager", "onActivitySaveInstanceState " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        AdsTestUtils.logs("AppOpenManager", "onActivityDestroyed " + activity.getLocalClassName());

    }

    /**
     * LifecycleObserver methods
     */
    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground false: onStart");
        isAppHasBeenTakenToBackground = false;
        if (isSplashActivityName()) {
            AdsTestUtils.logs("AppOpenManager", "onStart from Splash");
            // Resetting the stored show time to 0 makes the cooldown pass on the splash. With `now
            // - 0` far above any delay, `checkTimeShowAppOpenAvailable` returns true once the show
            // count is non-zero.
            AppOpenConfig.setLastTimeShowAds(0);
            // Config is loaded only on the first splash start of the process.
            // `clearDataBeforeInitSplash` re-arms this.
            if (isFirstOpenSplash) {
                scheduleLoadConfig();
                isFirstOpenSplash = false;
            }
        } else {
            // Outside the splash, config is refreshed only after the interval in
            // `isAllowRefreshConfig` has passed.
            if (isAllowRefreshConfig()) {
                scheduleLoadConfig();
            }

            if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
                return;
            }
            // The check reads `currentActivity`, so this branch relies on an activity having
            // already started.
            if (isActivityNotShowAds()) {
                AdsTestUtils.logs("AppOpenManager", "onStart != Splash, beta not show");
            } else {
                if (AdsTestUtils.getAllCaseShowOpenBeta()) {

                    // Resume mode from config: 1 shows on any eligible activity, 2 shows only when
                    // the current screen is the configured main activity, and other values show
                    // nothing. Both modes are skipped while an interstitial is flagged as showing.
                    if (AdsTestUtils.getCheck_appopen_resume(AppContext.get().getContext()) == 1 && !isInterstitialAdsShowing()) {
                        //Show app open if inter or appopen not show
                        if (currentActivity != null) {
                            if (AdsTestUtils.isIsAdsTest())
                                Toast.makeText(currentActivity, "app open resume", Toast.LENGTH_SHORT).show();

                            showAdIfAvailable(currentActivity);
                        }
                    } else if (AdsTestUtils.getCheck_appopen_resume(AppContext.get().getContext()) == 2 && !isInterstitialAdsShowing()) {
                        if (isMainActivityCurrentToShowAds()) {
                            //only show on MainActivity
                            if (currentActivity != null) {
                                showAdIfAvailable(currentActivity);
                            }
                        }
                    }
                }

                AdsTestUtils.logs("AppOpenManager", "onStart != Splash, beta controlled, Ads showing= " + isInterstitialAdsShowing());

            }
        }
    }

    public static boolean isAppIsInBackground() {
        return isAppHasBeenTakenToBackground;
    }

    /**
     * Shows the ad if one is not already showing.
     */
    public void showAdIfAvailable(@NonNull final Activity activity) {
        if (!checkTimeShowAppOpenAvailable(AppOpenConfig.getLastTimeShowAds())) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen MAX NotAvailable.");
            return;
        }
        showAdIfAvailable(
                activity,
                new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        waitForUserReturn();
                    }
                });
    }

    /**
     * Shows the ad if one is not already showing.
     * <p>
     * if splash show
     */
    public void showAdIfSplash_AppOpenAndInterOpen() {

        if (!checkTimeShowAppOpenAvailable(AppOpenConfig.getLastTimeShowAds())) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen MAX NotAvailable.");
            return;
        }

        if (AppOpenConfig.isAppOpenShowing()) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is already showing.");
            return;
        }

        if (!isAdCacheAvailable()) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is not ready yet.");
            // Loading happens only when the network country is outside the EU or the consent
            // manager allows ad requests.
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()) {
                AdsTestUtils.logs("AppOpenManager", "canRequestAds 1 ");
                loadAd(currentActivity);
            }
            return;
        }

        AdsTestUtils.logs("AppOpenManager", "Will show ad.");

        if (!checkTimeShowAppOpenAvailable(AppOpenConfig.getLastTimeShowAds())) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen NotAvailable.");
            return;
        }

        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return;
        }

        if (AppOpenConfig.isAppOpenShowing()) {
            return;
        }

        if (currentActivity == null) {
            return;
        }
        AdsTestUtils.logs("AppOpenManager", "start show ad");

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            // An ad is shown only while the app is in the foreground and the app-level force flag
            // allows it. Otherwise it is skipped without any callback.
            if (!isAppHasBeenTakenToBackground && AdsTestUtils.isFoceShowOpenBetaByApp(AppContext.get().getContext())) {
                if (currentActivity != null) {
                    AdsTestUtils.logs("AppOpenManager", "Show ad");

                    splashAdOpen.show(currentActivity);
                    // The listener is attached right after `show`. Each paid event reports revenue
                    // to both trackers, tagged with the ad unit id.
                    splashAdOpen.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            MyTracking.trackRevenueAdmodFirebase(currentActivity, adValue, splashAdOpen.getAdUnitId(), "AppOpenBeta");
                            MyTracking.trackAdRevenueAdmobAppsFlyer(currentActivity, adValue, splashAdOpen.getAdUnitId(), "AppOpenBeta");
                        }
                    });
                }
            } else {
                AdsTestUtils.logs("AppOpenManager", "Will not show ad By App have MoveToBackground");
            }
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        AdsTestUtils.logs("AppOpenManager", "onResume:: " + isSplashActivityName());
        isAppHasBeenTakenToBackground = false;
        progress = PROGRESS.RESUME;

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground: Pause true");
        progress = PROGRESS.STOP;
        isAppHasBeenTakenToBackground = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground Stop true");
        progress = PROGRESS.STOP;
        stopCountDown();
        isAppHasBeenTakenToBackground = true;

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        isHandlerAdsOpen = false;
        clearDataBeforeInitSplash();
        stopCountDown();
        clearAllAds();
    }

    /**
     * The timestamp is written before the null check, so the refresh interval restarts even when
     * no activity is available to load with. A successful load tries to show the splash ad through
     * `handlerLoadOpenApp`.
     */
    private void scheduleLoadConfig() {
        lastTimeRefreshAPI = System.currentTimeMillis();
        if (currentActivity == null) return;
        LoggerSync.loadConfig(currentActivity, new ResultListener() {
            @Override
            public void onSuccessMessage() {
                handlerLoadOpenApp(1);
            }

            @Override
            public void onErrorMessage() {
            }
        });
    }

    /**
     * Utility method to check if ad was loaded less than n minutes ago.
     */
    private boolean wasLoadTimeLessThanNMinutesAgo(long numMinutes) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerMinute = 60000;
        return dateDifference < (numMilliSecondsPerMinute * numMinutes);
    }

    public Class getMainActivitySkip() {
        return mainActivitySkip;
    }

    /**
     * Target of the splash hand-off and the screen that mode 2 of the resume check matches. It is
     * set through `setMainActivityName`.
     */
    private Class mainActivitySkip;

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdCacheAvailable() {
        long delayOpenAds = AdsTestUtils.getTimedelay_app_open_ads(AppContext.get().getContext());
        if (splashAdOpen != null) {
            boolean wasLoadTimeLessThanNHoursAgo = wasLoadTimeLessThanNMinutesAgo(delayOpenAds);
            AdsTestUtils.logs(LOG_TAG, "isAdAvailable " + wasLoadTimeLessThanNHoursAgo);

            return wasLoadTimeLessThanNHoursAgo;
        }
        return false;
    }


    /**
     * Loads the ad unit at index `retryLoadAd`. Each failure advances the index and calls this
     * method again. For example, with three ids, failures at 0, 1 and 2 leave the index at 3, the
     * next call returns at once, and the splash progress is finished by the failure callback.
     */
    public void loadAd(Activity context) {
        mContext = context;
        AdsTestUtils.logs(LOG_TAG, "loadAd::  isLoadingAd :: " + isLoadingAd);
        AdsTestUtils.logs(LOG_TAG, "loadAd::  isAdCacheAvailable :: " + isAdCacheAvailable());
        String[] admodAppOpen = AdsTestUtils.getAdmobAppOpenBeta(context);
        if (retryLoadAd >= admodAppOpen.length) {
            return;
        }
        if (admodAppOpen.length == 0) {
            return;
        }
        if (isLoadingAd) {
            return;
        }
        // A fresh cached ad makes a new request unnecessary. A stale one is replaced.
        if (isAdCacheAvailable()) {
            return;
        }

        isLoadingAd = true;
        String openid = admodAppOpen[retryLoadAd];
        AdsTestUtils.logs(LOG_TAG, "loadAd::  openid :: " + openid);
        AppOpenAd.load(
                context,
                openid,
                AdsTestUtils.getDefaultAdRequest(context),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull final AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        retryLoadAd = 0;
                        splashAdOpen = ad;
                        // Attaching the shared callback here ties every loaded ad to the dismiss,
                        // impression and click handling below.
                        splashAdOpen.setFullScreenContentCallback(fullScreenContentCallback);
                        isAppOpenLoaded = true;
                        AppOpenManager.this.isLoadingAd = false;
                        loadTime = (new Date()).getTime();

                        String eventName = "APPOPEN_AdLoaded_H";
                        TrackingLibUtils.subscribeEvent(myApplication, eventName);
                        AdsTestUtils.setUserConsent(myApplication, true);


                        int countSplash = AdsTestUtils.getCountShowOpenBeta(AppContext.get().getContext());

                        if (isSplashActivityName()) {

                            int firstOpen = AdsTestUtils.getIs_showfirst_openbeta(AppContext.get().getContext());
                            AdsTestUtils.logs(LOG_TAG, "onAppOpenAdLoaded_H: countSplash = " + countSplash + ", firstOpen: " + firstOpen);

                            // Splash shows are skipped until the stored counter reaches the
                            // configured first-open value. For example, with a value of 1, the
                            // first splash load only raises the counter from 0 to 1, and the next
                            // splash load shows an ad.
                            if (countSplash >= firstOpen) {
                                if (currentActivity != null) {
                                    showAdIfSplash_AppOpenAndInterOpen();
                                }
                            }
                            countSplash += 1;
                            AdsTestUtils.setCountShowOpenBeta(AppContext.get().getContext(), countSplash);
                        } else {
                            // Loads on other screens still advance the same counter, so they bring
                            // the first splash show closer too.
                            countSplash += 1;
                            AdsTestUtils.setCountShowOpenBeta(AppContext.get().getContext(), countSplash);
                            AdsTestUtils.logs(LOG_TAG, "onAppOpenAdLoaded_H: !SplashScreen");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        AppOpenManager.this.isLoadingAd = false;
                        isAppOpenLoaded = false;
                        AdsTestUtils.logs(LOG_TAG, "onAppOpenAdFailedToLoad_H");
                        if (AdsTestUtils.isIsAdsTest())
                            Toast.makeText(context, "onAppOpenAdFailedToLoad_H", Toast.LENGTH_SHORT).show();

                        // Set true on every load failure. Nothing in this class reads it.
                        checkShowInterWhenAppOpenFail = true;
                        retryLoadAd++;
                        // `isLoadingAd` is already false here, so the retry with the next id is
                        // not blocked by the in-flight guard.
                        loadAd(context);

                        String[] admodAppOpen2 = AdsTestUtils.getAdmobAppOpenBeta(context);
                        if (retryLoadAd >= admodAppOpen2.length) {
                            // After every id has failed, the splash progress is ended early so the
                            // splash can move on. This happens only while the app is in the
                            // foreground, and the listener is dropped so it finishes once.
                            if (mProgressListener != null && !isAppIsInBackground()) {
                                mProgressListener.onFinishProgress();
                                mProgressListener = null;
                            }
                        }
                    }

                });
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        if (AppOpenConfig.isAppOpenShowing()) {
            AdsTestUtils.logs(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdCacheAvailable()) {
            AdsTestUtils.logs(LOG_TAG, "The app open ad is not ready yet.");
            // With no fresh ad, the caller is told right away that nothing will be shown, and a
            // load starts for next time.
            onShowAdCompleteListener.onShowAdComplete();
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()) {
                AdsTestUtils.logs(LOG_TAG, "canRequestAds 1 ");
                loadAd(activity);
            }

            return;
        }

        AdsTestUtils.logs(LOG_TAG, "Will show ad.");
        // The cooldown is checked again here, so callers that skip it, such as mode 2 in
        // `onStart`, are still limited.
        if (!checkTimeShowAppOpenAvailable(AppOpenConfig.getLastTimeShowAds())) {
            AdsTestUtils.logs(LOG_TAG, "TimeShowAppOpen NotAvaiable.");
            return;
        }

        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return;
        }

        if (AppOpenConfig.isAppOpenShowing()) {
            return;
        }

        // The ad is shown on `currentActivity`, not on the `activity` argument. The argument is
        // used only for loading.
        if (currentActivity == null) {
            return;
        }

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (!isAppHasBeenTakenToBackground && AdsTestUtils.isFoceShowOpenBetaByApp(AppContext.get().getContext())) {
                if (currentActivity != null) {
                    splashAdOpen.show(currentActivity);
                    splashAdOpen.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            MyTracking.trackRevenueAdmodFirebase(currentActivity, adValue, splashAdOpen.getAdUnitId(), "AppOpenBeta");
                            MyTracking.trackAdRevenueAdmobAppsFlyer(currentActivity, adValue, splashAdOpen.getAdUnitId(), "AppOpenBeta");
                        }
                    });
                }
            } else {
                AdsTestUtils.logs(LOG_TAG, "Will not show ad By App have MoveToBackground");
            }
        }
    }


    /**
     * Matches by simple class name. It returns false when no main activity has been configured.
     */
    private boolean isMainActivityCurrentToShowAds() {
        if (currentActivity == null) return false;
        String currentClassName = currentActivity.getClass().getSimpleName();
        if (getMainActivitySkip() != null && TextUtils.equals(currentClassName, getMainActivitySkip().getSimpleName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A linear scan over the suppressed list. Duplicate entries are harmless because the first
     * match returns.
     */
    private boolean isActivityNotShowAds() {
        String currentClassName = currentActivity.getClass().getSimpleName();
        for (Class activityClass : listActivityNotShowAds) {
            if (TextUtils.equals(currentClassName, activityClass.getSimpleName())) {
                AdsTestUtils.logs("AppOpenAds", "isActivityNotShowAds: true");
                return true;
            }
        }

        return false;
    }


    /**
     * Before any ad has been shown this returns true. After that, it needs at least the configured
     * number of seconds since the last show. For example, a delay of 30 needs 30,000 ms, so a show
     * 29 s ago is refused.
     */
    private boolean checkTimeShowAppOpenAvailable(long lastTimeShowAds) {
        int countAppOpenShowed = AppOpenManager.getCountAppOpenShowed();
        if (countAppOpenShowed <= 0) {
            return true;
        }
        long delayShowAppopenResume = AdsTestUtils.getTimedelay_appopen_resume(AppContext.get().getContext());
        return (System.currentTimeMillis() - lastTimeShowAds) >= delayShowAppopenResume * 1000;
    }


    /**
     * Called once per countdown through `handlerLoadOpenApp`. The return value is false on every
     * path.
     */
    private boolean checkAndShowOpenBeta() {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return false;
        }
        AdsTestUtils.logs(LOG_TAG, "checkAndShowOpenBeta: ");
        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (currentActivity != null) {
                showAdIfSplash_AppOpenAndInterOpen();
            }
        }
        return false;
    }

    public boolean checkShowInterWhenAppOpenFail = false;
    /**
     * Becomes true on the first countdown tick, so a config-load success that arrives earlier does
     * not trigger a show by itself.
     */
    private boolean isCanShowOpenBeta = false;


    public static boolean isAllowRefreshConfig() {
        // The config value is in units of ten minutes: 10*60*1000 ms times `time`. For example, a
        // value of 3 requires more than 1,800,000 ms, which is 30 minutes, since the last refresh.
        long time = AdsTestUtils.getTime_reload_api(AppContext.get().getContext());
        return (System.currentTimeMillis() - lastTimeRefreshAPI) > (10 * 60 * 1000 * time);
    }

    /**
     * Matches by simple class name. It is false when either the current activity or the configured
     * splash class is missing.
     */
    private boolean isSplashActivityName() {
        if (currentActivity == null || splashActivityStart == null) return false;
        String currentClassName = currentActivity.getClass().getSimpleName();
        String splashClassName = splashActivityStart.getSimpleName();
        if (TextUtils.equals(currentClassName, splashClassName)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isIsIntertialSplashShowing() {
        return isIntertialSplashShowing;
    }

    public static int getCountAppOpenShowed() {
        return countAppOpenShowed;
    }

    /**
     * Called from `onAdShowedFullScreenContent`. Once this is above 0, the cooldown check starts
     * applying.
     */
    public static void setCountAppOpenShowedAuto() {
        AppOpenManager.countAppOpenShowed += 1;
    }

    public static void setCountAppOpenShowed(int countAppOpenShowed) {
        AppOpenManager.countAppOpenShowed = countAppOpenShowed;
    }

    public static boolean isAppOpenShowed = false;
    public static boolean isAppHasBeenTakenToBackground = false;


    public static long getLastTimeShowAds() {
        return lastTimeShowAds;
    }

    public static void setLastTimeShowAds(long timeShowAds) {
        lastTimeShowAds = timeShowAds;
    }

    public static void setIsIntertialSplashShowing(boolean isInterSplashShowing) {
        AppOpenManager.isIntertialSplashShowing = isInterSplashShowing;
    }

    public static void setIsAppHasBeenTakenToBackground(boolean value) {
        AppOpenManager.isAppHasBeenTakenToBackground = value;
    }

    public static void setIsIntertialAdsShowing(boolean isInterstitialAdsShowing) {
        AppOpenManager.isIntertialAdsShowing = isInterstitialAdsShowing;
    }


    // if open main ac, not allow open main ac again
    public static boolean isOpenMainActity = false;

    public static boolean isIsOpenMainActivity() {
        return isOpenMainActity;
    }

    public static void clearAllAds() {
        AppOpenManager.setIsIntertialAdsShowing(false);
    }

    /**
     * Re-arms splash behavior: the main activity may be launched again, the first-splash config
     * load runs again, and the cooldown is bypassed again.
     */
    public static void clearDataBeforeInitSplash() {
        AppOpenManager.isOpenMainActity = false;
        AppOpenManager.isFirstOpenSplash = true;
        AppOpenManager.countAppOpenShowed = 0;
        AppOpenManager.isAppOpenLoaded = true;
    }


    /**
     * Hands the splash off to the main activity after the ad closes or after a click. It does
     * nothing unless the current screen is the splash and the main class is set. It also drops the
     * progress listener, so the countdown does not finish progress a second time.
     */
    public void showCallbackDismissAppOpen() {
        if (currentActivity == null) return;
        if (mainActivitySkip == null) return;

        if (isSplashActivityName() && !isOpenMainActity) {
            mProgressListener = null;
            isOpenMainActity = true;
            Intent intent = new Intent(currentActivity, mainActivitySkip);
            currentActivity.startActivity(intent);
            currentActivity.finish();
            AppOpenConfig.setIsAppOpenClick(false);
        }
    }

    /**
     * SET DEFAULT PROGRESS BAR
     */


    private MySplashProgressListenner mProgressListener;
    /**
     * Handle for the splash countdown. It is disposed by `stopCountDown` and replaced on each
     * `resumeAppOpen`.
     */
    private Disposable disposableCountDown;

    /**
     * Last emitted tick value. It is the start value the next countdown resumes from.
     */
    private int progressStart = 0;

    private PROGRESS progress = PROGRESS.START;

    public AppOpenManager setListActivityNotShowAds(Class... activityNotShowAds) {
        // Classes are appended, so repeated calls add to the list rather than replacing it. A null
        // or empty call is ignored.
        if (activityNotShowAds == null || activityNotShowAds.length == 0) return this;
        listActivityNotShowAds.addAll(Arrays.asList(activityNotShowAds));
        return this;
    }

    public AppOpenManager setSplashActivityName(Class splashActivity) {
        if (splashActivity == null) return this;
        splashActivityStart = splashActivity;
        return this;
    }

    public AppOpenManager setMainActivityName(Class mainActivity) {
        if (mainActivity == null) return this;
        mainActivitySkip = mainActivity;
        return this;
    }


    /**
     * Attaches the splash listener, restarts progress from 0, and clamps the configured duration:
     * 2 becomes 3, 8 stays 8, and 30 becomes 20. It then starts the countdown.
     */
    public void setProgressBarView(MySplashProgressListenner progressView) {
        this.mProgressListener = progressView;
        progressStart = 0;
        int durationSplash = AdsTestUtils.getSplash_delay(AppContext.get().getContext());

        if (durationSplash <= 3) {
            TIME_DELAY_SPLASH = 3;
        } else {
            TIME_DELAY_SPLASH = Math.min(durationSplash, 20);
        }
        resumeAppOpen();
    }

    public void resumeAppOpen() {
        AdsTestUtils.logs(LOG_TAG, "loadAd::  TIME_DELAY_SPLASH :: " + TIME_DELAY_SPLASH);

        isHandlerAdsOpen = false;
        // The tick period in ms, so that 100 ticks span the splash length. For example, 5 s gives
        // 50 ms per tick.
        int i = TIME_DELAY_SPLASH * 1000 / 100;
        if (mProgressListener != null) mProgressListener.onStartProgess(i);

        // The progress start is still reported, but no countdown runs while an app-open ad is on
        // screen.
        if (AppOpenConfig.isAppOpenShowing()) return;

        // Emits 100 consecutive values starting at `progressStart`. After a resume from 40, values
        // run 40..139, and the check for 99 ends it after 60 ticks. Ticks are delivered on the
        // main thread because they touch UI listeners.
        disposableCountDown = Observable.intervalRange(progressStart, 100, 0, i, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    progressStart = aLong.intValue();
                    if (mProgressListener != null) mProgressListener.onUpdateProgress(progressStart);

                    isCanShowOpenBeta = true;
                    // Calling this on every tick is cheap because `isHandlerAdsOpen` lets only the
                    // first call through.
                    handlerLoadOpenApp(2);

                    // Reaching 99 ends the splash wait whether or not an ad appeared. The listener
                    // is cleared so later failure or dismiss paths do not finish progress again.
                    if (aLong >= 99) {
                        stopCountDown();
                        if (mProgressListener != null) {
                            mProgressListener.onFinishProgress();
                            mProgressListener = null;
                        }
                    }
                }, throwable -> {
                    stopCountDown();
                    AdsTestUtils.logs(LOG_TAG, "Throwable");
                });
    }


    /**
     * Shared by the config-load success and the countdown ticks. Whichever arrives first after the
     * countdown has started triggers the show attempt, and the gate blocks the rest.
     */
    private void handlerLoadOpenApp(int from) {
        if (isHandlerAdsOpen) return;
        AdsTestUtils.logs(LOG_TAG, "handlerLoadOpenApp: isCanShowOpenBeta :: " + isCanShowOpenBeta);
        if (!isCanShowOpenBeta) return;
        isHandlerAdsOpen = true;
        //Check and show appOpenBeta
        checkAndShowOpenBeta();
    }


    /**
     * Safe to call repeatedly or before any countdown exists. Disposing an already disposed handle
     * does nothing.
     */
    public void stopCountDown() {
        if (disposableCountDown != null) {
            disposableCountDown.dispose();
        }
    }

    /**
     * One callback instance is shared by every ad loaded here. It keeps the cached ad, the show
     * count, the show time and the splash hand-off consistent.
     */
    private FullScreenContentCallback fullScreenContentCallback
            = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            // Set the reference to null so isAdCacheAvailable() returns false.
            super.onAdDismissedFullScreenContent();
            splashAdOpen = null;
            // Clears the showing flag that every show path checks.
            AppOpenConfig.setIsAppOpenShowed(false);
            AdsTestUtils.logs(LOG_TAG, "onAdDismissedFullScreenContent.");
            setLastTimeShowAds(System.currentTimeMillis());
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()) {
                AdsTestUtils.logs(LOG_TAG, "canRequestAds 2 ");
                // The reload uses `mContext`, the activity from the last `loadAd`, because this
                // callback has no context of its own.
                loadAd(mContext);
            }


            AppOpenManager.setIsIntertialSplashShowing(true);

            // After the show time is recorded and a reload is started, the splash moves on to the
            // main activity.
            showCallbackDismissAppOpen();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when fullscreen content failed to show.
            // Set the reference to null so isAdCacheAvailable() returns false.
            super.onAdFailedToShowFullScreenContent(adError);
            // A failed show also consumes the cached ad, so the next show attempt loads a new one.
            splashAdOpen = null;
            AppOpenConfig.setIsAppOpenShowed(false);
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()) {
                AdsTestUtils.logs(LOG_TAG, "canRequestAds 3 ");

                loadAd(mContext);
            }
            checkShowInterWhenAppOpenFail = true;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            super.onAdShowedFullScreenContent();
            // Counting the show here activates the cooldown in `checkTimeShowAppOpenAvailable`
            // from the next attempt on.
            AppOpenManager.setCountAppOpenShowedAuto();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            // The showing flag is raised only on impression, so it stays set until the dismiss or
            // show-failure callback clears it.
            AppOpenConfig.setIsAppOpenShowed(true);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());

            AppOpenManager.setIsIntertialSplashShowing(true);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            // Read by `onActivityResumed` to close the lingering ad screen and continue the splash
            // hand-off.
            AppOpenConfig.setIsAppOpenClick(true);
        }

    };

}
