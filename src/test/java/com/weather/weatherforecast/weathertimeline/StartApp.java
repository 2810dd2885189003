package com.weather.weatherforecast.weathertimeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

/**
 * The start command (see README, "Start the app"): Robolectric is the Android host. This class does
 * the host's part only: it starts the stand-in server, puts a saved city in the app's database the
 * way the app keeps one (an address row), opens the launcher, lets the app go on to its main
 * screen, then prints what the screen shows and draws it into a PNG. Surefire skips it unless
 * asked for with -Dtest=StartApp (its name matches none of surefire's default test patterns).
 *
 * <p>Properties: start.address, start.lat, start.lon (the city; Hanoi by default) and start.png
 * (the screenshot; target/main-screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartApp {
    private static final int SHOWN = 6;

    @Test
    public void start() throws Exception {
        // What a device gives the app: network to the (stand-in) services, Firebase's provider, and
        // no other traffic (Firebase's own clients go to a closed loopback port).
        String base = ApiStubServer.use();
        ApiStubServer.keepTrafficLocal();
        // View animations run as on a device, frame by frame as the views are drawn (Robolectric's
        // stand-in runner never lets the looper rest while the radar button turns forever).
        ShadowView.setUseRealViewAnimations(true);
        Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }

        Address city = new Address();
        city.formatted_address = System.getProperty("start.address", "Hanoi, Vietnam");
        city.latitude = Double.parseDouble(System.getProperty("start.lat", "21.03"));
        city.longitude = Double.parseDouble(System.getProperty("start.lon", "105.85"));
        ApplicationModules.getInstances().getDaoSectio\u1e47\u0323\u0323().getAddressDao().insertOrReplace(city);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, StartActivity.class.getName());
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the launcher never opened the next screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The radar button turns forever, so the main looper is run in steps of clock time.
        long end = System.currentTimeMillis() + 60_000;
        while (!(main.getWeatherData() != null && !text(main, R.id.tv_temperature_current).isEmpty()
                && !rows(main, R.id.rv_hourly_weather).isEmpty() && !rows(main, R.id.rv_daily_today).isEmpty())) {
            assertTrue("the main screen showed no weather within a minute", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());

        StringBuilder out = new StringBuilder("\n== Main screen (stand-in server " + base + ") ==\n");
        line(out, "Location", text(main, R.id.tv_title_address_main));
        line(out, "Temperature", text(main, R.id.tv_temperature_current) + text(main, R.id.tv_unit_current));
        line(out, "Condition", text(main, R.id.tv_status_summary_current));
        line(out, "Feels like", text(main, R.id.tv_feel_like_current));
        line(out, "Min / max", text(main, R.id.tv_temperature_min_max_current));
        line(out, "Humidity", text(main, R.id.tv_humidity_current));
        line(out, "Wind", text(main, R.id.tv_wind_speed_current));
        List<String> hours = rows(main, R.id.rv_hourly_weather);
        for (int i = 0; i < Math.min(SHOWN, hours.size()); i++) {
            line(out, i == 0 ? "Hours" : "", hours.get(i));
        }
        List<String> days = rows(main, R.id.rv_daily_today);
        for (int i = 0; i < Math.min(SHOWN, days.size()); i++) {
            line(out, i == 0 ? "Days" : "", days.get(i));
        }

        File png = new File(System.getProperty("start.png", "target/main-screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        line(out, "Screenshot", png + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        System.out.println(out);
    }

    private static void line(StringBuilder out, String label, String value) {
        out.append(String.format("  %-12s %s%n", label.isEmpty() ? "" : label + ":", value));
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? "" : view.getText().toString().trim();
    }

    /** The text of each row a list shows, its labels joined. */
    private static List<String> rows(MainActivity main, int id) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = main.findViewById(id);
        if (list == null) {
            return rows;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> labels = new ArrayList<>();
            labels(list.getChildAt(i), labels);
            if (!labels.isEmpty()) {
                rows.add(String.join("  ", labels));
            }
        }
        return rows;
    }

    private static void labels(View view, List<String> labels) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                labels.add(text.replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                labels(group.getChildAt(i), labels);
            }
        }
    }
}
