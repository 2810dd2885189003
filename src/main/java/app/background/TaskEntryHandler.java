/*
 * Installation-entry handler that completes a Task with the installation id once a persisted entry
 * reaches a settled state. Exceptions are declined by returning false, and the completion source
 * is left untouched.
 */
package app.background;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TaskEntryHandler implements InstallationEntryHandler {
  public final TaskCompletionSource completionSource;

  public TaskEntryHandler(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final boolean onException(Exception exception) {
    return false;
  }

  @Override
  public final boolean onEntry(PersistedInstallationEntry persistedInstallationEntry) {
    // Unregistered, registered or errored counts as settled. Any other state returns false and
    // leaves the task pending for a later entry.
    if (!persistedInstallationEntry.isUnregistered()
        && !persistedInstallationEntry.isRegistered()
        && !persistedInstallationEntry.isErrored()) {
      return false;
    }
    completionSource.trySetResult(persistedInstallationEntry.getFirebaseInstallationId());
    return true;
  }
}
