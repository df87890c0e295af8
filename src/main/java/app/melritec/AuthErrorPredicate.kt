package app.melritec

import com.pritezo.melritec.sdk.exception.FcAuthException
import he.r_2

class AuthErrorPredicate : r_2<Any?> {
    override fun test(th: Any?): Boolean {
        // Every error passes except FcAuthException, and a null input also passes.
        return th !is FcAuthException
    }
}
