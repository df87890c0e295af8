package retry

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

// The constructor argument is not used; the counter always starts at zero.
class RetryPolicy(count: Int) : Function<Flowable<Throwable>, Flowable<Long>> {

    var attempts: Int = 0

    val predicate: Predicate<Throwable>? = null

    /**
     * Each error from upstream becomes either a retry timer or a terminal error, one at a time.
     */
    override fun apply(attempts: Flowable<Throwable>): Flowable<Long> {
        return attempts.flatMap(RetryDelayFunction<Throwable, Flowable<Long>>(this))
    }
}
