/*
 * Logs every throwable it receives under the "FcSDK" tag; FcWatchDevice uses it as the error
 * callback of the sport history sync.
 */
package app.dial2

import logging.AppLog
import io.reactivex.rxjava3.functions.Consumer as Callback2

object ErrorLogConsumer10 : Callback2<Throwable> {
    override fun accept(error: Throwable) {
        AppLog.getLogger().apply { setTag("FcSDK") }.error(error)
    }
}
