package app.map2

import com.google.android.gms.maps.GoogleMap
import mapapi.CameraMoveListener

/**
 * listener must be a CameraMoveListener for camera moves, or the cast throws.
 */
class CameraMoveAdapter(val listener: Any) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() = (listener as CameraMoveListener).onCameraMove()
}
