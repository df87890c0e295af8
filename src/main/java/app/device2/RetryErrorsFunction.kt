package app.device2

import download.DownloadProgress
import io.reactivex.rxjava3.core.Flowable
import reactive.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.flowable.FlowableRange
import io.reactivex.rxjava3.internal.operators.flowable.FlowableZip
import org.reactivestreams.Publisher

/**
 * Zips the errors with a range of retry counts and maps each pair to a retry delay or a final error.
 */
class RetryErrorsFunction(val owner: OtaDfuManager, val emitter: ObservableEmitter<DownloadProgress<Boolean>>) :
    Function<Flowable<Throwable>, Flowable<*>> {
    override fun apply(errors: Flowable<Throwable>): Flowable<*> {
        // The range end, start 0 plus count 12, must fit in an Int; both are constants, so this
        // never throws.
        if (0L + 12 > 2147483647L) {
            throw IllegalArgumentException("Integer overflow")
        }
        val range = FlowableRange()
        val zipper = Functions.b_2()
        val sources = arrayOf<Publisher<*>>(errors, range)
        val bufferSize = Flowable.a
        // verifyPositive throws IllegalArgumentException for a buffer size of zero or less.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize")
        // Zip pairs each error with the next range element, which gives RetryDelayFunction its
        // retryCount.
        val zipped = FlowableZip(sources, zipper, bufferSize)
        // Each pair goes to RetryDelayFunction, which returns either a delay before the next retry
        // or a final error.
        val delays = zipped.b(RetryDelayFunction(owner, emitter))
        return io.reactivex.rxjava3.internal.operators.flowable.i_2(delays)
    }
}
