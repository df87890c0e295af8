// Stand-in for the map engine's start flag (hc.LayoutFlags): the mode the debug screen's map radio
// shows checked at start, which is the map mode in force (map.LayoutFlags.currentMode).
package hc

object LayoutFlags {
    @JvmStatic
    val defaultFlag: Int
        get() = map.LayoutFlags.currentMode
}
