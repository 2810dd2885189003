// Stand-in for the Google Mobile Ads SDK's MediaContent: the image or video of a loaded native ad (none loads here).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
