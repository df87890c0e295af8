package app.melritec

import timber.log.Timber

import he.a_2

object ApplyUserInfoCancelLogger : a_2 {
    override fun run() {
        // The tag is set before every message because the shared logger is global.
        val log = Timber.Forest
        log.tag("Fc#Connector")
        log.d("applyUserInfo cancel")
    }
}
