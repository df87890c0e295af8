/*
 * RxJava Consumer that casts its argument to Throwable and logs it with "applyUserInfo error" as a
 * warning under the Fc#Connector tag.
 */
package app.melritec

import timber.log.Timber

import io.reactivex.rxjava3.functions.Consumer

object ApplyUserInfoErrorLogger : Consumer<Any> {
    override fun accept(th: Any) {
        val log = Timber.Forest
        log.tag("Fc#Connector")
        log.w(th as Throwable, "applyUserInfo error")
    }
}
