/*
 * Logs a write error under the OTA tag without touching progress, so this consumer reports no
 * status to listeners.
 */
package com.pritezo.melritec.sdk.v2.ota

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

class WriteDataErrorLogger<T : Any> : Consumer<T> {
    override fun accept(it: T) {
        Timber.tag("Fc#OtaManager===")
        Timber.w(it as Throwable, "writeData")
    }

    companion object {
        @JvmField
        val instance: WriteDataErrorLogger<Any> = WriteDataErrorLogger()
    }
}
