package com.core.adslib.sdk.openbeta;

/**
 * Callbacks of the full-screen native ad shown on the way to the main screen.
 */
public interface OnDirectToMain {
    /**
     * The user pressed skip: continue to the main screen.
     */
    void onContinueAction();

    /**
     * The ad view was inflated into its container.
     */
    void onInflateView();
}
