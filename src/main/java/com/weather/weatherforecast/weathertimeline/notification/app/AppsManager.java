/*
 * Keeps a map from package name to PackageInfo and forwards app add, remove and update events to
 * registered callbacks, each filtered by its own PackageFilter. getInstance lazily creates one
 * process-wide instance, a LauncherAppsManager or, if its constructor throws, a
 * FallbackAppsManager. find clears the map and lets the subclass refill it through
 * onFindPackageInfoList. The map and the callbacks each have their own lock; callbacks run on the
 * caller's thread while the callback lock is held.
 */
package com.weather.weatherforecast.weathertimeline.notification.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.weather.weatherforecast.weathertimeline.notification.config.GlobalConfig;

import java.util.HashMap;
import java.util.Map;

import app.launcher.FallbackAppsManager;
import app.launcher.LauncherAppsManager;

public abstract class AppsManager {
    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    static private volatile AppsManager sInstance = null;

    static public AppsManager getInstance() {
        if (sInstance == null) {
            synchronized (AppsManager.class) {
                if (sInstance == null) {
                    // GlobalConfig must already hold a context before the first call, or this
                    // dereferences null.
                    final Context ctx = GlobalConfig.getInstance().getGlobalContext();
                    try {
                        sInstance = new LauncherAppsManager(ctx.getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                        sInstance = new FallbackAppsManager(ctx.getApplicationContext());
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Called by find with the map already empty and its lock held.
     */
    abstract public void onFindPackageInfoList();

    private PackageManager mPm = null;
    private final Map<String, PackageInfo> mPackageInfoMap = new HashMap<>();
    private final Map<Callback, PackageFilter> mCallbacks = new HashMap<>();

    public AppsManager(Context context) {
        mPm = context.getPackageManager();
    }

    /**
     * Returns true only if the refill left at least one entry.
     */
    public boolean find() {
        synchronized (mPackageInfoMap) {
            mPackageInfoMap.clear();
            onFindPackageInfoList();
        }
        return isFind();
    }

    public Map<String, PackageInfo> getPackageInfoMap(PackageFilter filter) {
        // An empty map triggers find; null is returned if it is still empty afterwards.
        if (!isFind() && !find())
            return null;

        synchronized (mPackageInfoMap) {
            // Returns a copy so callers can use it without holding the lock.
            if (filter == null)
                return new HashMap<>(mPackageInfoMap);

            Map<String, PackageInfo> map = new HashMap<>();
            for (Map.Entry<String, PackageInfo> entry : mPackageInfoMap.entrySet()) {
                if (entry == null)
                    continue;

                final String pn = entry.getKey();
                final PackageInfo pi = entry.getValue();
                // An entry is kept when isFilter returns true.
                if (filter.isFilter(pn, pi))
                    map.put(pn, pi);
            }
            return map;
        }
    }

    public boolean isFind() {
        synchronized (mPackageInfoMap) {
            return !mPackageInfoMap.isEmpty();
        }
    }

    @SuppressLint("WrongConstant")
    public void onAppAdd(String pn, PackageInfo pi, boolean notify) {
        // NameNotFoundException abandons the add entirely, while other exceptions fall through to
        // the placeholder below.
        if (pi == null) {
            try {
                pi = mPm.getPackageInfo(pn, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The placeholder carries only packageName, so callbacks and filters may see empty fields.
        if (pi == null) {
            pi = new PackageInfo();
            pi.packageName = pn;
        }

        synchronized (mPackageInfoMap) {
            mPackageInfoMap.put(pn, pi);
        }

        // With notify false the map is updated silently, as during a bulk refill.
        if (notify) {
            synchronized (mCallbacks) {
                for (Map.Entry<Callback, PackageFilter> entry : mCallbacks.entrySet()) {
                    final Callback cb = entry.getKey();
                    final PackageFilter pf = entry.getValue();
                    if (pf == null || pf.isFilter(pn, pi))
                        cb.onAppAdd(pn, pi);
                }
            }
        }
    }

    /**
     * pi is only passed through to filters and callbacks and may be null.
     */
    public void onAppRemove(String pn, PackageInfo pi) {
        synchronized (mPackageInfoMap) {
            mPackageInfoMap.remove(pn);
        }

        synchronized (mCallbacks) {
            for (Map.Entry<Callback, PackageFilter> entry : mCallbacks.entrySet()) {
                final Callback cb = entry.getKey();
                final PackageFilter pf = entry.getValue();
                // A null filter means the callback gets every event.
                if (pf == null || pf.isFilter(pn, pi))
                    cb.onAppRemove(pn, pi);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void onAppUpdate(String pn, PackageInfo pi) {
        // Unlike onAppAdd, a missing package still gets a placeholder entry, and exceptions other
        // than NameNotFoundException propagate.
        if (pi == null) {
            try {
                pi = mPm.getPackageInfo(pn, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (pi == null) {
            pi = new PackageInfo();
            pi.packageName = pn;
        }

        synchronized (mPackageInfoMap) {
            mPackageInfoMap.put(pn, pi);
        }

        synchronized (mCallbacks) {
            for (Map.Entry<Callback, PackageFilter> entry : mCallbacks.entrySet()) {
                final Callback cb = entry.getKey();
                final PackageFilter pf = entry.getValue();
                if (pf == null || pf.isFilter(pn, pi))
                    cb.onAppUpdate(pn, pi);
            }
        }
    }

    /**
     * Registering the same callback again replaces its filter; null callbacks are ignored.
     */
    public void registerCallback(Callback cb, PackageFilter pf) {
        if (cb != null) {
            synchronized (mCallbacks) {
                mCallbacks.put(cb, pf);
            }
        }
    }

    public void unregisterCallback(Callback cb) {
        if (cb != null) {
            synchronized (mCallbacks) {
                mCallbacks.remove(cb);
            }
        }
    }
}
