package backend;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * Class used to hold common dependencies to create {@link CreationContext} for known {@link
 * TransportBackend}
 */
public final class CreationDependencies {
  public final Context context;
  /**
   * Both clocks are passed unchanged into every CreationContext that BackendRegistryImpl builds.
   */
  public final Clock uptimeClock;
  public final Clock wallClock;

  public CreationDependencies(Context context, Clock uptimeClock, Clock wallClock) {
    this.context = context;
    this.uptimeClock = uptimeClock;
    this.wallClock = wallClock;
  }
}
