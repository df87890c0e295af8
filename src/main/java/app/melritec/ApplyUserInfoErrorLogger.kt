package app.melritec

import he.g_2

object ApplyUserInfoErrorLogger : g_2<Any?> {
    override fun accept(th: Any?) {
        val log = ck.a_2.a
        log.m("Fc#Connector")
        // `th` must be a Throwable, or the cast throws.
        log.j("applyUserInfo error", th as Throwable)
    }
}
