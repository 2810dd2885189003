// Stand-in for Google Maps' UiSettings (play-services-maps, left off: see README): keeps the gesture switch.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
