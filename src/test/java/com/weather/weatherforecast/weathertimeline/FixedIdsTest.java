package com.weather.weatherforecast.weathertimeline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ad library's own R (a file of the first commit, with fixed ids) must name the app's resources of the same names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FixedIdsTest {
    private static final String PACKAGE = "com.weather.weatherforecast.weathertimeline";

    @Test
    public void everyPinnedIdResolvesToTheResourceOfItsName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : com.google.android.adslib.R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String expected = PACKAGE + ":" + type.getSimpleName() + "/" + field.getName();
                assertEquals(expected, res.getResourceName(id));
                Field generated = Class.forName(PACKAGE + ".R$" + type.getSimpleName()).getField(field.getName());
                assertEquals(field.getName(), id, generated.getInt(null));
                checked++;
            }
        }
        assertEquals(257, checked);
    }

}
