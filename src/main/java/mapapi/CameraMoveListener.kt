package mapapi

/** Told on every step of a camera move, by the user or by the code. */
interface CameraMoveListener {
    fun onCameraMove()
}
