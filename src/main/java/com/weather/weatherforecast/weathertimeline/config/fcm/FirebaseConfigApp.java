package com.weather.weatherforecast.weathertimeline.config.fcm;

import com.google.firebase.messaging.FirebaseMessaging;
import com.utility.DebugLog;

public class FirebaseConfigApp {
    /**
     * Requests the current messaging token asynchronously. A successful result is logged.
     */
    public static void getToken(){
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) DebugLog.logd(task.getResult());
        });
    }
}
