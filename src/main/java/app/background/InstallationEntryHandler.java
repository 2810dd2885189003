/*
 * Callback contract that receives either a failure or a persisted installation entry, and answers
 * each with a boolean.
 */
package app.background;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationEntryHandler {

  boolean onException(Exception exception);

  boolean onEntry(PersistedInstallationEntry entry);
}
