package app.melritec

import timber.log.Timber

import he.g_2

object ApplyUserInfoStartLogger : g_2<Any?> {
    override fun accept(disposable: Any?) {
        // The disposable is ignored. The Fc#Connector tag is set before each message.
        val log = Timber.Forest
        log.tag("Fc#Connector")
        log.d("applyUserInfo start")
    }
}
