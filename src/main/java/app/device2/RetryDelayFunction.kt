/*
 * Decides, for each transfer error paired with its retry count, whether retryWhen resubscribes.
 * RetryErrorsFunction applies it through flatMap to counts 0 to 12. A timer tick from this
 * function triggers a retry, and a returned error ends the retries. Before that error, the emitter
 * gets an FcDfuException carrying an OTA code.
 */
package app.device2

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.ota.FcACKTypeInfo
import download.DownloadProgress
import io.reactivex.rxjava3.core.Flowable
import reactive.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableTimer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Objects
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * After a disconnect below 12 retries, waits 5 seconds before the next retry;
 * otherwise reports an OTA error to the emitter and ends the retries with the error.
 */
class RetryDelayFunction(val owner: OtaDfuManager, val emitter: ObservableEmitter<DownloadProgress<Boolean>>) :
    Function<Pair<Throwable, Int>, Flowable<Long>> {
    override fun apply(input: Pair<Throwable, Int>): Flowable<Long> {
        val (error, retryCount) = input
        Timber.tag("Fc#OtaDfuProcess")
        Timber.d("error = $error  retryCount = $retryCount")
        // Example: a disconnect at count 11 waits and retries; a disconnect at count 12 falls
        // through to the OTA_UNKNOWN branch.
        if (error is BleDisconnectedException && retryCount < 12) {
            // updateConnection() is called on the OTA manager before waiting, unless the manager was released.
            owner.otaManager?.updateConnection()
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // Math.max would clamp a negative delay to zero; here the delay is fixed at 5000 ms on
            // the computation scheduler.
            return FlowableTimer(Math.max(0L, 5000L), unit, scheduler)
        } else {
            // Other errors below the limit report OTA_ACK_OTHER_ERROR, while count 12 reports
            // OTA_UNKNOWN whatever the cause.
            if (retryCount < 12) {
                emitter.tryOnError(
                    FcDfuException.create(
                        FcACKTypeInfo.OTA_ACK_OTHER_ERROR.value,
                        "OTA_ACK_OTHER_ERROR"
                    )
                )
                Objects.requireNonNull(error, "throwable is null")
                return Flowable.error<Long>(error)
            } else {
                emitter.tryOnError(
                    FcDfuException.create(FcACKTypeInfo.OTA_UNKNOWN.value, "OTA_UNKNOWN")
                )
                Objects.requireNonNull(error, "throwable is null")
                return Flowable.error<Long>(error)
            }
        }
    }
}
