package app.melritec

import timber.log.Timber

import he.g_2

object ApplyUserInfoErrorLogger : g_2<Any?> {
    override fun accept(th: Any?) {
        val log = Timber.Forest
        log.tag("Fc#Connector")
        // `th` must be a Throwable, or the cast throws.
        log.w(th as Throwable, "applyUserInfo error")
    }
}
