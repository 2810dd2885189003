package com.weather.weatherforecast.weathertimeline.ui.dailyopen;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Job 37: a tap on the ongoing weather notification opens the screen the remote setting names;
 * the daily-open screen then hands off to the main screen, when the interstitial fails to fill
 * or, offline, when its countdown ends.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyAppOpenActivityTest {
    private static final String MAIN = "com.weather.weatherforecast.weathertimeline.ui.main.MainActivity";
    private Application app;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        // A fresh process: no screen of the app is open (the count is static, and earlier tests in
        // this JVM leave their activities counted).
        BaseApp.mActivityCount = 0;
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The tap intent of the ongoing notification, built as NotificationOnGoingWork builds row 0. */
    private Intent notificationTap() {
        Weather weather = new Weather();
        weather.setAddressFormatted("Hanoi, Vietnam");
        Currently currently = new Currently();
        currently.setTemperature(21.4);
        currently.setPrecipProbability("0.2");
        currently.setSummary("Clear");
        currently.setIcon("clear-day");
        weather.setCurrently(currently);
        Notification notification = new NotificationOnGoingRow(app, "WORK_ON_GOING0").notification(weather, new AppUnits());
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private Intent waitForNextActivity() {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void notificationTapOpensDailyOpenWhichReachesMainWhenNoAdFills() {
        MyRemoteServer.setRemoteAppOpen(2);

        Intent tap = notificationTap();
        assertEquals(DailyAppOpenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("APP_COME_FROM_NOTIFICATION_ONGOING", tap.getStringExtra("KEY_NOTIFICATION_OPEN_APP"));

        DailyAppOpenActivity activity = Robolectric.buildActivity(DailyAppOpenActivity.class, tap).setup().get();
        Intent next = waitForNextActivity();

        assertNotNull("the daily-open screen never opened the main screen", next);
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheCountdownLeadsToMain() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MyRemoteServer.setRemoteAppOpen(2);

        ActivityController<DailyAppOpenActivity> controller =
                Robolectric.buildActivity(DailyAppOpenActivity.class, notificationTap()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline no ad is requested, so nothing answers before the countdown: the default delay
        // (20 s) is clamped to 12 s.
        clock.advanceTimeBy(11, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the countdown never opened the main screen", next);
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void withTheAppAlreadyOpenTheTapGoesStraightToMain() {
        MyRemoteServer.setRemoteAppOpen(2);
        BaseApp.mActivityCount = 2;

        assertEquals(MAIN, notificationTap().getComponent().getClassName());
    }

    @Test
    public void remoteSettingZeroOpensTheSplash() {
        MyRemoteServer.setRemoteAppOpen(0);

        assertEquals("com.weather.weatherforecast.weathertimeline.ui.start.StartActivity",
                notificationTap().getComponent().getClassName());
    }
}
