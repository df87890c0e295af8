package app.ble4

import com.polidea.rxandroidble3.exceptions.BleException
import reactive.ReactiveSource
import he.MapFunction

class BleExceptionMapper<T : Any?, R : Any?> : MapFunction<T, R> {
    /**
     * Same mapping as BleErrorMapper: input must be a BleException, else ClassCastException.
     */
    override fun apply(throwable: T): R {
        return ReactiveSource.error(throwable as BleException) as R
    }

    companion object {
        @JvmField
        val instance = BleExceptionMapper<BleException, Any?>()
    }
}
