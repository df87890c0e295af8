package app.melritec

import he.g_2

object ApplyUserInfoStartLogger : g_2<Any?> {
    override fun accept(disposable: Any?) {
        // The disposable is ignored. The Fc#Connector tag is set before each message.
        val log = ck.a_2.a
        log.m("Fc#Connector")
        log.d("applyUserInfo start")
    }
}
