/*
 * Abstract receiver for app add, remove and update events from AppsManager, given the package name
 * and its PackageInfo.
 */
package com.weather.weatherforecast.weathertimeline.notification.app;

import android.content.pm.PackageInfo;

abstract public class Callback {
    abstract public void onAppAdd(String pkg, PackageInfo pi);

    abstract public void onAppRemove(String pkg, PackageInfo pi);

    abstract public void onAppUpdate(String pkg, PackageInfo pi);
}
