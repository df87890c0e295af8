package mapapi

/** The map side of a location source: the engine's listener that shows each new position. */
interface OnMapLocationListener {
    /** The engine's own listener behind it. */
    interface LocationChangeListener
}
