package locationconfig

/**
 * How a location source asks for updates: the least movement in metres between two fixes, whether
 * an address is wanted with them, and the time in milliseconds between updates.
 */
data class LocationSettings(
    val distanceFilter: Float = 0f,
    val needAddress: Boolean = false,
    val interval: Long = 1000L,
) {
    /** The same least movement, under the name the fused provider's request uses. */
    val smallestDisplacement: Float
        get() = distanceFilter

    companion object {
        @JvmField
        val DEFAULT = LocationSettings()
    }
}
