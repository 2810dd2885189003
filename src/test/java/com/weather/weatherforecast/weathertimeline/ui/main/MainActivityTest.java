package com.weather.weatherforecast.weathertimeline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.weather.weatherforecast.weathertimeline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen starts and shows its four tabs: today, hourly, daily and graphs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsFourTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout_main);
        Context context = activity;

        assertEquals(4, tabs.getTabCount());
        assertEquals(context.getString(R.string.lbl_today), tabs.getTabAt(0).getText().toString());
        assertEquals(context.getString(R.string.lbl_hourly), tabs.getTabAt(1).getText().toString());
        assertEquals(context.getString(R.string.lbl_daily), tabs.getTabAt(2).getText().toString());
        assertEquals(context.getString(R.string.lbl_graph), tabs.getTabAt(3).getText().toString());
    }
}
