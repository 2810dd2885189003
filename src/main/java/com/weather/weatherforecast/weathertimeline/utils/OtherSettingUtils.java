package com.weather.weatherforecast.weathertimeline.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weather.weatherforecast.weathertimeline.BuildConfig;
import com.weather.weatherforecast.weathertimeline.ui.start.PrivacyActivity;

/**
 * The "about the app" actions of the menu and the settings: share, rate, more apps, feedback,
 * subscriptions and the privacy policy.
 */
public class OtherSettingUtils {

    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String WEB_DETAILS = "https://play.google.com/store/apps/details?id=";

    /**
     * Shares the app's name and its store address as text, through the system's chooser.
     */
    public static void shareApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName(context));
        intent.putExtra(Intent.EXTRA_TEXT, appName(context) + "\n" + WEB_DETAILS + context.getPackageName());
        start(context, Intent.createChooser(intent, null));
    }

    /**
     * Opens the app's page in the store app, or in the browser where there is no store app.
     */
    public static void rateApps(Context context) {
        openStorePage(context);
    }

    /**
     * The store page of the app, which lists the developer's other apps.
     */
    public static void moreApps(Context context) {
        openStorePage(context);
    }

    /**
     * A mail to the support address, with the app's name and version as subject.
     */
    public static void feedbackEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.EMAIL_COMPANY));
        intent.putExtra(Intent.EXTRA_SUBJECT, appName(context) + " " + BuildConfig.VERSION_NAME);
        start(context, Intent.createChooser(intent, null));
    }

    /**
     * The store's page where the user manages (and cancels) subscriptions.
     */
    public static void browserSubscriptions(Context context) {
        openUrl(context, Constants.PLAY_STORE_SUBSCRIPTION_URL);
    }

    public static void showPrivacyPolicy(Context context) {
        start(context, new Intent(context, PrivacyActivity.class));
    }

    private static void openStorePage(Context context) {
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUrl(context, WEB_DETAILS + context.getPackageName());
        }
    }

    /**
     * Nothing happens on a device without a browser.
     */
    private static void openUrl(Context context, String url) {
        try {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String appName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
