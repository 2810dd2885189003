/*
 * One BiFunction class serves two completion handlers, chosen by kind. Kind 0 passes the value and
 * throwable to FutureKt.a with the receiver as a Function2. Any other kind passes them to
 * FutureKt.b with the receiver as a Job.
 */
package app.coroutines;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.future.FutureKt;

public final class FutureCompletionFunction implements BiFunction {

	public final int kind;
	public final Object receiver;

	public FutureCompletionFunction(Object obj, int kind) {
		this.kind = kind;
		receiver = obj;
	}

	@Override
	public final Object apply(Object obj, Object th) {
        int currentKind = kind;
        Object target = receiver;
        switch (currentKind) {
            case 0 :
                return FutureKt.a((Function2)target, obj, (Throwable)th);
            // Every kind except 0 lands here, so the receiver must be a Job or the cast fails.
            default :
                return FutureKt.b((Job) target, obj, (Throwable) th);
        }
    }
}
