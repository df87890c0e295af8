package com.pritezo.melritec.sdk.v2.ota

import ck.a_2
import io.reactivex.rxjava3.functions.Consumer

class WriteDataErrorLogger<T> : Consumer<T> {
    /**
     * Only logs. It pushes no progress event and does not rethrow.
     */
    override fun accept(it: T) {
        a_2.m("Fc#OtaManager===")
        a_2.j("writeData", it as Throwable)
    }

    companion object {
        @JvmField
        val instance: WriteDataErrorLogger<Any> = WriteDataErrorLogger()
    }
}
