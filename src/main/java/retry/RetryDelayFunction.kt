/*
 * Decides, for each error from a retried Flowable, whether to wait and resubscribe or to pass the
 * error on. The attempt count lives in the shared RetryPolicy. The first three failures each wait
 * 750 ms, and the fourth (attempts becomes 4) ends with the error.
 */
package retry

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import logging.AppLog
import java.util.concurrent.TimeUnit

class RetryDelayFunction<T, R>(val policy: RetryPolicy) : Function<Throwable, Flowable<Long>> {

    override fun apply(throwable: Throwable): Flowable<Long> {
        AppLog.logger.log("retryNum:%d", throwable, policy.attempts)
        policy.attempts++

        if (policy.attempts > 3 ||
            (policy.predicate != null && !policy.predicate.test(throwable))) {
            return Flowable.error(throwable)
        }

        return Flowable.timer(750, TimeUnit.MILLISECONDS)
    }
}
