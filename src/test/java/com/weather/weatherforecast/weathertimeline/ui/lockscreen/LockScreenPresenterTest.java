package com.weather.weatherforecast.weathertimeline.ui.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;
import com.weather.weatherforecast.weathertimeline.ui.lockscreen.adapter.AdapterLockScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 39 (the parts the tree holds): the presenter loads the first address's weather and the
 * pager's weather page shows it, with the hourly strip.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenPresenterTest extends NotificationHost {

    @Test
    public void theWeatherPageShowsTheFirstAddressWeather() throws Exception {
        Weather weather = storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        // The pager fills its pages only in a window; the tree has no screen of its own for it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        host.setContentView(pager);
        AdapterLockScreen adapter = new AdapterLockScreen(host, pager, null);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        int[] shown = {0};
        LockScreenPresenter presenter = new LockScreenPresenter(app);
        presenter.attachView(new LockScreenMvp() {
            @Override
            public void setWeatherForView(Weather model, AppUnits units) {
                adapter.setDataWeatherForPageMain(model, units);
                shown[0]++;
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });

        presenter.initData();
        ApiStubServer.await(() -> shown[0] > 0);

        TextView address = pager.findViewById(R.id.tv_address_home);
        TextView temperature = pager.findViewById(R.id.tv_temperature_lock_screen);
        assertEquals("Hanoi, Vietnam", address.getText().toString());
        assertEquals(Math.round(weather.getCurrently().getTemperature()), Long.parseLong(temperature.getText().toString()), 1);
        FrameLayout hourly = pager.findViewById(R.id.fr_hourly_view);
        assertEquals(1, hourly.getChildCount());
    }
}
