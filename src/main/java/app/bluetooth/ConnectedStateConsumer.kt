package app.bluetooth

import com.pritezo.melritec.sdk.connector.FcConnectorState
import he.g_2

class ConnectedStateConsumer(val h8DeviceCommands : DeviceCommands) : g_2<FcConnectorState> {

    override fun accept(state: FcConnectorState) {
        // Clears cached bytes whenever the connector reports CONNECTED; other states keep them.
        if (state == FcConnectorState.CONNECTED){
            h8DeviceCommands.cachedBytes = null
        }
    }
}
