package app.ble4

import com.polidea.rxandroidble3.exceptions.BleException
import reactive.ReactiveSource
import he.MapFunction

class BleErrorMapper<T : Any?, R : Any?> : MapFunction<T, R> {
    /**
     * Wraps the BleException via ReactiveSource.error; any other input throws ClassCastException.
     */
    override fun apply(throwable: T): R {
        return ReactiveSource.error(throwable as BleException) as R
    }

    companion object {
        @JvmField
        val instance = BleErrorMapper<BleException, Any?>()
    }
}
