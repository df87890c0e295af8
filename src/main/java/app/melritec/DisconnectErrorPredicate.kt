package app.melritec

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import he.r_2

object DisconnectErrorPredicate : r_2<Any?> {
    override fun test(th: Any?): Boolean {
        // Every error passes except BleDisconnectedException, and a null input also passes.
        return th !is BleDisconnectedException
    }
}
