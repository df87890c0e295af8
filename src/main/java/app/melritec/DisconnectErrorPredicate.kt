/*
 * RxJava Predicate that is false for a BleDisconnectedException and true for any other value;
 * ReconnectOnRetryFunction hands it to RetryOnErrorFunction.
 */
package app.melritec

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import io.reactivex.rxjava3.functions.Predicate

object DisconnectErrorPredicate : Predicate<Any> {
    override fun test(th: Any): Boolean {
        return th !is BleDisconnectedException
    }
}
