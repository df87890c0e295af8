/*
 * Runs one data sync over the queue: execute subscribes a receiver to queue responses, then sends
 * the request carrying syncType. The receiver requires command 7 before anything else and collects
 * the payloads of command 48 into chunks. On command 8 it checks their total length against the
 * announced size, sends a reply byte, and then either emits the chunks or fails with
 * FcSyncTerminateException.
 */
package app.auth

import app.ble4.AllaLioQueue
import app.bluetooth.SyncListener
import app.concurrent.ByteUtils
import app.lifecycle.releasable.Releasable
import com.pritezo.melritec.sdk.exception.FcSyncTerminateException
import reactive.ObservableEmitter
import allalio.AllaLioOperation as ProtocolTask
import allalio.ResultObserver
import io.reactivex.rxjava3.exceptions.Exceptions
import observable.Priority2
import x8.AllaLioPacket
import java.util.ArrayList
import java.util.concurrent.TimeUnit

internal class SyncTask(
    val syncType: Int,
    val listener: SyncListener,
    val callback: Priority2
) : ProtocolTask<List<ByteArray>>() {

    /**
     * This flag and chunks live on the task, not on the receiver, and nothing here resets them, so
     * they persist if execute runs again on the same instance.
     */
    var stopped = false
    val chunks = ArrayList<ByteArray>(128)

    inner class ChunkReceiver(
        emitter: ObservableEmitter<List<ByteArray>>,
        val session: Releasable,
        val queue: AllaLioQueue
    ) : ResultObserver<AllaLioPacket, List<ByteArray>>(emitter, session) {

        @Throws(Exception::class)
        fun handlePacket(resp: AllaLioPacket) {
            when (resp.cmdId.toInt()) {
                7 -> {
                    stopped = true
                }
                else -> {
                    // Any command other than 7 that arrives before a 7 has been seen ends the sync
                    // with an error.
                    if (!stopped) {
                        onError(FcSyncTerminateException(syncType))
                        return
                    }
                    // Once 7 has arrived, command ids other than 48 and 8 are ignored.
                    when (resp.cmdId.toInt()) {
                        48 -> {
                            val chunk = resp.keyData
                            if (chunk != null) {
                                chunks.add(chunk)
                                listener.onDataReceived(chunk.size)
                            }
                        }
                        8 -> {
                            val chunk = resp.keyData
                            // A payload that is missing or not exactly 4 bytes counts as 0. For
                            // example, chunks of 20, 20 and 7 bytes sum to 47: an announced 47
                            // replies 0 and emits the list, and any other value replies 1 and
                            // fails.
                            val remoteSize =
                                if (chunk != null && chunk.size == 4) ByteUtils.readUnsignedInt(chunk, 0, 4, true) else 0
                            var localSize = 0; chunks.forEach { localSize += it.size }
                            val equal = remoteSize == localSize
                            // reply whether the received size matches the announced size
                            queue.send(AllaLioPacket(5, 32, if (equal) byteArrayOf(
                                0
                            ) else byteArrayOf(1)), session)
                            if (equal) {
                                emitter.onNext(chunks)
                                onComplete()
                            } else {
                                onError(FcSyncTerminateException(syncType))
                            }
                        }
                    }
                }
            }
        }

        override fun onNext(packet: AllaLioPacket) {
            try {
                handlePacket(packet)
            } catch (e: Exception) {
                // Fatal errors are rethrown. Any other exception from handling, including a failed
                // send, ends the stream through onError.
                Exceptions.throwIfFatal(e)
                onError(e)
            }
        }
    }

    override fun execute(
        emitter: ObservableEmitter<List<ByteArray>>,
        session: Releasable,
        queue: AllaLioQueue
    ) {
        val observer = ChunkReceiver(emitter, session, queue)
        // The receiver is subscribed before the request is sent, and 15 seconds without a response
        // fails it with a timeout.
        val timed = queue.responses().timeout(15, TimeUnit.SECONDS)
        timed.subscribe(observer)
        try {
            queue.send(
                AllaLioPacket(
                    5,
                    1,
                    byteArrayOf(syncType.toByte())
                ), session
            )
        } catch (t: Exception) {
            // A failed send is reported through the same receiver that would have handled the
            // replies.
            observer.onError(t)
        }
    }

    override val priority: Priority2
        get() {
        return callback
    }
}
