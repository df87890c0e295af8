package app.device2

import download.DownloadProgress
import io.reactivex.rxjava3.core.Flowable
import reactive.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.ObjectHelper

/**
 * Zips the errors with a range of retry counts and maps each pair to a retry delay or a final error.
 */
class RetryErrorsFunction(val owner: OtaDfuManager, val emitter: ObservableEmitter<DownloadProgress<Boolean>>) :
    Function<Flowable<Throwable>, Flowable<*>> {
    override fun apply(errors: Flowable<Throwable>): Flowable<*> {
        // The range end, start 0 plus count 13 less one, must fit in an Int; both are constants,
        // so this never throws.
        if (0L + 12 > 2147483647L) {
            throw IllegalArgumentException("Integer overflow")
        }
        // Retry counts 0 to 12: the 13th error is the last one zipped.
        val range = Flowable.range(0, 13)
        val bufferSize = Flowable.bufferSize()
        // verifyPositive throws IllegalArgumentException for a buffer size of zero or less.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Zip pairs each error with the next range element, which gives RetryDelayFunction its
        // retryCount.
        val zipped = Flowable.zip(errors, range, { error: Throwable, count: Int -> Pair(error, count) })
        // Each pair goes to RetryDelayFunction, which returns either a delay before the next retry
        // or a final error.
        return zipped.flatMap(RetryDelayFunction(owner, emitter))
    }
}
