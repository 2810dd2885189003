/*
 * Passes a consent form dismissal, and any FormError it carries, to one of two static handlers
 * chosen by the integer given at construction, so one listener class serves both the navigation
 * menu and the settings screen.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.weather.weatherforecast.weathertimeline.ui.settings.SettingsFragment;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;

    public ConsentFormDismissListener(int i) {
        this.kind = i;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        int i = this.kind;
        // Only 0 reaches the navigation menu handler; any other value, including negative ones,
        // goes to the settings handler.
        if (i == 0) {
            NavigationMenuView.onPrivacyFormResult(formError);
        } else {
            SettingsFragment.onPrivacyFormDismissed(formError);
        }
    }
}
