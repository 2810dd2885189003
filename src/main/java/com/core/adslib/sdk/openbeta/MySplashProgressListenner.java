package com.core.adslib.sdk.openbeta;

/**
 * The splash progress run by AppOpenManager: 100 ticks over the splash delay, then finish.
 */
public interface MySplashProgressListenner {
    /**
     * A countdown (re)starts; max is the tick length in milliseconds.
     */
    void onStartProgess(int max);

    void onUpdateProgress(int progress);

    /**
     * The countdown ended, or every app-open ad failed to load: the splash may go on to main.
     */
    void onFinishProgress();
}
