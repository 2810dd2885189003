/*
 * Creates a Firebase component on demand from a stored name and argument when the container asks
 * for it. The name is passed unchanged to whichever builder type selects.
 */
package library;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

/** {@link ComponentFactory} that builds a library version component or a monitored component, chosen by {@code type}. */
public final class LibraryComponentFactory implements ComponentFactory {
  public final int type;
  public final String name;
  /**
   * Its runtime type must match type: a VersionExtractor when type is 0 and a Component otherwise.
   * A mismatch makes create throw ClassCastException.
   */
  public final Object argument;

  public LibraryComponentFactory(String name, Object argument, int type) {
    this.type = type;
    this.name = name;
    this.argument = argument;
  }

  @Override
  public Object create(ComponentContainer container) {
    // Only 0 selects the version builder, and every other type value goes to ComponentMonitor.a.
    switch (type) {
      case 0:
        return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) argument, container);
      default:
        return ComponentMonitor.a(name, (Component) argument, container);
    }
  }
}
