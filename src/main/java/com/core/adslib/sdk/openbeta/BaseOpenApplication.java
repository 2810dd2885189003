package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;

import com.appsflyer.AppsFlyerLib;

/**
 * Application base of an app that uses this library: it makes the library's context available
 * and owns the one AppOpenManager, which follows the activities and the process lifecycle.
 */
public class BaseOpenApplication extends Application {
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.get().init(this);
        appOpenManager = new AppOpenManager(this);
    }

    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    /**
     * Starts loading the app-open ad for the splash; its failure finishes the splash progress.
     */
    public void loadAd(Activity activity) {
        appOpenManager.loadAd(activity);
    }

    /**
     * Hands the messaging token to AppsFlyer for uninstall measurement.
     */
    public void trackUnInstallAppFlyer(String token) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
