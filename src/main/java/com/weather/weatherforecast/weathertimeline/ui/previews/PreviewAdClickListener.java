/*
 * When the preview screen's custom native ad reports a reset click, resets the ad's call-to-action
 * if an ad is loaded, then opens the detail flow from the clicked view.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import android.view.View;

import com.core.adslib.sdk.customize.NativeCustomAd;

public final class PreviewAdClickListener implements NativeCustomAd.OnCustomClickListener {
    public final PreviewActivity activity;

    public PreviewAdClickListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    @Override
    public final void onResetClick(View view) {
        PreviewActivity previewActivity = activity;
        if (previewActivity.amoNativeAd != null) {
            previewActivity.amoNativeAd.resetCTA();
        }
        previewActivity.startDetailWithView(view);
    }
}
