/*
 * Delivers events through one queue shared by every thread that calls dispatch. Each call enqueues
 * an event-subscriber pair per subscriber and then drains the whole queue, so a thread may deliver
 * pairs enqueued by other threads, in FIFO order.
 */
package app.eventbus;

import androidx.browser.trusted.n_2;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Implementation of {@link EventDispatcher} that queues events up and dispatches all events from
 * a single queue.
 */
public final class QueueingDispatcher extends EventDispatcher {
    public final ConcurrentLinkedQueue<Subscription> queue = Queues.newConcurrentLinkedQueue();

    @Override public void dispatch(Object event, Iterator<Subscriber> subscribers) {
        Preconditions.checkNotNull(event);
        // All pairs for this event are enqueued before draining starts, so they come out in
        // subscriber order.
        while (subscribers.hasNext()) {
            queue.add(new Subscription(event, subscribers.next()));
        }
        Subscription e;
        // poll returns null once the queue is empty, which ends the drain.
        while ((e = queue.poll()) != null) {
            Subscriber subscriber = e.subscriber;
            subscriber.executor.execute(new n_2(29, subscriber, e.event));
        }
    }
}
