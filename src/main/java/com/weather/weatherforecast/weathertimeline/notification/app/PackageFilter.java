/*
 * Predicate that decides, per package, whether an event or map entry is included.
 */
package com.weather.weatherforecast.weathertimeline.notification.app;

import android.content.pm.PackageInfo;

public interface PackageFilter {
    boolean isFilter(String pkg, PackageInfo pi);
}
