/*
 * Keeps one lazily created wrapper around the Firebase Remote Config instance. Its constructor
 * sets a one-hour minimum fetch interval. fetch then fetches and activates values and reports
 * completion to a RemoteConfigFetchListener that holds this wrapper.
 */
package com.weather.weatherforecast.weathertimeline.config;

import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.utility.DebugLog;

import configlisteners.RemoteConfigFetchListener;

public class RemoteConfig {
    @Nullable
    private static RemoteConfig remoteConfig = null;
    public FirebaseRemoteConfig firebaseRemoteConfig;

    private RemoteConfig() {

        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600-second minimum, a fetch made within an hour of the last one is served from
        // the cache.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

    }

    public static RemoteConfig getInstance() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfig();
        }
        return remoteConfig;
    }

    public void fetch() {
        DebugLog.logd("fetch");
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new RemoteConfigFetchListener(this));
    }

    /**
     * Callback contract: Successful receives a string value, and onFail carries nothing.
     */
    public interface ConfigOnCompleteListener {
        void Successful(String value);
        void onFail();
    }
}
