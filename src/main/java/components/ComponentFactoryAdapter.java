/*
 * Implements one Firebase ComponentFactory whose behavior is chosen by an integer fixed at
 * construction. create hands the container to a static registrar method selected by that integer
 * and returns whatever that method builds. One class thus stands in for many distinct factories,
 * each instance carrying a single selector and no other state, so the same instance can be called
 * repeatedly.
 */
package components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactoryAdapter
implements ComponentFactory
{
    /**
     * Selector for create: values 0 through 13 pick a specific registrar method, and any other
     * value, negative included, falls through to the default branch.
     */
    public final int kind;

    public ComponentFactoryAdapter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
	public final Object create(ComponentContainer container) {
		// Example: kind 6 routes to FirebaseInstallationsRegistrar.a, while kind 14 or -1 matches
		// no case and reaches FirebaseSessionsRegistrar.a.
		switch (kind) {
        default:
            return FirebaseSessionsRegistrar.a(container);
            
        case 0:
            return AbtRegistrar.a(container);
            
        case 1:
            return ExecutorsRegistrar.h(container);
            
        case 2:
            return ExecutorsRegistrar.a(container);
        
        case 3:
            return ExecutorsRegistrar.f(container);
            
        case 4:
            return ExecutorsRegistrar.e(container);
            
        case 5:
            return TransportRegistrar.a(container);
            
        case 6:
            return FirebaseInstallationsRegistrar.a(container);
            
        case 7:
            return FirebaseMessagingRegistrar.a(container);
            
        case 8:
            return DefaultUserAgentPublisher.a(container);
            
        case 9:
            return FirebaseSessionsRegistrar.e(container);
            
        case 10:
            return FirebaseSessionsRegistrar.b(container);
            
        case 11:
            return FirebaseSessionsRegistrar.d(container);
            
        case 12:
            return FirebaseSessionsRegistrar.f(container);
            
        case 13:
            return FirebaseSessionsRegistrar.c(container);
        }
	}
}
