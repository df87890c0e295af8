/*
 * Shared helpers: a fire-and-forget timeout wrapper for suspend requests, two guarded ways to
 * resume a continuation, a battery-to-TCCommonNumber mapping, and logging aliases that all go to
 * Log.d under one tag.
 */
@file:JvmName("CommonKt")

package unnamed

import android.util.Log
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.veepoo.protocol.model.datas.BatteryData
import java.io.Serializable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Launches the request in this scope and returns at once. If it has not finished within ms
 * milliseconds, it is cancelled and tag, when given, is invoked.
 */
internal fun CoroutineScope.withTimeout(
    request: suspend () -> Unit,
    tag: (() -> Unit)?,
    ms: Long
) {
    launch {
        val result = withTimeoutOrNull(ms) {
            request()
        }
        // request returns Unit, so null here means only that the timeout fired.
        if (result == null) {
            println("gsa timeout ")
            tag?.invoke()
        }
    }
}

internal fun CancellableContinuation<Serializable?>.resumeIfActive(serializable: Serializable?) {
    if (!isCompleted) {
        resumeWith(Result.success(serializable))
        cancel(null)
    }
}

/**
 * With powerModel 1 the number is 102 when isLowBattery, else 101. Otherwise it is batteryPercent,
 * so 57 percent gives 57.
 */
internal fun BatteryData.toCommonNumber(): TCCommonNumber {
    return if (powerModel == 1){
        TCCommonNumber.newBuilder()
            .setNumber(if (isLowBattery) 102 else 101)
            .build()
    }else{
        TCCommonNumber.newBuilder()
            .setNumber(batteryPercent)
            .build()
    }
}

private const val TAG = "VpConnectImpl"
internal fun logDebug(msg:String){
    Log.d(TAG,msg)
}

internal fun log(msg: String) = logDebug(msg)

internal fun logD(msg: String) = logDebug(msg)

internal fun String.logMessage() = logDebug(this)

/**
 * Resumes only a continuation still waiting: a second answer, or one after cancellation, is
 * dropped instead of throwing.
 */
internal fun <T> CancellableContinuation<T>.resumeSafely(value: T) {
    if (isActive) {
        resumeWith(Result.success(value))
    }
}
