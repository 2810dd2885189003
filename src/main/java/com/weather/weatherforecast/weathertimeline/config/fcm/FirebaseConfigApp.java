package com.weather.weatherforecast.weathertimeline.config.fcm;

import androidx.core.text.g_2;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseConfigApp {
    /**
     * Requests the current messaging token asynchronously. The result is delivered to g_2.
     */
    public static void getToken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new g_2());
    }
}
