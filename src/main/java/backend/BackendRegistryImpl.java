/*
 * Looks up transport backends by name. Each one is created on its first request, from a factory
 * found through backendFactories, and cached for later calls. The creation context combines the
 * shared context and both clocks from CreationDependencies with the requested name.
 */
package backend;

import android.content.Context;
import android.support.v4.media.r_2;

import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;

public final class BackendRegistryImpl implements BackendRegistry {

  public final HashMap<String, TransportBackend> backends = new HashMap<>();
  public final r_2 backendFactories;
  public final CreationDependencies creationDependencies;


  public BackendRegistryImpl(Context applicationContext, CreationDependencies creationDependencies) {
    r_2 backendFactoryProvider = new r_2(applicationContext);
    this.backendFactories = backendFactoryProvider;
    this.creationDependencies = creationDependencies;
  }

  @Override
  public synchronized TransportBackend get(String name) {
    // This uses containsKey rather than a null check, so a null that a factory returned stays
    // cached and is returned without calling the factory again.
    if (backends.containsKey(name)) {
      return backends.get(name);
    }

    BackendFactory factory = backendFactories.c(name);
    // When no factory exists for this name, nothing is cached and a later call repeats the lookup.
    if (factory == null) {
      return null;
    }

    CreationDependencies dependencies = creationDependencies;
    Clock uptime = dependencies.uptimeClock;
    Clock wall = dependencies.wallClock;
    CreationContext context =
            CreationContext.create(dependencies.context, uptime, wall, name);
    TransportBackend backend = factory.create(context);
    backends.put(name, backend);

    return backend;
  }
}
