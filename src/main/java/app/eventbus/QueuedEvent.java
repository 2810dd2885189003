package app.eventbus;

import java.util.Iterator;

/**
 * An event together with the subscribers it is to be dispatched to.
 */
public final class QueuedEvent {
    public final Object event;
    /**
     * The iterator is used up during dispatch, so each instance can be dispatched only once.
     */
    public final Iterator<Subscriber> subscribers;

    public QueuedEvent(Object event, Iterator<Subscriber> subscribers) {
        this.event = event;
        this.subscribers = subscribers;
    }
}
