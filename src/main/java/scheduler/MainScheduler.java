/*
 * Exposes a single Scheduler bound to the main thread's Looper, created once when the class
 * initializes, with the async flag set to true.
 */
package scheduler;

import android.os.Looper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public abstract class MainScheduler {

    public static final Scheduler mainThread =
        AndroidSchedulers.internalFrom(Looper.getMainLooper(), true);
}
