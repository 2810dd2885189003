/*
 * Logs exceptions thrown by event-bus subscriber methods at SEVERE level. handleException gets a
 * java.util.logging Logger named after the bus from logger(), and builds a description of the
 * failing method, its subscriber and the event from message(). The message is built only when
 * SEVERE is loggable. The handler keeps no state, so the single INSTANCE can serve any number of
 * buses.
 */
package app.eventbus;

import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.SubscriberExceptionContext;
import com.google.common.eventbus.SubscriberExceptionHandler;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handler for exceptions thrown by event subscribers; logs them using the platform logging
 * facility.
 */
public final class LoggingExceptionHandler implements SubscriberExceptionHandler {
    public static final LoggingExceptionHandler INSTANCE = new LoggingExceptionHandler();

    @Override public void handleException(Throwable exception,
                                          SubscriberExceptionContext context) {
        Logger logger = logger(context);
        // Checking first skips building the message string when SEVERE output is disabled for this
        // logger.
        if (logger.isLoggable(Level.SEVERE)) {
            logger.log(Level.SEVERE, message(context), exception);
        }
    }

    private static Logger logger(SubscriberExceptionContext context) {
        String eventBusClassName = EventBus.class.getName();
        String identifier = context.getEventBus().identifier();
        // The extra 1 is for the '.' separator, so a bus identified as "default" yields a name of
        // the EventBus class name, a dot and 7 more characters.
        int capacity = eventBusClassName.length() + identifier.length() + 1;
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(eventBusClassName).append('.').append(identifier);
        String clazz = builder.toString();
        return java.util.logging.Logger.getLogger(clazz);
    }

    private static String message(SubscriberExceptionContext context) {
        Method method = context.getSubscriberMethod();
        String methodName = method.getName();
        // Takes the first parameter as the event type, so the subscriber method must declare at
        // least one parameter.
        String eventName = method.getParameterTypes()[0].getName();
        String subscriber = String.valueOf(context.getSubscriber());
        String event = String.valueOf(context.getEvent());
        // The 80 spare characters cover the fixed text appended below, so the builder should not
        // need to grow.
        return new StringBuilder(80 + methodName.length() + eventName.length() + subscriber.length() + event.length())
                .append("Exception thrown by subscriber method ")
                .append(methodName)
                .append('(')
                .append(eventName)
                .append(") on subscriber ")
                .append(subscriber)
                .append(" when dispatching event: ")
                .append(event)
                .toString();
    }
}
