package app.auth

import allalio.AllaLioOperation
import app.ble4.AllaLioQueue
import app.fc.model.IndexProgress
import app.lifecycle.releasable.Releasable
import contacts.ContactPacket
import reactive.ObservableEmitter

/**
 * Sends the contacts packets in order. After each packet it tells how far the contacts got: the
 * index of the last contact sent so far and the share sent, in percent.
 */
internal class ChunkedSendSubscriber(private val packets: List<ContactPacket>) : AllaLioOperation<IndexProgress>() {
    override fun execute(emitter: ObservableEmitter<IndexProgress>, resource: Releasable, allaLioQueue: AllaLioQueue) {
        try {
            var sent = 0
            for (item in packets) {
                allaLioQueue.send(item.packet, resource)
                sent += item.count
                val progress = if (item.total > 0) sent * 100 / item.total else 100
                emitter.onNext(IndexProgress(sent - 1, progress))
            }
            resource.release()
            emitter.onComplete()
        } catch (e: Exception) {
            resource.release()
            emitter.tryOnError(e)
        }
    }
}
