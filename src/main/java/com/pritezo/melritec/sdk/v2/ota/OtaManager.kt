/*
 * Holds the state of an over-the-air update for one connector. updateConnection copies the
 * connector's connection and opens a new OtaSession only when both an rx connection and an MTU are
 * available. The session holds the parsed firmware fields, the write state, a stop signal and the
 * progress value. Writes go to WRITE_CHARACTERISTIC_UUID as one write when they fit the MTU, or
 * else as a long write batched by MTU. Progress is published on a companion BehaviorSubject shared
 * by every manager.
 */
package com.pritezo.melritec.sdk.v2.ota

import timber.log.Timber

import com.polidea.rxandroidble3.RxBleConnection
import connection.ConnectionClient as DeviceConnection
import connection.DeviceConnection as ConnectionClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import app.device2.FcResultData

class OtaManager(val connector: ConnectionClient) {

    // Takes the connector's current connection and opens a new session on it
    fun updateConnection() {
        deviceConnection = connector.connection
        rxBleConnection = deviceConnection?.rxConnection()
        // An early return still leaves deviceConnection and rxBleConnection updated but keeps the
        // previous session.
        val raw = rxBleConnection ?: return
        val mtu = deviceConnection?.mtu() ?: return
        session = OtaSession(raw, mtu)
    }

    var session: OtaSession? = null

    var deviceConnection: DeviceConnection? = null

    var rxBleConnection: RxBleConnection? = null

    class OtaSession(
        val connection: RxBleConnection,
        val mtu: Int
    ) {
        var notifyObservable: Observable<ByteArray>? = null

        var fileSize: Int = 0
        var version: Int = 0

        var pending: Int = 0
        var chunkSize: Int = 0

        var writeOffset: Int = 0

        /**
         * Set by FirmwareUploadStarter so that the firmware is parsed and the upload started only
         * once per session.
         */
        var started: Boolean = false

        var header: ByteArray = ByteArray(0)

        var payload: ByteArray = ByteArray(0)

        val pendingChunks = ArrayList<Byte>()

        var buffer = ByteArray(0)

        /**
         * Emitting on this subject ends the notification stream built by
         * CharacteristicNotifyMapper.
         */
        val stopSubject = PublishSubject.create<Unit>()

        val progress = FcResultData(FcACKTypeInfo.OTA_UPGRADE_ING)

        fun updateProgress(newProgress: Int) {
            val tree = Timber.Forest
            tree.tag("Fc#OtaManager===")
            tree.d("progress===%s", newProgress)
            // One FcResultData is mutated in place and emitted only when the value changes, so
            // repeated equal progress values are not sent.
            if (progress.progress == newProgress) return
            progress.progress = newProgress
            progressSubject.onNext(progress)
        }

        // Writes the bytes at once when no chunking applies, else the pending bytes in chunkSize batches
        fun writeChunks(bytes: ByteArray) {
            // Chunking is off when both chunkSize and pending are 0, or when the bytes fit in
            // chunkSize. Otherwise pendingChunks is written instead of bytes. Example: with
            // chunkSize 20 and 50 pending bytes, the writes are 20, 20 and 10. Each write is
            // subscribed without waiting for the one before it.
            if ((chunkSize == 0 && pending == 0) || bytes.size <= (chunkSize)) {
                writeChunk(bytes).subscribe()
                pendingChunks.clear()
            } else {
                var i = 0
                val listSize = pendingChunks.size
                while (i < listSize) {
                    // When chunkSize is 0, everything pending is written in one call.
                    if (chunkSize > 0 && listSize - i > chunkSize) {
                        writeChunk(pendingChunks.subList(i, i + chunkSize).toByteArray()).subscribe()
                        i += chunkSize
                    } else {
                        writeChunk(pendingChunks.subList(i, listSize).toByteArray()).subscribe()
                        pendingChunks.clear()
                        i = listSize
                    }
                }
            }
        }

        /**
         * The returned Completable does nothing until it is subscribed. Example: with mtu 20, a
         * 50-byte array becomes a long write sent in batches of at most 20.
         */
        fun writeChunk(bytes: ByteArray): Completable {
            return if (bytes.size > mtu) {
                val builder = connection.createNewLongWriteBuilder()
                builder.setBytes(bytes)
                builder.setCharacteristicUuid(WRITE_CHARACTERISTIC_UUID)
                builder.setMaxBatchSize(mtu)
                val longWriteOperation = builder.build()
                // Errors are logged and turned into completion, so callers never see a failed
                // write.
                longWriteOperation.ignoreElements().doOnError(WriteDataErrorLoggerAlt.instance).onErrorComplete()
            } else {
                val written = connection.writeCharacteristic(WRITE_CHARACTERISTIC_UUID, bytes)
                written.ignoreElement().doOnError(WriteDataErrorLogger.instance).onErrorComplete()
            }

        }
    }

    companion object {
        val OTA_SERVICE_UUID: UUID =
            UUID.fromString("00009966-3c17-d293-8e48-14fe2e4da212")

        val WRITE_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("0000ffb1-0000-1000-8000-00805f9b34fb")

        val NOTIFY_CHARACTERISTIC_UUID: UUID =
            UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")


        /**
         * Static and replaying, so a late subscriber receives the most recent progress from any
         * session.
         */
        var progressSubject: BehaviorSubject<FcResultData> = BehaviorSubject.create()

    }
}
