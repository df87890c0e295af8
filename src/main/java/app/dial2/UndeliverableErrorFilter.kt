/*
 * Acts as the global RxJava error handler. It unwraps UndeliverableException and logs at warning
 * level unless the error type matches the ignore set; for a CompositeException, a match on any
 * inner type suppresses the log.
 */
package app.dial2

import timber.log.Timber

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException

internal class UndeliverableErrorFilter(
    private val ignoredExceptions: HashSet<Class<out Throwable>>
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        var err: Throwable? = throwable
        if (err is UndeliverableException) {
            err = err.cause
        }
        // An UndeliverableException without a cause is dropped silently.
        if (err == null) return
        if (err is CompositeException) {
            // Any ignored inner exception suppresses logging, as does a list of only nulls
            var nullCount = 0
            for (ex in err.getExceptions()) {
                if (ex == null) {
                    nullCount++
                } else if (!shouldLogException(ex.javaClass)) {
                    return
                }
            }
            // For example, with TimeoutException ignored, a composite of [IOException,
            // TimeoutException] is not logged, while [IOException, null] is logged.
            if (nullCount == err.getExceptions().size) return
        } else if (!shouldLogException(err.javaClass)) {
            return
        }
        // Logs the original throwable, wrapper included.
        Timber.Forest.w(throwable, "RxJava undeliverable exception not in ignore list")
    }

    /**
     * Returns false when cls is an ignored type or any subclass of one.
     */
    private fun shouldLogException(cls: Class<*>): Boolean {
        for (exclude in ignoredExceptions) {
            if (exclude.isAssignableFrom(cls)) {
                return false
            }
        }
        return true
    }
}
