package com.weather.weatherforecast.weathertimeline.config.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 43: the messaging service as Firebase hands it intents: a new token goes on to the app, a
 * data message is read and dropped, and nothing is posted.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends NotificationHost {

    @Test
    public void aNewTokenAndADataMessageReachTheServiceAndPostNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1"));
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m-1")
                .putExtra("title", "Sale")
                .putExtra("content", "Half price")
                .putExtra("type", "promo")
                .putExtra("id_product", "p1"));
        service.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m-2")
                .putExtra("af-uinstall-tracking", "x"));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
