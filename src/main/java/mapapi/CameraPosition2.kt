package mapapi

/** Where the camera stands; the engines fill the zoom level. */
class CameraPosition2 {
    var zoom: Float = 0f
}
