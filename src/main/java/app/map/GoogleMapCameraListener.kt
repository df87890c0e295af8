/*
 * On each camera move, logs the zoom, sets the controller's following flag and re-posts its
 * refresh task. The task therefore runs only after updateIntervalMs passes with no further move.
 */
package app.map

import mapapi.CameraMoveListener
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.maps.controller.GoogleMapController

class GoogleMapCameraListener(
    val controller: GoogleMapController
) : CameraMoveListener {

    override fun onCameraMove() {

        LogUtil.logDebug(
            "zoom level ${controller.mGoogleMap.cameraPosition.zoom}"
        )

        controller.isFollowing = true

        controller.handler.value.apply {
            removeCallbacks(controller.refreshTask)
            postDelayed(controller.refreshTask, controller.updateIntervalMs)
        }
    }
}
