/*
 * RxJava worker that posts tasks to an Android Handler and can cancel all of them at once. Each
 * message it sends carries the worker itself as its obj token, so dispose can remove every pending
 * message of this worker with one call without touching other senders' messages on the same
 * handler. A volatile flag blocks scheduling after dispose and is checked both before and after
 * posting.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.g0_2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker
{
    public final Handler  handler;
    public final boolean  async;
    /**
     * Written by dispose and read by schedule, possibly on other threads, so volatile makes the
     * write visible without locking; nothing resets it once true.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
        this.handler = handler;
        this.async   = async;
    }

    @Override
    public final void dispose() {
        disposed = true;
        // Removes callbacks and messages whose obj token is this worker, which covers every
        // message schedule sent.
        handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (run == null) { throw new NullPointerException("run == null"); }
        if (unit == null) { throw new NullPointerException("unit == null"); }

        // After disposal, schedule returns d_2.a() early without posting anything.
        if (disposed) {
            return io.reactivex.rxjava3.disposables.d_2.a();
        }

        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
		// Tags the message with this worker so dispose can find it by token.
		message.obj = this;
        if (async) {
            g0_2.g(message);
        }

        handler.sendMessageDelayed(message, unit.toMillis(delay));

        if (disposed) {
            // The worker may have been disposed while the message was being posted;
            // remove the callback so it does not run.
            handler.removeCallbacks(scheduled);
            return io.reactivex.rxjava3.disposables.d_2.a();
        }

        return scheduled;
    }
}
