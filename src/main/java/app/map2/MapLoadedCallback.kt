package app.map2

import com.google.android.gms.maps.GoogleMap
import com.transsion.module.sport.view.MapCompleteCallback
import functional.Consumer2

/**
 * owner is cast per role: a function for accept, MapCompleteCallback for map load.
 */
class MapLoadedCallback(
    val owner: Any
) : GoogleMap.OnMapLoadedCallback, Consumer2<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (owner as (Any?) -> Unit).invoke(t)
    }

    override fun onMapLoaded() {
        (owner as MapCompleteCallback).onComplete()
    }
}
