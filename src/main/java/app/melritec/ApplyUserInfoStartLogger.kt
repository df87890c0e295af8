/*
 * RxJava Consumer that ignores its argument and writes "applyUserInfo start" as a debug log under
 * the Fc#Connector tag.
 */
package app.melritec

import timber.log.Timber

import io.reactivex.rxjava3.functions.Consumer

object ApplyUserInfoStartLogger : Consumer<Any> {
    override fun accept(disposable: Any) {
        val log = Timber.Forest
        log.tag("Fc#Connector")
        log.d("applyUserInfo start")
    }
}
