/*
 * Reads the watch's stored RR-interval blocks for one day through readRRIntervalByDay. Each test
 * fills the SDK's shared rrIntervalRecords, links a watch, starts the read and idles the main
 * looper. It then checks the command bytes written for that address, the progress values and the
 * list handed to the completion callback.
 */
package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IRRIntervalProgressListener
import com.veepoo.protocol.model.DayState
import com.veepoo.protocol.model.datas.RRIntervalData
import com.veepoo.protocol.model.datas.TimeData
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The linked watch's stored RR-interval blocks come through the SDK's RR-interval command
 * (app.device3.RrIntervalResponse): the watch sends each block in packets, the command puts the
 * intervals back together, tells each block with the read's progress, then hands over the day.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpRRIntervalReadTest {
    /**
     * A getter, so each use fetches the SDK singleton; its record list and Bluetooth client carry
     * over between tests unless reset.
     */
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        // Cleared before and after each test so blocks queued by one test never reach the next
        // test's read.
        vp.rrIntervalRecords.clear()
    }

    @After
    fun tearDown() {
        vp.rrIntervalRecords.clear()
        vp.disconnectWatch(IBleWriteResponse { })
    }

    /**
     * dayState picks which day's read returns the block; the date is fixed and only its hour
     * varies, so the hour identifies each block in the results.
     */
    private fun block(day: Int, hour: Int, values: IntArray) = RRIntervalData().apply {
        dayState = day
        date = TimeData(2026, 12, 15, hour, 0, 0)
        data = values
    }

    @Test
    fun yesterdaysBlocksAreReadBackWithProgressThenHandedOverAsTheDay() {
        val mac = "AA:BB:CC:DD:EE:71"
        WatchVpConnection.deviceId = mac
        val first = IntArray(30) { 100 + it }
        val second = IntArray(20) { 200 + it }
        // The middle block has dayState 0, so a read of day 1 must skip it. That leaves two
        // blocks, and progress goes 1 of 2 = 0.5, then 2 of 2 = 1.
        vp.rrIntervalRecords += listOf(block(1, 8, first), block(0, 9, IntArray(25) { 7 }), block(1, 22, second))
        connectedVpWatch(mac)

        val progress = mutableListOf<Float>()
        var done: Pair<DayState, List<RRIntervalData>>? = null
        vp.readRRIntervalByDay({ }, object : IRRIntervalProgressListener {
            override fun onReadRRIntervalProgressChanged(p: Float, data: RRIntervalData) {
                progress += p
            }

            override fun onReadRRIntervalComplete(day: DayState, list: List<RRIntervalData>) {
                done = day to list
            }
        }, 1)
        // The answers are posted to the main looper, so idling it runs the whole read before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // last throws if no write starting with 112 went to this address, so this fails when the
        // command was never sent.
        assertEquals(112.toByte(), vp.getBluetoothClient().written[mac].orEmpty().last { it[0] == 112.toByte() }[0])
        assertEquals(listOf(0.5f, 1f), progress)
        val (day, list) = done!!
        assertEquals(DayState.YESTERDAY, day)
        assertEquals(2, list.size)
        assertArrayEquals(first, list[0].data)
        assertArrayEquals(second, list[1].data)
        // The hour 22 shows the second block kept its own time and was not merged into the first.
        assertEquals(22, list[1].date.hour)
    }

    @Test
    fun aBlockOfFewerIntervalsThanAPacketHoldsIsReadBackWhole() {
        val mac = "AA:BB:CC:DD:EE:72"
        WatchVpConnection.deviceId = mac
        // A block of only 10 intervals must still come back whole.
        val short = IntArray(10) { 100 + it }
        vp.rrIntervalRecords += block(0, 8, short)
        connectedVpWatch(mac)

        var done: List<RRIntervalData>? = null
        vp.readRRIntervalByDay({ }, object : IRRIntervalProgressListener {
            override fun onReadRRIntervalProgressChanged(p: Float, data: RRIntervalData) {}

            override fun onReadRRIntervalComplete(day: DayState, list: List<RRIntervalData>) {
                done = list
            }
        }, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(short, done!!.single().data)
    }
}
