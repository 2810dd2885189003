/*
 * Immutable pair of one event and one subscriber, held in QueueingDispatcher's queue until
 * delivered.
 */
package app.eventbus;

/**
 * Event and subscriber pair.
 */
public final class Subscription {
    public final Object event;

    public final Subscriber subscriber;

    public Subscription(Object event, Subscriber subscriber) {
        this.event = event;
        this.subscriber = subscriber;
    }
}
