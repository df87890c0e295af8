/*
 * Drives SyncTask both through a connected FC connector, where syncData returns the seeded
 * records, and directly against WatchQueue, Lease and Results, feeding the watch's replies by
 * hand. The tests check which packets are sent and what is emitted. They also check that a wrong
 * size or an early chunk ends the sync with FcSyncTerminateException.
 */
package app.auth

import android.app.Application
import app.bluetooth.SyncListener
import app.melritec.FcConnectorImpl
import com.pritezo.melritec.sdk.exception.FcSyncTerminateException
import com.pritezo.melritec.sdk.v2.FcSDK
import observable.Priority2
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import x8.AllaLioPacket

/**
 * The FC watch's history sync (SyncTask): the data module's syncData asks the watch for one data
 * type (5/1 [type]); the watch starts (7), sends its records as chunks (48) and their total size
 * (8); the task answers whether the size matched (5/32 [0] or [1]) and hands on the chunks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcHistorySyncTest {

    private val noProgress = object : SyncListener {
        override fun onDataReceived(size: Int) {}
    }

    @Test
    fun heartRateHistoryIsSyncedFromTheConnectedWatch() {
        val app = RuntimeEnvironment.getApplication()
        val connector = FcSDK(FcSDK.Builder(app)).connector.value as FcConnectorImpl
        connector.connect("AA:BB:CC:DD:EE:16", "user-1", true, true, 30, 170f, 60f)
        val first = byteArrayOf(1, 2, 3)
        val second = byteArrayOf(4, 5)
        // Seeds two chunks for data type 3, of three bytes and two bytes, which the sync should
        // return in order.
        connector.dataFeature().records[3] = listOf(first, second)
        // Counts the packets already written while connecting, so only the sync's own packets are
        // compared.
        val before = connector.connector.written.size

        val packet = connector.dataFeature().syncData(3, Priority2.NORMAL).blockingGet()

        assertEquals(3, packet.kind)
        assertEquals(2, packet.data.size)
        assertArrayEquals(first, packet.data[0])
        assertArrayEquals(second, packet.data[1])
        // 5 is the sum of the chunk sizes, 3 + 2.
        assertEquals(5L, connector.dataFeature().receivedBytes)
        val sent = connector.connector.written.drop(before)
        // The request for type 3 goes first, then the answer 0 once the size matched.
        assertEquals(listOf("5/1/[3]", "5/32/[0]"), sent.map { "${it.cmdId}/${it.keyId}/${it.keyData!!.toList()}" })
    }

    @Test
    fun aSizeThatDoesNotMatchTheChunksIsAnsweredAndEndsTheSync() {
        val queue = WatchQueue()
        val lease = Lease()
        val results = Results<List<ByteArray>>()
        SyncTask(2, noProgress, Priority2.NORMAL).execute(results, lease, queue)

        queue.replies.onNext(AllaLioPacket(7, 0, null))
        queue.replies.onNext(AllaLioPacket(48, 0, byteArrayOf(9, 9, 9)))
        // The reported size does not match the three bytes received, so the task answers 1 rather
        // than 0.
        queue.replies.onNext(AllaLioPacket(8, 0, byteArrayOf(0, 0, 0, 4)))

        // drop(1) skips the 5/1 request sent when the task started.
        assertEquals(listOf("5/32/[1]"), queue.sent.drop(1).map { "${it.cmdId}/${it.keyId}/${it.keyData!!.toList()}" })
        assertTrue(results.error is FcSyncTerminateException)
        assertTrue(results.items.isEmpty())
        // The failed sync still releases the lease and emits no chunks.
        assertTrue(lease.isReleased)
    }

    @Test
    fun dataBeforeTheStartEndsTheSync() {
        val queue = WatchQueue()
        val results = Results<List<ByteArray>>()
        SyncTask(1, noProgress, Priority2.NORMAL).execute(results, Lease(), queue)

        // A chunk arrives with no start packet 7 before it.
        queue.replies.onNext(AllaLioPacket(48, 0, byteArrayOf(1)))

        assertEquals(1, (results.error as FcSyncTerminateException).syncType)
        assertFalse(results.completed)
        // Only the request went out: no size answer is sent for a sync that never started.
        assertEquals(1, queue.sent.size)
    }
}
