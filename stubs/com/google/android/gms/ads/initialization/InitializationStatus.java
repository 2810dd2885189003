// Stand-in for the Google Mobile Ads SDK's InitializationStatus: the state of the mediation adapters after start-up (here there are none).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
