package com.core.adslib.sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Holds no state and passes any dismissal error to GDPRInterstitialLoadCallback.ignoreFormError.
 */
public final class ConsentFormDismissCallback implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        GDPRInterstitialLoadCallback.ignoreFormError(formError);
    }
}
