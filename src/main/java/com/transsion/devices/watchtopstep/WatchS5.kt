package com.transsion.devices.watchtopstep

/**
 * Only the pid and name differ; everything else comes from XWatch3E.
 */
class WatchS5 : XWatch3E() {
    override fun getPid(): String {
        return "0x000000040e03101024"
    }

    override var deviceName: String
        get() = "Acme Watch S5"
        set(name) {}
}
