package app.ble4

import ck.AppLog
import he.Callback2

class ProtocolErrorLogger<T : Any?> : Callback2<T> {
    override fun accept(throwable: T) {
        // Input must be a Throwable; anything else throws ClassCastException before logging.
        val error = throwable as Throwable
        val logger: AppLog.Logger2 = AppLog.logger
        logger.tag("Fc#ProtocolQueue")
        logger.error("protocolRawChannel onError", error)
    }

    companion object {
        @JvmField
        val instance = ProtocolErrorLogger<Throwable>()
    }
}
