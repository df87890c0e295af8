/*
 * XWatch3E variant that changes only its fixed name and product id, inheriting everything else.
 */
package com.transsion.devices.watchtopstep

class XWatch3 : XWatch3E() {
    override val deviceName: String
        get() = "Acme XWatch 3"
        override fun setDeviceName(name: String) {}

    override val pid: String get() {
        return "0x000000040e03101017"
    }

}
