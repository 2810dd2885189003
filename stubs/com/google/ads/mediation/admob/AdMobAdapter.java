// Stand-in for AdMob's mediation adapter class, which the app names only as the key of its network-extras bundle.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
