/*
 * For each upstream error, decides whether to retry after a fixed delay or give up. The attempt
 * counter and the predicate it uses are held on the RetryOnErrorFunction it was built with.
 */
package app.concurrent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RetryDelayHandler<T, R>(val state: RetryOnErrorFunction) : Function<Throwable, ObservableSource<Long>> {
    override fun apply(input: Throwable): ObservableSource<Long> {
        val throwable = input as Throwable
        val log = Timber.Forest
        log.tag("Fc#ObservableRetryDelay")
        log.w(throwable, "retryNum:%d", state.retryCount)
        // The count is logged before it is raised. From 0, errors one to three each get a delayed
        // timer and the fourth becomes an error. The predicate is only checked while the limit has
        // not been passed.
        return if ((++state.retryCount) > 3 || !state.predicate.test(throwable)) Observable.error(
            throwable
        ) else Observable.timer(
            state.delayMillis,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        )
    }
}
