package galdavia

import com.pritezo.melritec.sdk.connector.FcConnectorState
import he.r_2

/**
 * Passes only CONNECTED, so the reconnect wait ignores the states in between.
 */
object ConnectedPredicate : r_2 {
    override fun test(t: Any?): Boolean {
        t as FcConnectorState
        return t == FcConnectorState.CONNECTED
    }
}
