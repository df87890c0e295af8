package app.device2

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Logs a failed OTA transfer before the retry logic sees the error. */
class TransferErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.tag("Fc#OtaManager===")
        Timber.w(throwable, "transfer error")
    }

    companion object {
        @JvmField
        val instance = TransferErrorConsumer()
    }
}
