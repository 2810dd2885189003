package com.weather.weatherforecast.weathertimeline.ui.start;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The launcher under the manifest's BaseApp: no ad ever fills, so the splash reaches the main
 * screen through its own no-ad path; a purchaser goes there at once; billing can't reach a store,
 * so nobody becomes a purchaser.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final String MAIN = "com.weather.weatherforecast.weathertimeline.ui.main.MainActivity";
    private Application app;

    @BeforeClass
    public static void keepTrafficLocal() {
        // Firebase's own clients (installations, remote config) may try their servers: every
        // HTTP(S) connection goes to a closed loopback port instead.
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // On a device FirebaseInitProvider does this from res/values/firebase.xml before
        // Application.onCreate; Robolectric doesn't run manifest providers first.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        setNetworkCountry("us");
    }

    private void setNetworkCountry(String iso) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkCountryIso(iso);
    }

    private Intent launchAndWaitForNextActivity() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartActivity.class.getName());
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        // The splash countdown (3 to 20 s) runs on Rx's real-time timers and posts to the main
        // looper; the no-fill answer or the countdown's end lead to main.
        Intent next = null;
        for (int i = 0; i < 250 && next == null; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void launcherReachesTheMainScreenWhenNoAdFills() {
        assertTrue(app instanceof BaseApp);

        Intent next = launchAndWaitForNextActivity();

        assertNotNull("the splash never opened the main screen", next);
        assertEquals(MAIN, next.getComponent().getClassName());
        // Billing can't reach a store under Robolectric: the user stays unpaid.
        assertFalse(Utils.isAppPurchase(app));
    }

    @Test
    public void euConsentBranchAlsoReachesTheMainScreen() {
        setNetworkCountry("de");

        Intent next = launchAndWaitForNextActivity();

        assertNotNull("the EU splash never opened the main screen", next);
        assertEquals(MAIN, next.getComponent().getClassName());
    }

    @Test
    public void purchaserSkipsConsentAndAdsAndOpensMainAtOnce() {
        // The test's own call stands in for a verified purchase.
        BillingUtils.verifyPurchase(app, true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartActivity.class.getName());

        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launcher).create().get();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MAIN, next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
