package app.launcher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.weather.weatherforecast.weathertimeline.notification.app.AppsManager;

import java.util.List;

/**
 * Used by AppsManager when LauncherAppsManager cannot be built: reads the installed packages
 * straight from the PackageManager. It gets no package events, so the list is only as fresh as
 * the last find().
 */
public final class FallbackAppsManager extends AppsManager {
  public final Context context;

  public FallbackAppsManager(Context context) {
    super(context);
    this.context = context;
  }

  // Reports every installed package as an added app.
  @Override
  public final void onFindPackageInfoList() {
    PackageManager pm = context.getPackageManager();
    if (pm == null) return;
    List<PackageInfo> packages = null;
    try {
      packages = pm.getInstalledPackages(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (packages == null) return;
    for (PackageInfo info : packages) {
      if (info != null && !TextUtils.isEmpty(info.packageName)) {
        onAppAdd(info.packageName, info, false);
      }
    }
  }
}
