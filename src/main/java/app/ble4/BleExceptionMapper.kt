/*
 * An RxJava Function that casts its input to BleException and returns an Observable erroring with
 * it.
 */
package app.ble4

import com.polidea.rxandroidble3.exceptions.BleException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class BleExceptionMapper<T : Any, R : Any> : Function<T, R> {
    override fun apply(throwable: T): R {
        // The result is cast to R without a check.
        return Observable.error<Any>(throwable as BleException) as R
    }

    companion object {
        @JvmField
        val instance = BleExceptionMapper<BleException, Any>()
    }
}
