// Stand-in for the Google Mobile Ads SDK's ResponseInfo: what the server sent with a loaded ad. No ad loads here, so none is ever made.
package com.google.android.gms.ads;

import android.os.Bundle;

public abstract class ResponseInfo {
    public abstract Bundle getResponseExtras();
}
