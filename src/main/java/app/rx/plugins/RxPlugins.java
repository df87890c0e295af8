/*
 * Static helpers for scheduler setup and error reporting. initScheduler runs a Callable and
 * insists on a non-null result, and reportError normalizes a Throwable and hands it to the current
 * thread's uncaught-exception handler.
 */
package app.rx.plugins;

import Rd.F_2;

import Sd.e_2;

import Xd.b_2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class RxPlugins {

    @e_2
    public static F_2 initScheduler(@e_2 Callable<F_2> callable) {
        try {
            Object call = callable.call();
            // b_2.b receives the result with the null message. Any Throwable from the call or from
            // this check goes to wrapOrThrow.
            b_2.b(call, "Scheduler Callable result can't be null");
            return (F_2) call;
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }

    public static void reportError(@e_2 Throwable th) {
        if (th == null) {
            th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(th instanceof OnErrorNotImplementedException) && !(th instanceof MissingBackpressureException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof CompositeException)) {
            th = new UndeliverableException(th);
        }
        // The trace is printed before the handler is called, whatever the handler then does.
        th.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th);
    }
}
