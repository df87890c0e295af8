/*
 * Passes only FcConnectorState.CONNECTED; an argument of any other type fails the cast with
 * ClassCastException.
 */
package galdavia

import com.pritezo.melritec.sdk.connector.FcConnectorState
import io.reactivex.rxjava3.functions.Predicate

object ConnectedPredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        t as FcConnectorState
        return t == FcConnectorState.CONNECTED
    }
}
