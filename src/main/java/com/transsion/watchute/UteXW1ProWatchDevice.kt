/*
 * Overrides UteWatchDevice with fixed identity strings, no circle dial, and the base sport flags
 * plus 0x600.
 */
package com.transsion.watchute

class UteXW1ProWatchDevice : UteWatchDevice() {

    override val pid: String
        get() = "0x000000040e0310100b"
    override val brandName: String
        get() = "infinix"
    override val deviceName: String
        get() = "Infinix Watch Pro"

    override fun isCircleDial(): Boolean
        = false

    /**
     * OR keeps every base bit and adds those of 0x600, e.g. 0x001 becomes 0x601.
     */
    override val deviceSportFunctions: Int
        get() = mSportFunctions or 0x600

    override val isDisplayBrightLightSubTitle: Boolean
        get() = false

}
