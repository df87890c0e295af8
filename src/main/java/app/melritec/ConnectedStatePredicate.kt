/*
 * RxJava Predicate over FcConnectorState that throws IllegalStateException for any state comparing
 * before PRE_CONNECTED, and otherwise returns true only for CONNECTED.
 */
package app.melritec

import com.pritezo.melritec.sdk.connector.FcConnectorState
import io.reactivex.rxjava3.functions.Predicate

object ConnectedStatePredicate : Predicate<Any> {
    override fun test(fcConnectorState: Any): Boolean {
        val connectorState = fcConnectorState as FcConnectorState
        // PRE_CONNECTED itself and every later state pass this check, so PRE_CONNECTED tests false
        // without throwing.
        if (connectorState.compareTo(FcConnectorState.PRE_CONNECTED) < 0) {
            throw IllegalStateException()
        }
        return fcConnectorState == FcConnectorState.CONNECTED
    }
}
