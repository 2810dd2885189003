/*
 * Routes popup-ad, banner-ad and activity-result callbacks back into MainActivity, with the int
 * type choosing the behaviour. For type 0, closing a popup ad pops the fragment back stack and no
 * preload is done. For any other type, closing the ad launches the my-location screen and the
 * back-press popup is prepared. Activity results go to handleBackResult, which reloads the
 * presenter's addresses for every type except 1.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.core.adslib.sdk.OnBannerAdListener;
import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;

public final class MainActivityAdCallbacks implements OnAdsPopupListener, ActivityResultCallback, OnBannerAdListener {
    /**
     * Picks the branch in each switch. onAdsClose and onPreloadIfNeed only tell 0 apart from
     * everything else, while handleBackResult only singles out 1.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityAdCallbacks(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onAdsClose() {
        switch (this.type) {
            case 0:
                this.activity.getSupportFragmentManager().popBackStack();
                return;
            default:
                // The my-location screen's result comes back through mStartMyLocationForResult,
                // which is not this callback.
                this.activity.mStartMyLocationForResult.launch(MyLocationActivity.getStartIntent(this.activity.mContext));
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        handleBackResult((ActivityResult) obj);
    }

    @Override
    public final void onAdClose(boolean z) {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onPreloadIfNeed() {
        switch (this.type) {
            case 0:
                return;
            default:
                this.activity.mAdManager.initPopupInAppOnBack();
                return;
        }
    }

    public final void handleBackResult(ActivityResult activityResult) {
        switch (this.type) {
            case 1:
                return;
            default:
                MainActivity mainActivity = this.activity;
                // The reload is skipped while the activity has no presenter.
                if (mainActivity.mPresenter != null) {
                    mainActivity.mPresenter.handleGoBackMainActivity();
                    return;
                }
                return;
        }
    }
}
