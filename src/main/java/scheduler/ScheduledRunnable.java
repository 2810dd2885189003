/*
 * Wraps a task posted to a Handler so it can both run and be cancelled. dispose removes this
 * wrapper's pending posts from the handler and marks it disposed. run forwards to the wrapped task
 * and routes any thrown exception to RxJavaPlugins.onError instead of letting it escape directly.
 */
package scheduler;

import android.os.Handler;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ScheduledRunnable implements Runnable, Disposable
{
    public final Handler  handler;
    public final Runnable runnable;
    public volatile boolean disposed;

    public ScheduledRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // Removal matches on this wrapper's identity, so only posts of this object are cancelled;
        // a run already in progress is not interrupted.
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void run() {
        try {
            runnable.run();
        } catch (Throwable e) {
            // Any Throwable from the task, errors included, goes to RxJava's global error handler.
            RxJavaPlugins.onError(e);
        }
    }
}
