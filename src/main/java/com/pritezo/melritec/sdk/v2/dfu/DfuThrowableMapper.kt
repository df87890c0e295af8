/*
 * A BLE disconnect becomes FcDfuException code 3, dropping the cause. Any other non-FcDfuException
 * becomes code 1 and keeps its cause. An FcDfuException passes through unchanged.
 */
package com.pritezo.melritec.sdk.v2.dfu

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcDfuException
import io.reactivex.rxjava3.functions.Function

/**
 * 将断开连接及其他异常统一转换为[FcDfuException]
 */
internal object DfuThrowableMapper : Function<Throwable, Throwable> {
    override fun apply(throwable: Throwable): Throwable {
        return when {
            throwable is BleDisconnectedException -> FcDfuException.create(3)
            throwable !is FcDfuException -> FcDfuException.create(1, cause = throwable)
            else -> throwable
        }
    }
}
