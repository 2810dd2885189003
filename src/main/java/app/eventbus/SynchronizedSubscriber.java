/*
 * Subscriber that holds its own monitor while invoking, so each instance runs its target method
 * for at most one event at a time. SubscriberRegistry creates it for methods without
 * AllowConcurrentEvents.
 */
package app.eventbus;

import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * {@link Subscriber} that ensures the {@link Subscriber#invokeSubscriber} method is synchronized.
 */
public final class SynchronizedSubscriber extends Subscriber {
    protected SynchronizedSubscriber(EventBus bus, Object target, Method method) {
        super(bus, target, method);
    }

    @Override public final void invokeSubscriber(Object event) throws InvocationTargetException {
        // Locks this object, not the target, so separate Subscriber instances on one target are
        // not serialized against each other.
        synchronized(this) {
            super.invokeSubscriber(event);
        }
    }
}
