/*
 * XWatch3E variant that changes only its product id and fixed name, inheriting everything else.
 */
package com.transsion.devices.watchtopstep

class WatchS5 : XWatch3E() {
    override val pid: String get() {
        return "0x000000040e03101024"
    }

    override val deviceName: String
        get() = "Acme Watch S5"
        /**
         * Ignores the argument; the name stays fixed.
         */
        override fun setDeviceName(name: String) {}
}
