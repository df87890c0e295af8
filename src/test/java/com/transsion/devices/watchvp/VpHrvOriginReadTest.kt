/*
 * Tests the SDK's readHRVOrigin against HRV records placed in the manager's hrvRecords and dated
 * relative to today. With a range of two days, the reader asks for day 0 and then day 1, passes
 * each record to onHRVOriginListener, reports each day's score through onDayHrvScore, and calls
 * onReadOriginComplete once at the end. A record from two days back lies outside the range and
 * must not arrive. setUp and tearDown clear the shared list, and tearDown also disconnects.
 */
package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.data.IHRVOriginDataListener
import com.veepoo.protocol.model.datas.HRVOriginData
import com.veepoo.protocol.model.datas.TimeData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The linked watch's stored HRV records come through the SDK's older HRV reader
 * (app.device3.HrvOriginHandler): it asks day by day (0xD9), hands on each record and each day's
 * score, and ends after the last day; a day without records ends on the watch's empty packet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpHrvOriginReadTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        vp.hrvRecords.clear()
    }

    @After
    fun tearDown() {
        vp.hrvRecords.clear()
        vp.disconnectWatch(IBleWriteResponse { })
    }

    /**
     * Dates the record daysAgo days before now. Calendar months count from 0, hence the +1.
     */
    private fun record(daysAgo: Int, hour: Int, minute: Int, values: String) = HRVOriginData().apply {
        val c = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
        setmTime(TimeData(c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DATE], hour, minute, 0))
        setRate(values)
    }

    @Test
    fun twoDaysOfRecordsReachTheListenerWithEachDaysScoreThenTheEnd() {
        val mac = "AA:BB:CC:DD:EE:72"
        WatchVpConnection.deviceId = mac
        // Only the first two records fall within the days read.
        vp.hrvRecords += listOf(
            record(0, 1, 0, "40,42,44,0,0,0,0,0,0,0"),
            record(0, 1, 10, "50,52,0,0,0,0,0,0,0,0"),
            record(2, 3, 0, "90,90,90,90,90,90,90,90,90,90"), // beyond the two days read
        )
        connectedVpWatch(mac)

        val records = mutableListOf<HRVOriginData>()
        val scores = mutableListOf<Pair<Int, Int>>()
        var completed = 0
        vp.readHRVOrigin({ }, object : IHRVOriginDataListener {
            override fun onHRVOriginListener(data: HRVOriginData) {
                records += data
            }

            override fun onDayHrvScore(day: Int, date: String, score: Int) {
                scores += day to score
            }

            override fun onReadOriginComplete() {
                completed++
            }

            override fun onReadOriginProgressDetail(day: Int, date: String, allPackage: Int, currentPackage: Int) {}

            override fun onReadOriginProgress(progress: Float) {}
        }, 2)
        shadowOf(Looper.getMainLooper()).idle()

        val asks = vp.getBluetoothClient().written[mac].orEmpty().filter { it[0] == 0xD9.toByte() }
        // Byte 3 of each 0xD9 request is the day index, asked in order 0 then 1.
        assertEquals(listOf(0, 1), asks.map { it[3].toInt() })
        // today's two minutes, then yesterday's empty packet
        assertEquals(listOf("40,42,44,0,0,0,0,0,0,0", "50,52,0,0,0,0,0,0,0,0", "0,0,0,0,0,0,0,0,0,0"), records.map { it.rate })
        assertEquals(10, records[1].getmTime().minute)
        // 40 + 42 + 44 + 50 + 52 = 228, and 228 / 5 = 45.6, truncated to 45. The zeros are not
        // counted, or the divisor would be 20. Day 1 has only the empty packet and scores 0.
        assertEquals(listOf(0 to 45, 1 to 0), scores) // (40+42+44+50+52) / 5
        // Completion fires once after the last day, not once per day.
        assertEquals(1, completed)
    }
}
