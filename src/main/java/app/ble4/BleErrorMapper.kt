/*
 * Turns a BleException into an Observable that signals it as an error, as an RxJava Function; the
 * shared instance fixes the types to BleException and Any.
 */
package app.ble4

import com.polidea.rxandroidble3.exceptions.BleException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class BleErrorMapper<T : Any, R : Any> : Function<T, R> {
    /**
     * Wraps the BleException via Observable.error; any other input throws ClassCastException.
     */
    override fun apply(throwable: T): R {
        return Observable.error<Any>(throwable as BleException) as R
    }

    companion object {
        @JvmField
        val instance = BleErrorMapper<BleException, Any>()
    }
}
