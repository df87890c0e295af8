/*
 * Its type fits RxJava's retryWhen: each error is mapped through RetryDelayHandler, which returns
 * a delay timer or the error itself.
 */
package app.concurrent

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class RetryOnErrorFunction(
    val delayMillis: Long,
    val predicate: Predicate<in Throwable>
) : Function<Observable<Throwable>, ObservableSource<*>> {
    /**
     * Held on this instance and never reset here, so it counts errors from every stream this
     * function is applied to.
     */
    var retryCount: Int = 0

    override fun apply(input: Observable<Throwable>): ObservableSource<*> {
        val errors = input
        // Unbounded concurrency lets each error's delay run without waiting for earlier ones.
        return errors.flatMap(RetryDelayHandler<Any?, Any?>(this), Int.MAX_VALUE)
    }
}
