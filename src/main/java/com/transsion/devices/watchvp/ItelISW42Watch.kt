package com.transsion.devices.watchvp

/**
 * Fixed PID and name for this model, which reports a circular dial.
 */
class ItelISW42Watch : VpWatchDevice() {
    override fun getPid(): String = "0x00000002130310100f"

    override fun getDeviceName(): String = "itel ISW-42"

    override fun isCircleDial(): Boolean = true
}
