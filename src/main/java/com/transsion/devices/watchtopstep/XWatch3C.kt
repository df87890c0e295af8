package com.transsion.devices.watchtopstep

/**
 * Only the name and pid differ; everything else comes from XWatch3E.
 */
class XWatch3C : XWatch3E() {

    override var deviceName: String
        get() = "Acme XWatch 3 Chic"
        set(name) {}

    override fun getPid(): String {
        return "0x000000040e03101018"
    }
}
