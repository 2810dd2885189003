package com.weather.weatherforecast.weathertimeline.theme;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.theme.intruction.PreviewWidgetsFragment;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.WidgetsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The themes screen for an unpaid user: icon sets 0-2 and notification themes 0-3 are free, the
 * others open the premium screen and change nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeWidgetsActivityTest {
    private static final int TAB_NOTIFICATION = 1;
    private static final int TAB_ICON_SET = 2;
    private Context context;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        ApplicationModules.getInstances().initData(context);
    }

    @After
    public void tearDown() {
        ApplicationModules.getInstances().closeDatabase();
    }

    private ThemeWidgetsActivity open(int tab) {
        ThemeWidgetsActivity activity = Robolectric.buildActivity(ThemeWidgetsActivity.class,
                ThemeWidgetsActivity.getStartIntent(context, tab)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void freeIconSetIsStoredAndChangesTheIconsTheAppDraws() {
        int before = WeatherUtils.getIconNormalWeather("rain", 0);
        ThemeWidgetsActivity activity = open(TAB_ICON_SET);

        WidgetsTest.clickRow(activity.findViewById(R.id.rv_icon_set), 1, R.id.fr_icon_set);

        assertEquals(1, new DatabaseHelper(context).getTypeIconSet());
        assertEquals(R.drawable.rain_1, WeatherUtils.getIconNormalWeather("rain", 0));
        assertNotEquals(before, WeatherUtils.getIconNormalWeather("rain", 0));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void lockedIconSetOpensThePremiumScreenAndKeepsTheSet() {
        ThemeWidgetsActivity activity = open(TAB_ICON_SET);

        WidgetsTest.clickRow(activity.findViewById(R.id.rv_icon_set), 4, R.id.fr_icon_set);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, new DatabaseHelper(context).getTypeIconSet());
    }

    @Test
    public void theGuideRowOpensTheWidgetGuide() {
        ThemeWidgetsActivity activity = open(TAB_ICON_SET);

        activity.findViewById(R.id.ll_guide_widget).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fr_container_widget)
                instanceof PreviewWidgetsFragment);
    }

    @Test
    public void lockedNotificationThemeOpensThePremiumScreen() {
        ThemeWidgetsActivity activity = open(TAB_NOTIFICATION);

        WidgetsTest.clickRow(activity.findViewById(R.id.rv_notification_theme_2), 5, R.id.btn_notification_item);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(5, new DatabaseHelper(context).getTypeOngoingNotification());
    }
}
