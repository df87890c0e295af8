/*
 * Runs one of four deferred actions chosen by kind, casting target to the type that kind needs.
 * Kind 0 moves the map controller to its last location; when none is known yet, it stores a new
 * kind-0 runnable as the controller's pending action. Kind 2 reports the ECG detector's state to
 * its listener.
 */
package app.map

import androidx.camera.camera2.internal.g0_2
import app.device3.EcgDetectHandler
import com.jieli.jl_rcsp.task.TransferTask
import com.transsion.module.sport.maps.controller.GoogleMapController

class ActionRunnable(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {

        when (kind) {
            0 -> {
                val controller = target as GoogleMapController
                val location = controller.lastLocation
                if (location == null) {
                    controller.pendingAction = ActionRunnable(controller, 0)
                } else {
                    controller.moveToLocation(location, true)
                }
            }

            1 -> (target as g0_2.d_2).i.c()

            2 -> {
                val handler = target as EcgDetectHandler
                handler.mListener.onEcgDetectResultChange(handler.state)
            }

            else -> TransferTask.i(target as TransferTask)
        }
    }
}
