/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived logs each
 * message, ignores uninstall-tracking pushes, and copies the data fields into a MessageEntity.
 * onNewToken passes each new token to the application singleton.
 */
package com.weather.weatherforecast.weathertimeline.config.fcm;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        DebugLog.logd("onMessageReceived");
        // A null message ends handling before any field is read.
        if (remoteMessage == null)
            return;

        if (remoteMessage.getNotification() != null) {
            DebugLog.logd("push Notification Normal");
        }

        // Messages whose data holds this key end here, before the field parsing below.
        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) return;

        // An empty data map skips parsing. The entity's id comes from the "id_product" key, and
        // any missing key leaves its field null.
        if (remoteMessage.getData().size() > 0) {
            try {
                DebugLog.logd("push with json " + remoteMessage.getData().toString());
                String title = remoteMessage.getData().get("title");
                String content = remoteMessage.getData().get("content");
                String id_product = remoteMessage.getData().get("id_product");
                String type = remoteMessage.getData().get("type");

                MessageEntity messageEntity = new MessageEntity();
                messageEntity.title = title;
                messageEntity.content = content;
                messageEntity.id = id_product;
                messageEntity.type = type;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Goes through BaseApp.getInstance(), which returns the instance assigned in
        // BaseApp.onCreate when that has already run.
        BaseApp.getInstance().trackUnInstallAppFlyer(token);
    }

}
