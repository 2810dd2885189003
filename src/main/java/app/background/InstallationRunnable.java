/*
 * Runnable that, when run, hands a captured FirebaseInstallations instance and a force flag to one
 * of two static methods on that class. The mode number chosen at construction picks the method.
 */
package app.background;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationRunnable implements Runnable {
  public final int mode;
  public final FirebaseInstallations installations;
  public final boolean force;

  public InstallationRunnable(FirebaseInstallations installations, boolean force, int mode) {
    this.mode = mode;
    this.installations = installations;
    this.force = force;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    boolean force = this.force;
    FirebaseInstallations firebaseInstallations = this.installations;
    // Mode 0 calls c; any other value, negatives included, falls through to d.
    switch (mode) {
      case 0:
        FirebaseInstallations.c(firebaseInstallations, force);
        return;
      default:
        FirebaseInstallations.d(firebaseInstallations, force);
        return;
    }
  }
}
