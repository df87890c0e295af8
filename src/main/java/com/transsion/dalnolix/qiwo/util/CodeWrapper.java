/*
 * Makes wrapped work appear to take at least SPEED_LIMIT_VALUE milliseconds by sleeping off any
 * shortfall before the result is delivered. A true condition hands the work back unchanged. The
 * Supplier overload times and sleeps inline on the calling thread. The Single, Observable and
 * Completable overloads build a new source whose subscribe callback calls a public subscribe*
 * method, which then calls a private run or observe method that times the work, sleeps the
 * remainder and signals the emitter. Each public subscribe/emit method rethrows any Throwable
 * through rethrowUnchecked, so checked exceptions leave lambdas without being declared.
 */
package com.transsion.dalnolix.qiwo.util;



import app.pool.Supplier2;


import android.os.SystemClock;
import android.util.Log;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.annotations.NonNull;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.ObservableEmitter;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.single.SingleCreate;

/*
 * Wraps work so that, unless skipped, it takes at least SPEED_LIMIT_VALUE ms.
 * */
public class CodeWrapper {

    private static final String TAG = "CodeWrapper";

    /**
     * Minimum duration in milliseconds: work finishing in 120 ms is followed by a 380 ms sleep,
     * while work taking 700 ms gets no sleep.
     */
    private static final long SPEED_LIMIT_VALUE = 500L; // ms

    /**
     * Blocks the calling thread for both the work and the sleep. If the supplier throws, the
     * exception propagates at once with no padding.
     */
    public static <T> T speedLimit(boolean condition,
                                   @NonNull Supplier2<T> supplier) {
        if (condition) return supplier.get();
        long startTime = SystemClock.elapsedRealtime();
        T value = supplier.get();
        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
        // If the sleep is interrupted, the warning is logged and the value is returned before the
        // full minimum has passed.
        if (elapsedTime < SPEED_LIMIT_VALUE)
            try {
                Thread.sleep(SPEED_LIMIT_VALUE - elapsedTime);
            } catch (Exception e) {
                Log.w(TAG, "speedLimit - Supplier: sleep", e);
            }
        return value;
    }

    public static <T> Single<T> speedLimit(boolean condition,
                                        @NonNull Single<T> single) {
        if (condition) return single;
        // Nothing runs until subscription; the wrapped Single is then awaited synchronously on the
        // subscribing thread.
        return new SingleCreate<>((SingleOnSubscribe<T>) emitter -> subscribeSingle(single, emitter));
    }

    public static <T> Observable<T> speedLimit(boolean condition,
                                        @NonNull Observable<T> codeObservable) {
        if (condition) return codeObservable;
        // Only completion is padded; items are relayed as soon as the source emits them.
        return new ObservableCreate<>((ObservableOnSubscribe<T>) emitter -> subscribeObservable(codeObservable, emitter));
    }

    public static Completable speedLimit(boolean condition,
                                 @NonNull Completable completable) {
        if (condition) return completable;
        // Subscribing blocks the subscribing thread until the wrapped Completable finishes and the
        // remaining time has passed.
        return new CompletableCreate(emitter -> subscribeCompletable(completable, emitter));
    }

    public static void subscribeObservable(Observable codeObservable,
                                           ObservableEmitter codeResultCallback) {
        try {
            observeWithLimit(codeObservable, codeResultCallback);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void emitNext(ObservableEmitter codeResultCallback,
                                Object object) {
        try {
            forwardNext(codeResultCallback, object);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void subscribeSingle(final Single single,
                                       final SingleEmitter codeEvent) {
        try {
            runSingle(single, codeEvent);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public static void emitError(ObservableEmitter codeResultCallback,
                                 Throwable throwable) {
        try {
            forwardError(codeResultCallback, throwable);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static void subscribeCompletable(Completable completable, CompletableEmitter codeCompletableCall) {
        try {
            runCompletable(completable, codeCompletableCall);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Any exception, including one from blockingGet, reaches the emitter's onError immediately,
     * since the jump to the catch skips the sleep.
     */
    private static void runSingle(Single single, SingleEmitter event) throws Exception {
        try {
            long startTime = SystemClock.elapsedRealtime();
            Object value = single.blockingGet();
            long elapsedTime = SystemClock.elapsedRealtime() - startTime;
            if (elapsedTime < SPEED_LIMIT_VALUE) {
                try {
                    Thread.sleep(SPEED_LIMIT_VALUE - elapsedTime);
                } catch (Exception e) {
                    Log.w("CodeWrapper", "speedLimit - Single: sleep", e);
                }
            }
            event.onSuccess(value);
        } catch (Exception error) {
            event.onError(error);
        }
    }

    private static void forwardNext(ObservableEmitter codeResultCallback, Object object) throws Exception {
        codeResultCallback.onNext(object);
    }

    private static void forwardError(ObservableEmitter codeResultCallback, Throwable throwable) throws Exception {
        codeResultCallback.onError(throwable);
    }

    /**
     * The start time is taken before subscribing, and the returned Disposable is set on the
     * emitter so that disposing the outer Observable disposes the inner subscription. onNext and
     * onError are forwarded without delay. The sleep runs inside the completion callback, so it
     * blocks whatever thread the source completes on.
     */
    private static void observeWithLimit(Observable codeObservable, ObservableEmitter codeResultCallback) throws Exception {
        try {
            long startTime = SystemClock.elapsedRealtime();
            codeResultCallback.setDisposable(codeObservable.subscribe(
                    value -> emitNext(codeResultCallback, value),
                    error -> emitError(codeResultCallback, (Throwable) error),
                    () -> {
                        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
                        // 500L here is the same value as SPEED_LIMIT_VALUE, written out directly.
                        if (elapsedTime < 500L) {
                            try {
                                Thread.sleep(500L - elapsedTime);
                            } catch (Exception e) {
                                Log.w("CodeWrapper", "speedLimit - Single: sleep", e);
                            }
                        }
                        codeResultCallback.onComplete();
                    }
            ));
        } catch (Exception throwable) {
            // Covers exceptions thrown synchronously by subscribe itself.
            codeResultCallback.onError(throwable);
        }
    }

    private static void runCompletable(Completable completable, CompletableEmitter codeCompletableCall) throws Exception {
        try {
            long startTime = SystemClock.elapsedRealtime();
            // A failure jumps straight to the catch and is reported without padding.
            completable.blockingAwait();
            long elapsedTime = SystemClock.elapsedRealtime() - startTime;
            if (elapsedTime < SPEED_LIMIT_VALUE) {
                try {
                    Thread.sleep(SPEED_LIMIT_VALUE - elapsedTime);
                } catch (Exception e) {
                    Log.w("CodeWrapper", "speedLimit - Completable: sleep", e);
                }
            }
            codeCompletableCall.onComplete();
        } catch (Exception error) {
            codeCompletableCall.onError(error);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so the compiler expects no checked
     * exception, but the cast is unchecked and the original Throwable is thrown as it is. The
     * method never returns; the return type only lets callers write "throw rethrowUnchecked(...)"
     * so that their code paths end there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
