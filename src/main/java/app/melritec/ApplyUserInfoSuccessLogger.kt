/*
 * RxJava Action that writes "applyUserInfo success" as a debug log under the Fc#Connector tag.
 */
package app.melritec

import timber.log.Timber

import io.reactivex.rxjava3.functions.Action

object ApplyUserInfoSuccessLogger : Action	{
    override fun run() {
        val log = Timber.Forest
        log.tag("Fc#Connector")
        log.d("applyUserInfo success")
    }
}
