/*
 * Cancellable run when the DFU subscription is disposed. It detaches the callback, disconnects and
 * aborts the adapter.
 */
package app.dfu

import com.pritezo.melritec.sdk.v2.dfu.GattDfuProcess
import io.reactivex.rxjava3.functions.Cancellable
import timber.log.Timber

class DfuCanceller(
    val manager: GattDfuProcess,
    val callback: DfuProgressCallback,
) : Cancellable {

    override fun cancel() {
        val log = Timber.Forest
        log.tag("Fc#DfuProcess8762C")
        log.i("dfuAdapter cancel")
        manager.adapter.apply {
            // Only acts while this callback is still the registered one, so a cancel cannot tear
            // down a newer session's callback.
            if (dfuAdapterCallback == callback) {
                removeDfuHelperCallback(callback)
                disconnect()
                abort()
            }
        }
    }

}
