/*
 * Runs as a background job that, when its intent carries the refresh flag, looks up the address
 * whose id the intent names and keeps it in a field. Callers queue work through the static
 * enqueueWork, which sends every request to this class under one fixed job id. onCreate builds the
 * helper before any work is handled. A separate check tells whether a country code is in a fixed
 * list of codes.
 */
package com.weather.weatherforecast.weathertimeline.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;

import java.util.Arrays;

public class WallpaperDataService extends JobIntentService {
    /**
     * JobIntentService groups work by this id, so every enqueue for this class must pass the same
     * value.
     */
    private static final int JOB_ID = 6666;
    /**
     * Two-letter codes used by shouldGetWallpaperMyServer; matching is exact and case-sensitive,
     * so "vn" does not match "VN".
     */
    public static final String[] COUNTRY_CODES = new String[]{"VN", "ZA", "US", "GB", "TR", "PT", "MK", "KR", "JP", "ID", "DE", "CA", "AU"};

    private Context mContext;
    private WallpaperHelper mWallpaperHelper;
    private Address mAddress;

    public static void enqueueWork(Context context, Intent work) {
        JobIntentService.enqueueWork(context, WallpaperDataService.class, JOB_ID, work);
    }

    private void getWallpaperFromFlikr(String countryCode) {
    }

    private boolean shouldGetWallpaperMyServer(String countryCode) {
        // The array is wrapped as a list and compared with equals; a null code matches nothing and
        // returns false.
        return Arrays.asList(COUNTRY_CODES).contains(countryCode);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        mWallpaperHelper = new WallpaperHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        mContext = getApplicationContext();
        if (intent.getExtras() != null) {
            try {
                Bundle extras = intent.getExtras();
                // Only the presence of the refresh key matters, not its value; getLong gives 0
                // when ADDRESS_ID is absent.
                if (extras.containsKey(WallpaperKeys.WALLPAPER_REFRESH)) {
                    long addressId = extras.getLong(WallpaperKeys.ADDRESS_ID);
                    // The lookup goes through the helper held by the shared module instance, not
                    // the mWallpaperHelper built in onCreate.
                    mAddress = ApplicationModules.getInstances()
                            .getWallpaperHelper().getAddressById(addressId);
                }
            } catch (Exception e) {
                // Any failure is logged and swallowed, so the job still ends normally and mAddress
                // keeps its earlier value.
                DebugLog.loge(e);
            }
        }
    }

    @Override
    public boolean stopService(Intent name) {
        return super.stopService(name);
    }

}
