/*
 * Starts a sync from its opening packet. It marks the task and the queue as syncing, pre-sizes the
 * task's receive list from the announced length, and returns the queue's sync stream merged with
 * its events.
 */
package app.auth

import app.ble4.BleExceptionMapper
import app.ble4.AllaLioQueue
import app.concurrent.ByteUtils
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import x8.AllaLioPacket
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class SyncStartMapper<T, R>(@JvmField val task: SyncDataRequest, @JvmField val queue: AllaLioQueue) :
    Function<AllaLioPacket, Any> {
    override fun apply(packet: AllaLioPacket): Any {
        task.syncing = true
        // Null keyData, or keyData shorter than 4 bytes, falls back to 512. For example, 512 gives
        // ceil(25.6) = 26 slots, while 4000 gives 200, which is capped to 128.
        val initLength =
            packet.keyData?.let { if (it.size < 4) 512 else ByteUtils.readUnsignedInt(it, 0, 4, true) } ?: 512
        // one slot per 20 bytes of the announced length, pre-sized up to 128 and grown as data arrives
        task.received = ArrayList(ceil(initLength / 20.0f).toInt().coerceIn(0, 128))
        queue.syncMode = true
        // Delivery moves to the queue's scheduler, with errors delayed until buffered items are
        // passed on. A 5-second gap between items fails the stream with a timeout error.
        return queue.syncSubject.value.mergeWith(
            queue.eventObservable.flatMap(
                BleExceptionMapper.instance,
                Int.MAX_VALUE
            )
        )
            .observeOn(queue.scheduler, true, Flowable.bufferSize())
            .timeout(5, TimeUnit.SECONDS)
    }
}
