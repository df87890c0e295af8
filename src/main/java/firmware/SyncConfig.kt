package firmware

/**
 * A dial switch recorded while the watch is away: the dial space [position] and the [style] byte
 * to set there; FcWatchDevice sends it on the next connection.
 */
class SyncConfig(val position: Int, val style: Int)
