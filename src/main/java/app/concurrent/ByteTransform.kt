package app.concurrent

/**
 * Widens a config stored in the older 5-byte form to the 7-byte form: the 5 bytes keep their
 * places and the two added bytes are zero, the reverse of cutting a 7-byte config to 5.
 */
object ByteTransform {

    @JvmStatic
    fun expand(bytes: ByteArray): ByteArray = bytes.copyOf(7)
}
