/*
 * Defines a device with a fixed pid, display name and circular dial.
 */
package com.transsion.devices.watchvp

class ItelISW42Watch : VpWatchDevice() {
    override val pid: String get() = "0x00000002130310100f"

    override val deviceName: String get() = "itel ISW-42"

    override fun isCircleDial(): Boolean = true
}
