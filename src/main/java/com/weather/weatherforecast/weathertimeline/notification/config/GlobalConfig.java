/*
 * Process-wide singleton that holds the application Context, a debuggable flag, and a key/value
 * store whose changes are pushed to per-key listeners. Callers call init once with any Context; if
 * they never do, getGlobalContext tries to recover the application through reflection on
 * android.app.ActivityThread. setGlobalConfig writes the value under the map's write lock,
 * releases it, and then calls notify, which runs that key's listeners under the listener read
 * lock. Values and listener lists are guarded by two separate read-write locks, so reads of one
 * never wait on writes to the other.
 */
package com.weather.weatherforecast.weathertimeline.notification.config;


import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class GlobalConfig {

    public static final String KEY_DEVICE_ID = "global_config_device_id";
    public static final String KEY_REFERRER = "global_config_referrer";
    public static final String KEY_FIRST_OPEN_TIME = "global_config_first_open_time";

    private static final GlobalConfig sGlobalConfig = new GlobalConfig();
    private static final String TAG = "GlobalConfig";

    private Context mApplication;
    private boolean isDebug;

    private final Map<String, List<OnGlobalConfigChangeListener>> mListener = new HashMap<>();
    private final ReadWriteLock mListenerLock = new ReentrantReadWriteLock();
    private final Map<String, Object> mMap = new HashMap<>();
    private final ReadWriteLock mMapLock = new ReentrantReadWriteLock();

    /**
     * Tries ActivityThread.currentApplication first, then
     * currentActivityThread().getApplication(), and returns the application context from whichever
     * gives a non-null Application. Failures are printed, not thrown, so the result is null when
     * the class cannot be loaded or both routes fail.
     */
    private Context getGlobalContextByReflect() {
        Class<?> activityThread = null;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activityThread == null) {
            return null;
        }

        try {
            Method m = activityThread.getMethod("currentApplication");
            m.setAccessible(true);
            Application app = (Application) m.invoke(null);
            if (app != null) {
                return app.getApplicationContext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Method m = activityThread.getMethod("currentActivityThread");
            m.setAccessible(true);
            Object currentActivityThread = m.invoke(null);

            Method m2 = activityThread.getMethod("getApplication");
            Application app = (Application) m2.invoke(currentActivityThread);

            if (app != null) {
                return app.getApplicationContext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static GlobalConfig getInstance() {
        return sGlobalConfig;
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the application flags; any flags value with that bit set
     * gives true.
     */
    private void initDebug(Context context) {
        int flags = context.getApplicationInfo().flags;
        isDebug = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Listeners run on the caller's thread, in registration order, while the read lock is held, so
     * register and unregister calls from other threads wait until every listener has returned.
     */
    private void notify(String key, Object oldValue, Object newValue) {
        mListenerLock.readLock().lock();
        try {
            List<OnGlobalConfigChangeListener> listenerList = mListener.get(key);
            if (listenerList != null) {
                for (OnGlobalConfigChangeListener listener : listenerList) {
                    listener.onChange(key, oldValue, newValue);
                }
            }
        } finally {
            mListenerLock.readLock().unlock();
        }
    }

    /**
     * The cast is unchecked: if T does not match the stored type, the ClassCastException appears
     * at the caller's assignment, not here. A null or empty key returns null, the same as an
     * absent key.
     */
    @SuppressWarnings("unchecked")
    public <T> T getGlobalConfig(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        mMapLock.readLock().lock();
        Object value = mMap.get(key);
        mMapLock.readLock().unlock();
        return (T) value;
    }

    /**
     * Until init has succeeded, each call logs an error and tries the reflection fallback; it can
     * still return null if that fails.
     */
    @SuppressWarnings("unused")
    public Context getGlobalContext() {
        if (mApplication == null) {
            Log.e(TAG, "GlobalConfig must be init firstly.");
            Context context = getGlobalContextByReflect();
            if (context != null) {
                init(context);
            }
        }
        return mApplication;
    }

    /**
     * The first successful call wins: later calls return at once and ignore their argument, even
     * null, so null is rejected only before initialization. An Application is stored as is; any
     * other Context is replaced by its application context, so no Activity is retained.
     */
    public GlobalConfig init(Context context) {
        if (mApplication != null) {
            return this;
        }

        if (context == null) {
            throw new IllegalArgumentException("The param of context must be not null.");
        }

        if (context instanceof Application) {
            mApplication = context;
        } else {
            mApplication = context.getApplicationContext();
        }

        initDebug(mApplication);

        return this;
    }

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Ignores an empty key or a null listener. The list for a key is created on first
     * registration, and a listener equal to one already in the list is not added twice.
     */
    public void registerGlobalConfigChangeListener(String key, OnGlobalConfigChangeListener listener) {
        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }

        List<OnGlobalConfigChangeListener> listenerList;
        mListenerLock.writeLock().lock();
        if (mListener.containsKey(key)) {
            listenerList = mListener.get(key);
        } else {
            listenerList = new ArrayList<>();
            mListener.put(key, listenerList);
        }

        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
        mListenerLock.writeLock().unlock();
    }

    /**
     * Being synchronized serializes setters, so listeners see successive changes in set order. The
     * map lock is released before notify, so readers can already see the new value while listeners
     * run. oldValue is null when the key was absent, and setting an equal value still notifies.
     */
    public synchronized GlobalConfig setGlobalConfig(String key, Object value) {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        mMapLock.writeLock().lock();
        Object oldValue = mMap.put(key, value);
        mMapLock.writeLock().unlock();
        notify(key, oldValue, value);
        return this;
    }

    /**
     * An empty key removes the listener from every key's list; otherwise only that key's list is
     * touched. Emptied lists stay in the map.
     */
    public void unregisterGlobalConfigChangeListener(String key, OnGlobalConfigChangeListener listener) {
        if (listener == null) {
            return;
        }

        mListenerLock.writeLock().lock();
        if (TextUtils.isEmpty(key)) {
            for (Map.Entry<String, List<OnGlobalConfigChangeListener>> entry : mListener.entrySet()) {
                entry.getValue().remove(listener);
            }
        } else {
            List<OnGlobalConfigChangeListener> listenerList = mListener.get(key);
            if (listenerList != null) {
                listenerList.remove(listener);
            }
        }
        mListenerLock.writeLock().unlock();
    }

    /**
     * notify passes plain Objects through the raw list type, so T is not checked when onChange is
     * called.
     */
    public interface OnGlobalConfigChangeListener<T> {
        void onChange(String key, T oldValue, T newValue);
    }
}
