package galdavia

import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener

/**
 * Mode 0 ends the DFU phase of a [WatchConnectionManager] and publishes its current state;
 * any other mode reports a finished watch face transfer to an [OnWatchFaceTransListener].
 */
class StateNotifyTask(
    val baseVaccine: Any,
    val mode: Int
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (mode) {
            // The flag is cleared before publishing so later connector changes are published
            // directly. The state sent is the connector's state now, not the last one observed.
            0 -> with(baseVaccine as WatchConnectionManager) {
                dfuInProgress = false
                val connectState = WatchConnectionManager.toConnectState(connector.state)
                setNotifyState(connectState)
            }
            else -> with(baseVaccine as OnWatchFaceTransListener) {
                onTransProgressChanged(100)
                onTransCompleted()
                onInstallStateChange(true)
            }
        }
    }
}
