// Stand-in for the Google Mobile Ads SDK's ServerSideVerificationOptions: reward-callback data (the app sets none).
package com.google.android.gms.ads.rewarded;

public final class ServerSideVerificationOptions {
    private ServerSideVerificationOptions() {
    }

    public static final class Builder {
        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
