package mapapi

import android.graphics.Bitmap

/** Gets the map's picture; null when the engine could not draw one. */
interface SnapshotReadyCallback {
    fun onSnapshotReady(bitmap: Bitmap?)
}
