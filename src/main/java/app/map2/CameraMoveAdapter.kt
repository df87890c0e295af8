package app.map2

import com.google.android.gms.maps.GoogleMap
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.app.TranThubActivityManager
import mapapi.CameraMoveListener

/**
 * listener must be a CameraMoveListener for camera moves and a TranThubActivityManager for run, or
 * the cast throws.
 */
class CameraMoveAdapter(val listener: Any) : GoogleMap.OnCameraMoveListener,
    TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable {
    override fun onCameraMove() = (listener as CameraMoveListener).onCameraMove()
    override fun run(): Any? =
        TranThubActivityManager.runTimeoutTask(listener as TranThubActivityManager)
}
