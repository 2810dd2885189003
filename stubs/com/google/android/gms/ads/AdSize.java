// Stand-in for the Google Mobile Ads SDK's AdSize: the width (dp) a banner is given and, for inline banners, its height cap.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    /** Height cap in dp for an inline banner; 0 for an anchored one, whose height comes with the ad. */
    private final int maxHeight;

    private AdSize(int width, int maxHeight) {
        this.width = width;
        this.maxHeight = maxHeight;
    }

    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 0);
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }
}
