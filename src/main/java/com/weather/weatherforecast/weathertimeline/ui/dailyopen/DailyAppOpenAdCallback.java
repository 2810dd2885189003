/*
 * Forwards interstitial ad events to the presenter. A loaded ad is shown at once. A closed ad and
 * a failed load both end the screen through the view's onDismiss.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen;

import com.core.adslib.sdk.customize.AmoIntertitialAd;

public final class DailyAppOpenAdCallback implements AmoIntertitialAd.IntertitialAdCallback {

    public final DailyAppOpenPresenter presenter;

    public DailyAppOpenAdCallback(DailyAppOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onAdLoaded() {
        // No wait between load and display.
        presenter.showAd();
    }

    @Override
    public final void onAdsClose() {
        // The null check skips dismissal once the view has been detached.
        if (presenter.getMvpView() != null) presenter.getMvpView().onDismiss();
    }

    @Override
    public final void onAdFailedToLoad() {
        if (presenter.getMvpView() != null) presenter.getMvpView().onDismiss();
    }
}
