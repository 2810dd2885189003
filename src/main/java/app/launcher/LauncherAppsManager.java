/*
 * Collects launchable apps across every user profile of the device and reports them to the
 * inherited AppsManager through onAppAdd. The constructor resolves the needed system services,
 * captures the profile list once, and registers a callback so later installs, removals and changes
 * reach this same manager. onFindPackageInfoList then walks the captured profiles.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;
import android.text.TextUtils;

import com.weather.weatherforecast.weathertimeline.notification.app.AppsManager;

import java.util.Iterator;
import java.util.List;

public final class LauncherAppsManager extends AppsManager {
  public final List userProfiles;
  public final Context context;
  public final LauncherApps launcherApps;

  public LauncherAppsManager(Context context) {
    super(context);
    this.context = context;
    UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
    PackageManager pm = context.getPackageManager();
    launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
    // Construction fails fast if any required service is missing, so launcherApps can be used
    // later without null checks.
    if (pm == null || users == null || launcherApps == null) {
      throw new NullPointerException("App");
    }
    userProfiles = users.getUserProfiles();
    if (userProfiles == null) {
      throw new NullPointerException("users \u4e3a\u7a7a");
    }
    // Registration comes last, once every field is set, because the callback calls straight back
    // into this manager.
    launcherApps.registerCallback(new LauncherAppsCallback(this));
  }

  // Reports every launchable package of every user profile as an added app.
  @Override
  public final void onFindPackageInfoList() {
    Iterator profileIterator = userProfiles.iterator();
    List launchers = null;
    while (profileIterator.hasNext()) {
      Object obj = profileIterator.next();
      try {
        // A null package name requests launchable activities of all packages for this profile, and
        // a failure for one profile is logged so only that profile is skipped.
        launchers = this.launcherApps.getActivityList(null, (UserHandle) obj);
      } catch (Exception e) {
        e.printStackTrace();
        launchers = null;
      }
      if (launchers != null && !launchers.isEmpty()) {
        Iterator iterator = launchers.iterator();
        while (iterator.hasNext()) {
          LauncherActivityInfo info = ((LauncherActivityInfo) iterator.next());
          if (info != null) {
            ComponentName componentName = info.getComponentName();
            if (componentName != null) {
              String pkgName = componentName.getPackageName();
              if (!TextUtils.isEmpty(pkgName)) {
                // A package with several launcher activities is reported once per activity, so the
                // same name can arrive here repeatedly.
                onAppAdd(pkgName, null, false);
              }
            }
          }
        }
      }
    }
  }
}
