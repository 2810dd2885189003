/*
 * Forwards per-package events from the system LauncherApps service to a LauncherAppsManager,
 * mapping removal, addition and change to the matching manager method with only the package name
 * passed on.
 */
package app.launcher;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

public final class LauncherAppsCallback extends LauncherApps.Callback {
  public final LauncherAppsManager manager;

  public LauncherAppsCallback(LauncherAppsManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onPackageRemoved(String packageName, UserHandle user) {
    manager.onAppRemove(packageName, null);
  }

  @Override
  public final void onPackageAdded(String packageName, UserHandle user) {
    // The true flag sets this live install event apart from the bulk scan in
    // onFindPackageInfoList, which passes false.
    this.manager.onAppAdd(packageName, null, true);
  }

  @Override
  public final void onPackageChanged(String packageName, UserHandle user) {
    manager.onAppUpdate(packageName, null);
  }

  @Override
  public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
  }

  @Override
  public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
  }
}
