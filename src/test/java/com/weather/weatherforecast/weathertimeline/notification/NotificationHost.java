package com.weather.weatherforecast.weathertimeline.notification;

import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The host around the background jobs: the manifest's BaseApp with Firebase started, the stand-in
 * server, WorkManager on a background executor, and one stored
 * address whose weather came from the stand-in.
 */
public abstract class NotificationHost {
    protected Application app;
    protected WorkManager workManager;
    protected ShadowNotificationManager notifications;
    private ExecutorService executor;
    private ExecutorService taskExecutor;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void startHost() throws Exception {
        ApiStubServer.use();
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        ApplicationModules.getInstances().initData(app);
        // No screen of the app is open: the workers post only then.
        BaseApp.mActivityCount = 0;
        executor = Executors.newSingleThreadExecutor();
        taskExecutor = Executors.newSingleThreadExecutor();
        dropWorkManager();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(executor).setTaskExecutor(taskExecutor).build());
        workManager = WorkManager.getInstance(app);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * A WorkManager of another test (another Application) stays in WorkManagerImpl's static
     * fields: drop it, so the next app gets its own, as in a fresh process.
     */
    private static void dropWorkManager() throws Exception {
        WorkManagerImpl.setDelegate(null);
        Field defaultInstance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    @After
    public void stopHost() throws Exception {
        executor.shutdownNow();
        taskExecutor.shutdownNow();
        dropWorkManager();
        ApplicationModules.getInstances().closeDatabase();
    }

    /** Loads an address's weather from the stand-in and stores both, as the search screen does. */
    protected Weather storeAddress(String name, double latitude, double longitude) throws Exception {
        Address address = new Address();
        address.formatted_address = name;
        address.latitude = latitude;
        address.longitude = longitude;
        List<Weather> loaded = new ArrayList<>();
        new WeatherDataProvider(app).loadDataWithSource(address, new WeatherDataProvider.WeatherDataObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Weather weather) {
                loaded.add(weather);
            }
        });
        ApiStubServer.await(() -> !loaded.isEmpty());
        ApplicationModules.getInstances().getDataHelper().insertAddress(address, loaded.get(0));
        return loaded.get(0);
    }

    /** Enqueues the worker as WorkHelper would and runs it to its end. */
    protected WorkInfo run(Class<? extends ListenableWorker> worker, Data input) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        resolve(workManager.enqueue(request).getResult());
        return awaitFinished(request.getId());
    }

    protected WorkInfo awaitFinished(UUID id) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        WorkInfo info = resolve(workManager.getWorkInfoById(id));
        while (!info.getState().isFinished() && System.currentTimeMillis() < end) {
            info = resolve(workManager.getWorkInfoById(id));
        }
        return info;
    }

    /**
     * WorkManager answers on its own threads but starts workers through the main looper: pump it
     * while waiting, never block it.
     */
    protected static <T> T resolve(ListenableFuture<T> future) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    /** Pumps the main looper (where the weather arrives) until a notification is posted under the id. */
    protected Notification awaitNotification(int id) throws InterruptedException {
        ApiStubServer.await(() -> notifications.getNotification(id) != null);
        return notifications.getNotification(id);
    }

    /** The text a notification's custom layout shows in one view, as the shade would draw it. */
    protected String text(RemoteViews views, int viewId) {
        View view = views.apply(app, new FrameLayout(app));
        TextView textView = view.findViewById(viewId);
        assertTrue("no view " + viewId, textView != null);
        return textView.getText().toString();
    }
}
