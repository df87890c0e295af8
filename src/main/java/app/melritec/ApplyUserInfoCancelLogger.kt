package app.melritec

import he.a_2

object ApplyUserInfoCancelLogger : a_2 {
    override fun run() {
        // The tag is set before every message because the shared logger is global.
        val log = ck.a_2.a
        log.m("Fc#Connector")
        log.d("applyUserInfo cancel")
    }
}
