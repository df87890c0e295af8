/*
 * Turns a failed OTA stream into a progress status. The error is logged, then a TimeoutException
 * becomes OTA_ACK_TIMEOUT_ERROR and anything else becomes OTA_UNKNOWN on
 * OtaManager.progressSubject.
 */
package com.pritezo.melritec.sdk.v2.ota

import timber.log.Timber
import app.device2.FcResultData
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeoutException

/*Ota回调异常的处理*/
class OtaErrorHandler<T : Any> : Consumer<T> {
    override fun accept(error: T) {
        Timber.tag("Fc#OtaManager===")
        // The cast assumes this consumer only ever receives Throwables.
        Timber.w(error as Throwable, "disposable error")
        when (error) {
            is TimeoutException -> {
                OtaManager.progressSubject.onNext(
                    FcResultData(
                        FcACKTypeInfo.OTA_ACK_TIMEOUT_ERROR
                    )
                )
            }
            else -> {
                OtaManager.progressSubject.onNext(
                    FcResultData(
                        FcACKTypeInfo.OTA_UNKNOWN
                    )
                )
            }
        }
    }

    companion object {
        @JvmField
        val instance: OtaErrorHandler<Any> = OtaErrorHandler()
    }
}
