/*
 * Fetches the device advertising ID on a background thread and logs it when the task finishes,
 * returning null when Play services cannot supply it.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.utility.DebugLog;

import java.io.IOException;

public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
    public final Context context;

    public AdvertisingIdTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final String doInBackground(Void... params) {

        // Stays null if any of the three caught exceptions is thrown; the NullPointerException
        // handler below then turns that into a null result.
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String advertId;
        try {
            advertId = adInfo.getId();
        } catch (NullPointerException e) {
            advertId = null;
            e.printStackTrace();
        }
        return advertId;
    }

    @Override
    public final void onPostExecute(String advertId) {

        // Runs on the main thread with the doInBackground result, and a null ID is logged as the
        // text null.
        DebugLog.logd("advertId :: " + advertId);
    }

}
