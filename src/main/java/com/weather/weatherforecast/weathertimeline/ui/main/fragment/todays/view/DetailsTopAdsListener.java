/*
 * Waits for a popup ad shown from the details card to close, then pushes an index detail fragment
 * into the main activity's detail container. The open and preload callbacks are empty, so
 * navigation happens only after the ad is dismissed.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.details.current.IndexDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

public final class DetailsTopAdsListener implements OnAdsPopupListener {
    public final DetailsTopView detailsTopView;

    @Override // com.core.adslib.sdk.OnAdsPopupListener
    public final void onAdOpened() {
    }

    public DetailsTopAdsListener(DetailsTopView detailsTopView) {
        this.detailsTopView = detailsTopView;
    }

    @Override // com.core.adslib.sdk.OnAdsPopupListener
    public final void onAdsClose() {
        ((MainActivity) this.detailsTopView.mContext).pushFragment(true, R.id.fr_container_detail, new IndexDetailFragment());
    }

    @Override // com.core.adslib.sdk.OnAdsPopupListener
    public final void onPreloadIfNeed() {
    }
}
