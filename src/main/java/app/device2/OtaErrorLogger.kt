/*
 * Logs each throwable at error level under the OTA process tag; the companion exposes one shared
 * instance.
 */
package app.device2

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class OtaErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.tag("Fc#OtaDfuProcess")
        Timber.e(throwable)
    }

    companion object {
        val instance = OtaErrorLogger()
    }
}
