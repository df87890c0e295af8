/*
 * Clears the command session's cached bytes each time the connector reports CONNECTED; they stay
 * null until set again, for example by ActionRunnable kind 0.
 */
package app.bluetooth

import com.pritezo.melritec.sdk.connector.FcConnectorState
import io.reactivex.rxjava3.functions.Consumer

class ConnectedStateConsumer(val h8DeviceCommands : DeviceCommands) : Consumer<FcConnectorState> {

    override fun accept(state: FcConnectorState) {
        if (state == FcConnectorState.CONNECTED){
            h8DeviceCommands.cachedBytes = null
        }
    }
}
