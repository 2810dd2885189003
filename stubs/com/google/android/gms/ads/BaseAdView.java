// Stand-in for the Google Mobile Ads SDK's BaseAdView: a banner view that stays empty; every load ends in "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingLoad;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private AdSize adSize;
    private String adUnitId;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
        this.onPaidEventListener = onPaidEventListener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The request gets no ad: the listener is told so on the main thread, and the view stays empty. */
    public void loadAd(AdRequest adRequest) {
        mainHandler.removeCallbacks(pendingLoad);
        pendingLoad = () -> {
            pendingLoad = null;
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
            }
        };
        mainHandler.post(pendingLoad);
    }

    public boolean isLoading() {
        return pendingLoad != null;
    }

    /** Only a loaded banner can be collapsible, and none loads. */
    public boolean isCollapsible() {
        return false;
    }

    /** Nothing is shown, so there is nothing to pause. */
    public void pause() {
    }

    public void resume() {
    }

    /** Drops a load still under way, so its listener hears nothing more. */
    public void destroy() {
        mainHandler.removeCallbacks(pendingLoad);
        pendingLoad = null;
        adListener = null;
        onPaidEventListener = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
