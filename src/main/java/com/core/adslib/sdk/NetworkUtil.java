package com.core.adslib.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check made before every ad request, so no request is sent while offline.
 */
public class NetworkUtil {

    /**
     * True when the device has an active, connected network. A null context, or no connectivity
     * service, counts as offline.
     */
    public static boolean isNetworkConnect(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
