// Stand-in for the Google Mobile Ads SDK's AdActivity: the activity a full-screen ad runs in (never started here: no ad shows).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
