package com.core.adslib.sdk.crossads;

/**
 * Told what happens to the promotion views: each call carries the name of the view (or event).
 */
public interface CrossTrackingListenner {
    void onSponsoredAllClick(String nameEvent);

    void onClickView(String nameAdsClick);

    void onDisplayView(String nameAdsDisplay);

    void onCloseView(String nameAdsClose);
}
