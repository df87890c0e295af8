/*
 * A Continuation that reports itself as already complete: getContext and resumeWith always throw
 * IllegalStateException, and toString returns the same message.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import androidx.annotation.NonNull;

public final class CompletedContinuation implements Continuation<Object> {

    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    @NonNull
    public static final CompletedContinuation instance = new CompletedContinuation();

    @Override
    @NonNull
    public final CoroutineContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public final void resumeWith(@NonNull Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    @NonNull
    public final String toString() {
        return "This continuation is already complete";
    }
}
