package app.eventbus;

import androidx.browser.trusted.n_2;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Queue;

/**
 * Implementation of {@link EventDispatcher} that queues events up in a per-thread queue as they are
 * received, and dispatches them to subscribers in the order received.
 */
public final class PerThreadDispatcher extends EventDispatcher {
    /** Per-thread queue of events to dispatch. */
    public final com.airbnb.lottie.utils.a_2 dispatchQueues =
            new com.airbnb.lottie.utils.a_2(5, 0);

    /**
     * Per-thread dispatch state, used to avoid reentrant event dispatching.
     *
     * @see #dispatch
     */
    public final com.airbnb.lottie.utils.a_2 dispatching =
            new com.airbnb.lottie.utils.a_2(6, 0);

    @Override
    public void dispatch(final Object event, final Iterator<Subscriber> subscribers) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotNull(subscribers);
        Queue<QueuedEvent> queueForThread = (Queue<QueuedEvent>) dispatchQueues.get();
        queueForThread.offer(new QueuedEvent(event, subscribers));

        // Only the outermost call on a thread drains the queue. A call made again from inside the
        // drain just enqueues, and its event goes out after the ones already queued.
        if (!(Boolean) dispatching.get()) {
            dispatching.set(true);
            try {
                QueuedEvent nextEvent;
                while ((nextEvent = queueForThread.poll()) != null) {
                    while (nextEvent.subscribers.hasNext()) {
                        Subscriber subscriber = nextEvent.subscribers.next();
                        subscriber.executor.execute(new n_2(29, subscriber, nextEvent.event));
                    }
                }
            } finally {
                // Both states are reset in finally, so an exception thrown during dispatch does
                // not leave this thread marked as dispatching.
                dispatching.remove();
                dispatchQueues.remove();
            }
        }
    }
}
