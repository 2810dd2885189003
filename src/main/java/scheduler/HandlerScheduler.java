/*
 * RxJava Scheduler backed by an Android Handler. Direct tasks are wrapped in a disposable runnable
 * and posted as delayed messages. createWorker hands out HandlerWorker instances that share the
 * same handler and async flag.
 */
package scheduler;

import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.g0_2;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler
extends Scheduler
{
    public final Handler handler;
    /**
     * When true, every message is passed through g0_2.g before it is sent.
     */
    public final boolean async;

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async   = async;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(handler, async);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) { throw new NullPointerException("run == null"); }
        if (unit == null) { throw new NullPointerException("unit == null"); }

        // Lets any installed RxJavaPlugins schedule hook wrap the task before posting, so the
        // runnable that runs may differ from the argument.
        run = RxJavaPlugins.onSchedule(run);

        ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

        Message message = Message.obtain(handler, scheduled);
        if (async) {
            g0_2.g(message);
        }

        // The delay is converted to whole milliseconds, so sub-millisecond parts truncate; for
        // example, 1500 microseconds becomes 1 ms.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // Disposing the returned wrapper removes its pending callback from the handler.
        return scheduled;
    }
}
