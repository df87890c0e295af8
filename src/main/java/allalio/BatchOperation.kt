/*
 * Sends a fixed list of packets through the queue one after another and signals completion without
 * emitting any value. If a send fails, the packets after it are skipped.
 */
package allalio

import androidx.annotation.RestrictTo
import app.ble4.AllaLioQueue
import app.common.values.UnitValue
import app.lifecycle.releasable.Releasable
import reactive.ObservableEmitter
import x8.AllaLioPacket

@RestrictTo
internal class BatchOperation(val requests: ArrayList<AllaLioPacket>) : AllaLioOperation<UnitValue>() {
    override fun execute(
        emitter: ObservableEmitter<UnitValue>,
        resource: Releasable,
        allaLioQueue: AllaLioQueue
    ) {
        try {
            requests.forEach {
                allaLioQueue.send(it, resource)
            }
            // The resource is released before the terminal signal on both paths.
            resource.release()
            emitter.onComplete()
        }
        catch (e:Exception) {
            resource.release()
            emitter.tryOnError(e)
        }
    }
}
