/*
 * RxJava consumer that logs a raw protocol channel error under a fixed tag; the shared instance is
 * typed for Throwable.
 */
package app.ble4

import io.reactivex.rxjava3.functions.Consumer
import logging.AppLog

class ProtocolErrorLogger<T : Any> : Consumer<T> {
    override fun accept(throwable: T) {
        // Any input that is not a Throwable fails this cast.
        val error = throwable as Throwable
        val logger: AppLog.Logger = AppLog.logger
        logger.tag("Fc#ProtocolQueue")
        logger.error("protocolRawChannel onError", error)
    }

    companion object {
        @JvmField
        val instance = ProtocolErrorLogger<Throwable>()
    }
}
