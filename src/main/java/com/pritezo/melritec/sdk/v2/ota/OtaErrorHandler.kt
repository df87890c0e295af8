package com.pritezo.melritec.sdk.v2.ota

import timber.log.Timber
import event.AckEvent
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeoutException

/*Ota回调异常的处理*/
class OtaErrorHandler<T> : Consumer<T> {
    /**
     * Turns a stream error into a progress event: TimeoutException becomes OTA_ACK_TIMEOUT_ERROR,
     * anything else OTA_UNKNOWN. A non-Throwable fails the cast first.
     */
    override fun accept(error: T) {
        Timber.tag("Fc#OtaManager===")
        Timber.w(error as Throwable, "disposable error")
        when (error) {
            is TimeoutException -> {
                OtaManager.progressSubject.onNext(
                    AckEvent(
                        FcACKTypeInfo.OTA_ACK_TIMEOUT_ERROR,
                        2
                    )
                )
            }
            else -> {
                OtaManager.progressSubject.onNext(
                    AckEvent(
                        FcACKTypeInfo.OTA_UNKNOWN,
                        2
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Holds no state, so one shared instance serves every subscription.
         */
        @JvmField
        val instance: OtaErrorHandler<Any> = OtaErrorHandler()
    }
}
