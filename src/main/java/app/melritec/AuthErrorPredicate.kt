/*
 * RxJava Predicate that is false for an FcAuthException and true for any other value, null
 * included.
 */
package app.melritec

import com.pritezo.melritec.sdk.exception.FcAuthException
import io.reactivex.rxjava3.functions.Predicate

class AuthErrorPredicate : Predicate<Any> {
    override fun test(th: Any): Boolean {
        return th !is FcAuthException
    }
}
