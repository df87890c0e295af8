package app.concurrent

import reactive.y_2
import he.o_2
import java.util.concurrent.TimeUnit

class RetryDelayHandler<T, R>(val state: RetryOnErrorFunction) : o_2<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val throwable = input as Throwable
        val log = ck.a_2.a
        log.m("Fc#ObservableRetryDelay")
        log.j("retryNum:%d", throwable, state.retryCount)
        // The count goes up before the check, so three errors are retried after delayMillis. The
        // fourth, or any rejected by predicate, is re-emitted.
        return if ((++state.retryCount) > 3 || !state.predicate.test(throwable)) y_2.e(
            throwable
        ) else y_2.s(
            state.delayMillis,
            TimeUnit.MILLISECONDS,
            pe.b_2.b
        )
    }
}
