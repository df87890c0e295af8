/*
 * Behaves like WriteDataErrorLogger: it logs the Throwable from a data write and publishes
 * nothing, through its own shared instance.
 */
package com.pritezo.melritec.sdk.v2.ota

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer

class WriteDataErrorLoggerAlt<T : Any> : Consumer<T> {
    override fun accept(it: T) {
        Timber.tag("Fc#OtaManager===")
        Timber.w(it as Throwable, "writeData")
    }

    companion object {
        @JvmField
        val instance: WriteDataErrorLoggerAlt<Any> = WriteDataErrorLoggerAlt()
    }
}
