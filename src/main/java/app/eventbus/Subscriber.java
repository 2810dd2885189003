package app.eventbus;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * A subscriber method on a specific object, plus the executor that should be used for dispatching
 * events to it.
 *
 * <p>Two subscribers are equivalent when they refer to the same method on the same object (not
 * class).
 */
public class Subscriber {
    /** The event bus this subscriber belongs to. */
    public final EventBus bus;

    /** The object with the subscriber method. */
    public final Object target;

    /** Subscriber method. */
    public final Method method;

    /** Executor to use for dispatching events to this subscriber. */
    public final Executor executor;

    public Subscriber(EventBus bus, Object target, Method method) {
        this.bus = bus;
        this.target = Preconditions.checkNotNull(target);
        this.method = method;
        // Lets listener methods that are not public be invoked reflectively.
        method.setAccessible(true);
        // The executor is read from the bus once, at construction.
        this.executor = bus.executor();
    }

    /**
     * Invokes the subscriber method. This method can be overridden to make the invocation
     * synchronized.
     */
    public void invokeSubscriber(Object event) throws InvocationTargetException {
        try {
            // A null event throws NullPointerException before the method is called.
            method.invoke(target, Preconditions.checkNotNull(event));
        } catch (IllegalArgumentException e) {
            String argument = String.valueOf(event);
            // 33 is the length of "Method rejected target/argument: ".
            throw new Error(
                    new StringBuilder(argument.length() + 33)
                            .append("Method rejected target/argument: ")
                            .append(argument)
                            .toString(),
                    e);
        } catch (IllegalAccessException e) {
            String argument = String.valueOf(event);
            // 28 is the length of "Method became inaccessible: ".
            throw new Error(
                    new StringBuilder(argument.length() + 28)
                            .append("Method became inaccessible: ")
                            .append(argument)
                            .toString(),
                    e);
        } catch (InvocationTargetException e) {
            // An Error raised by the listener is rethrown unwrapped; any other cause stays wrapped
            // in InvocationTargetException.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e;
        }
    }

    @Override public final int hashCode() {
        // Uses the identity hash of target, to match the == test in equals. Two distinct but equal
        // listener objects therefore count as separate subscribers.
        return (31 + method.hashCode()) * 31 + System.identityHashCode(target);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Subscriber) {
            Subscriber that = (Subscriber) obj;
            return target == that.target && method.equals(that.method);
        }
        return false;
    }
}
