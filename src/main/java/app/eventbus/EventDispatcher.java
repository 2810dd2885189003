package app.eventbus;

import java.util.Iterator;

/**
 * Handler for dispatching events to subscribers, providing appropriate ordering guarantees.
 */
public abstract class EventDispatcher {
    /**
     * Dispatches {@code event} to the given {@code subscribers}.
     */
    public abstract void dispatch(Object event, Iterator<Subscriber> subscribers);
}
