// Stand-in for Google's User Messaging Platform ConsentForm: a consent form and the listener told when it is dismissed.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed normally (always, here: no form is shown). */
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
