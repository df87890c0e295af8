/*
 * Maps each FcConnectorState to a Boolean that is true only for CONNECTED, so downstream code sees
 * a plain connected or not-connected value.
 */
package zaltavo

import com.pritezo.melritec.sdk.connector.FcConnectorState
import io.reactivex.rxjava3.functions.Function as MapFunction

class ConnectedStateMapper : MapFunction<Any, Any> {
    override fun apply(t: Any): Any {
        val state = t as FcConnectorState
        return state == FcConnectorState.CONNECTED
    }

    companion object {
        val instance = ConnectedStateMapper()
    }
}
