/*
 * A sub-view that puts a prebuilt ad View inside the fr_banner_ad frame of view_banner_ad, moving
 * the ad out of any earlier parent first.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;

public class BannerView extends BaseSubView {
    @BindView(R.id.fr_banner_ad)
    FrameLayout frBannerAd;

    private View adView;

    public BannerView(Context context, View adView) {
        super(context);
        // Assigned before onCreate is called, so the ad view is already set for whatever onCreate
        // runs.
        this.adView = adView;
        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_banner_ad;
    }

    @Override
    public void init(Context mContext) {
        super.init(mContext);

        if (this.adView != null && frBannerAd != null) {
            try {
                // A View can have only one parent, so addView would throw if the ad were still
                // attached. removeAllViews removes every child of that old parent, not just the
                // ad.
                if (this.adView.getParent() != null)
                    ((ViewGroup) this.adView.getParent()).removeAllViews();


                frBannerAd.removeAllViews();
                frBannerAd.addView(this.adView);
            } catch (Exception e) {
                DebugLog.loge(e);
            }
        }
    }
}
