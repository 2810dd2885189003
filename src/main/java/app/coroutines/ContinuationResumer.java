/*
 * Carries a future's completion into a suspended coroutine. apply receives a result and a
 * throwable, then resumes the held continuation with either the value or a failure. A
 * CompletionException is first unwrapped to its cause, so the coroutine sees the underlying error.
 * A null continuation turns apply into a no-op.
 */
package app.coroutines;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.Nullable;

public final class ContinuationResumer implements BiFunction {

    @JvmField
    @Nullable
    public volatile Continuation<Object> cont;

    public ContinuationResumer(CancellableContinuationImpl continuation) {
        this.cont = continuation;
    }

    @Override
    public final Object apply(Object result, Object th) {
        Throwable error = (Throwable)th;
        // The volatile field is read once into a local, so the null check and the resume use the
        // same value even if another thread clears the field.
        Continuation<Object> cont = this.cont;

        if (cont == null) return Unit.INSTANCE;
        if (error == null) {
            cont.resumeWith(Result.constructor_impl(result));
        } else {
            CompletionException completionEx;
            if (error instanceof CompletionException) {
                completionEx = (CompletionException)error;
            } else {
                completionEx = null;
            }

            if (completionEx != null) {
                Throwable cause;
                // A CompletionException that has no cause is passed on unchanged.
                if ((cause = completionEx.getCause()) != null) {
                    error = cause;
                }
            }

            cont.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
        }

        return Unit.INSTANCE;
    }
}
