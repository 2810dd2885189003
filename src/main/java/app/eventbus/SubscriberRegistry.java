package app.eventbus;

import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.eventbus.AllowConcurrentEvents;
import com.google.common.eventbus.EventBus;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Registry of subscribers to a single event bus.
 */
public final class SubscriberRegistry {
    /**
     * All registered subscribers, indexed by event type.
     */
    public final ConcurrentMap<Class<?>, CopyOnWriteArraySet<Subscriber>> subscribers =
            Maps.newConcurrentMap();

    /** The event bus this registry belongs to. */
    public final EventBus bus;

    public SubscriberRegistry(EventBus bus) {
        this.bus = Preconditions.checkNotNull(bus);
    }

    /** Subscriber methods of each listener class. Weak keyed. */
    public static final LoadingCache<Class<?>, ImmutableList<Method>> subscriberMethodsCache =
            CacheBuilder.newBuilder().weakKeys().build(new SubscriberMethodsLoader());

    /**
     * Finds all subscribers for the given {@code listener} and their subscriber methods.
     */
    public final HashMultimap<Class<?>, Subscriber> findAllSubscribers(Object listener) {
        // HashMultimap drops duplicate pairs, and equal subscribers share target and method. So
        // each method appears at most once per event type.
        HashMultimap<Class<?>, Subscriber> methodsInListener = HashMultimap.create();
        Class<?> clazz = listener.getClass();

        try {
            for (final Method method : subscriberMethodsCache.getUnchecked(clazz)) {
                // The event type is the first parameter of the subscriber method.
                Class<?> eventType = method.getParameterTypes()[0];
                // Methods marked AllowConcurrentEvents get a plain Subscriber. All others get a
                // SynchronizedSubscriber, which handles one event at a time.
                methodsInListener.put(eventType, method.getAnnotation(AllowConcurrentEvents.class) != null
                        // create either a Subscriber or SynchronizedSubscriber
                        ? new Subscriber(this.bus, listener, method)
                        : new SynchronizedSubscriber(this.bus, listener, method));
            }
        } catch (UncheckedExecutionException e) {
            // Unchecked causes from loading the method cache are rethrown as they are; checked
            // causes stay wrapped.
            Throwables.throwIfUnchecked(e.getCause());
            throw e;
        }
        return methodsInListener;
    }

    /**
     * Globally caches {@code concreteClass} to the set of its raw types and supertypes.
     * Uses weak keys.
     */
    public static final LoadingCache<Class<?>, Set<Class<?>>> flattenHierarchyCache =
            CacheBuilder.newBuilder().weakKeys().build(new TypeSetLoader());

}
