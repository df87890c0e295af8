package app.map2

import android.graphics.Bitmap
import com.google.android.gms.maps.GoogleMap
import functional.Consumer2
import mapapi.SnapshotReadyCallback

/**
 * owner is cast per role: a function for accept, and SnapshotReadyCallback for snapshots.
 */
class SnapshotCallback(
    val owner: Any
) : GoogleMap.SnapshotReadyCallback, Consumer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any?) {
        (owner as (Any?) -> Unit).invoke(o)
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        (owner as SnapshotReadyCallback).onSnapshotReady(bitmap)
    }
}
