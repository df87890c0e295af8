/*
 * Checks how OtaManager.OtaSession sends firmware bytes, using a fake RxBleConnection that records
 * writes instead of sending them to a device. Each test builds a session over the fake with a size
 * argument; the long-write test treats that argument as the MTU. Tests set chunkSize, pending or
 * pendingChunks directly where needed, then call writeChunks, writeChunk or updateProgress. They
 * then check the recorded plain writes and long writes, or what a BehaviorSubject placed on
 * OtaManager.progressSubject received.
 */
package com.pritezo.melritec.sdk.v2.ota

import android.bluetooth.BluetoothGattCharacteristic
import app.device2.FcResultData
import com.polidea.rxandroidble3.NotificationSetupMode
import com.polidea.rxandroidble3.RxBleConnection
import com.polidea.rxandroidble3.RxBleDeviceServices
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

/** The FC OTA session's writes: plain writes, chunked writes, long writes past the MTU, progress. */
class FcOtaSessionTest {

    /** A GATT connection that records what is written to it. */
    private class RecordingConnection : RxBleConnection {
        /**
         * Holds each plain write's characteristic UUID and payload in call order; tests read the
         * chunk sizes from it and join the payloads back together.
         */
        val writes = ArrayList<Pair<UUID, ByteArray>>()
        /**
         * Holds each long write's bytes with the batch size set on its builder, which is 0 if
         * setMaxBatchSize was never called.
         */
        val longWrites = ArrayList<Pair<ByteArray, Int>>()

        /**
         * fromCallable records only when the Single is subscribed, so a write the session builds
         * but never subscribes leaves no entry; the payload is echoed back as the result.
         */
        override fun writeCharacteristic(characteristicUuid: UUID, data: ByteArray): Single<ByteArray> =
            Single.fromCallable { writes.add(characteristicUuid to data); data }

        /**
         * A Single that never emits or completes, so any session path waiting on service discovery
         * would hang rather than fail; notifications below behave the same way.
         */
        override fun discoverServices(): Single<RxBleDeviceServices> = Single.never()

        override fun setupNotification(
            characteristic: BluetoothGattCharacteristic, setupMode: NotificationSetupMode
        ): Observable<Observable<ByteArray>> = Observable.never()

        override fun createNewLongWriteBuilder(): RxBleConnection.LongWriteOperationBuilder =
            object : RxBleConnection.LongWriteOperationBuilder {
                var bytes = ByteArray(0)
                var batch = 0
                override fun setBytes(bytes: ByteArray) = apply { this.bytes = bytes }
                override fun setCharacteristicUuid(uuid: UUID) = apply {
                    // A long write aimed at any characteristic other than the write characteristic
                    // fails the test here, when the builder is configured.
                    assertEquals(OtaManager.WRITE_CHARACTERISTIC_UUID, uuid)
                }
                override fun setMaxBatchSize(maxBatchSize: Int) = apply { batch = maxBatchSize }
                // Records at subscription, pairing the bytes with the batch size this builder was
                // given.
                override fun build(): Observable<ByteArray> =
                    Observable.fromCallable { longWrites.add(bytes to batch); bytes }
            }
    }

    @Test
    fun bytesThatFitOneChunkGoOutInOneWriteToTheWriteCharacteristic() {
        val gatt = RecordingConnection()
        val session = OtaManager.OtaSession(gatt, 188)
        session.chunkSize = 10
        // The value matches the three bytes passed in.
        session.pending = 3
        session.writeChunks(byteArrayOf(1, 2, 3))
        assertEquals(1, gatt.writes.size)
        assertEquals(OtaManager.WRITE_CHARACTERISTIC_UUID, gatt.writes[0].first)
        assertArrayEquals(byteArrayOf(1, 2, 3), gatt.writes[0].second)
    }

    @Test
    fun pendingBytesGoOutInChunkSizeBatchesAndAreCleared() {
        val gatt = RecordingConnection()
        val session = OtaManager.OtaSession(gatt, 188)
        session.chunkSize = 10
        session.pending = 2
        val bytes = ByteArray(25) { it.toByte() }
        // Preloads the same 25 bytes the call sends; the test expects writeChunks to empty this
        // list by the end.
        session.pendingChunks.addAll(bytes.toList())
        session.writeChunks(bytes)
        // 25 bytes with a chunk size of 10 split into 10 + 10 + 5, with the remainder in the last
        // write.
        assertEquals(listOf(10, 10, 5), gatt.writes.map { it.second.size })
        // Joining the writes gives back the input exactly, so no byte is dropped, repeated or
        // reordered.
        assertArrayEquals(bytes, gatt.writes.flatMap { it.second.toList() }.toByteArray())
        assertEquals(0, session.pendingChunks.size)
    }

    @Test
    fun aWriteLongerThanTheMtuIsALongWriteInMtuBatches() {
        val gatt = RecordingConnection()
        val session = OtaManager.OtaSession(gatt, 20)
        // 50 bytes exceed the session's 20, so the expected route is one long write and no plain
        // write; blockingAwait waits for it to finish.
        session.writeChunk(ByteArray(50)).blockingAwait()
        assertEquals(0, gatt.writes.size)
        assertEquals(1, gatt.longWrites.size)
        assertEquals(50, gatt.longWrites[0].first.size)
        // The long write's batch size is the session's size argument, 20.
        assertEquals(20, gatt.longWrites[0].second)
    }

    @Test
    fun aFailedWriteIsLoggedAndEndsTheWrite() {
        // Kotlin delegation forwards every member to a RecordingConnection except
        // writeCharacteristic, which fails at once.
        val failing = object : RxBleConnection by RecordingConnection() {
            override fun writeCharacteristic(characteristicUuid: UUID, data: ByteArray): Single<ByteArray> =
                Single.error(IllegalStateException("gatt error"))
        }
        // Nothing is asserted: the test passes only if blockingAwait returns normally, so
        // writeChunk must absorb the write error instead of passing it to the caller.
        OtaManager.OtaSession(failing, 188).writeChunk(byteArrayOf(1)).blockingAwait()
    }

    @Test
    fun progressIsPublishedOnlyWhenItChanges() {
        val seen = ArrayList<Int>()
        val subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<FcResultData>()
        // progressSubject lives on OtaManager itself and is shared by every session, so the
        // subject installed here is where the session publishes.
        OtaManager.progressSubject = subject
        subject.subscribe { seen.add(it.progress) }
        val session = OtaManager.OtaSession(RecordingConnection(), 188)
        session.updateProgress(5)
        // A repeat of 5 adds nothing; the calls 5, 5, 6 must produce [5, 6].
        session.updateProgress(5)
        session.updateProgress(6)
        assertEquals(listOf(5, 6), seen)
    }
}
