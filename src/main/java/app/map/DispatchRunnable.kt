/*
 * Runs one of three deferred actions chosen by kind. Kind 0 clears the map controller's following
 * flag, and kind 1 calls queryNowSportsDelayedAgain on the device's handler. Any other kind
 * reports the ECG detector's diagnosis to its listener.
 */
package app.map

import app.device3.EcgDetectHandler
import com.transsion.module.sport.maps.controller.GoogleMapController
import com.transsion.dalnolix.qiwo.HwSifliDevice

class DispatchRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val controller = target as GoogleMapController
                controller.isFollowing = false
            }

            1 -> (target as HwSifliDevice)
                .mHandler
                .queryNowSportsDelayedAgain()

            else -> {
                val handler = target as EcgDetectHandler
                handler.mListener.onEcgDetectDiagnosisChange(handler.diagnosis)
            }
        }
    }
}
