package app.concurrent

import reactive.y_2
import he.o_2
import he.r_2

class RetryOnErrorFunction(
    val delayMillis: Long,
    val predicate: r_2<Throwable>
) : o_2<Any?, Any?> {
    /**
     * Shared by every handler this instance creates and never reset, so the retry budget is per
     * instance.
     */
    var retryCount: Int = 0

    override fun apply(input: Any?): Any? {
        val errors = (input as y_2<Throwable>)
        return errors.g(RetryDelayHandler<Any?, Any?>(this), Int.MAX_VALUE)
    }
}
