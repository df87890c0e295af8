/*
 * Overrides UteWatchDevice with fixed identity strings, a circle dial, and the base sport flags
 * plus 0x600.
 */
package com.transsion.watchute

class UteXW2WatchDevice : UteWatchDevice() {

    override val pid: String
        get() = "0x000000040e0310100a"
    override val brandName: String
        get() = "infinix"
    override val deviceName: String
        get() = "Infinix Watch GT Pro"

    override fun isCircleDial(): Boolean
        = true

    /**
     * OR leaves bits that 0x600 already holds unchanged, e.g. 0x200 stays 0x600.
     */
    override val deviceSportFunctions: Int
        get() = mSportFunctions or 0x600

    override val isDisplayBrightLightSubTitle: Boolean
        get() = false
}
