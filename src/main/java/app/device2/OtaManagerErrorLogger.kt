/*
 * Logs each throwable it receives under a fixed marker line, without rethrowing it or recovering.
 */
package app.device2

import logging.AppLog
import io.reactivex.rxjava3.functions.Consumer as Callback2

internal object OtaManagerErrorLogger : Callback2<Throwable> {
    override fun accept(e: Throwable) {
        with(AppLog.logger) {
            info("Fc#OtaManager===")
            error(e)
        }
    }
}
