package firmware

/**
 * The watch's dial space a custom dial goes to: [deviceId] is the space's index (the id the dial
 * commands carry), [binFlag] the space's bin flag. FcWatchDevice.findActiveDial picks the last
 * used space, or space 0 with flag 0.
 */
data class DialSpaceBinFlag(val deviceId: Int, val binFlag: Byte)
