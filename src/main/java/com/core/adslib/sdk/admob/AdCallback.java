/*
 * Callbacks through which an ad load and show reports load, failure, impression, close and
 * continuation.
 */
package com.core.adslib.sdk.admob;

import androidx.annotation.Nullable;

public interface AdCallback {
    void onAdClosed();

    void onAdFailedToLoad(@Nullable String mess);

    void onAdFailedToShow(@Nullable String mess);

    void onAdImpression();

    void onAdLoaded();

    void onNextAction();
}
