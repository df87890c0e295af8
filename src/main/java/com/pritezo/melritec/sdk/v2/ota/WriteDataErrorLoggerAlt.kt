package com.pritezo.melritec.sdk.v2.ota

import ck.a_2
import io.reactivex.rxjava3.functions.Consumer

class WriteDataErrorLoggerAlt<T> : Consumer<T> {
    /**
     * Behaves like WriteDataErrorLogger: it logs the failure and pushes no progress event.
     */
    override fun accept(it: T) {
        a_2.m("Fc#OtaManager===")
        a_2.j("writeData", it as Throwable)
    }

    companion object {
        @JvmField
        val instance: WriteDataErrorLoggerAlt<Any> = WriteDataErrorLoggerAlt()
    }
}
