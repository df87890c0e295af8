// Stand-in for the map engine's mode switch (map.LayoutFlags): this build carries no map engine, so
// no mode can be applied; applyMode says so and the debug screen shows "map not supported".
package map

object LayoutFlags {
    /** The map mode last applied: 0 only-download, 1 the other mode. */
    @JvmStatic
    var currentMode: Int = 0

    @JvmStatic
    fun applyMode(mode: Int) {
        throw UnsupportedOperationException("no map engine in this build (mode $mode)")
    }
}
