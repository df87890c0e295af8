package com.transsion.devices.watchvp

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.DateUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.model.datas.OriginData3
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
 * With the watch linked, its stored five-minute records come through the SDK's own reader
 * (app.device3.OriginDataReader): the app asks for today, the watch sends the day's blocks in
 * packets, and the reader puts them back together and hands them on, so the heart rates are stored
 * under today.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpOriginReadTest {
    private val vp get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        vp.originRecords.clear()
    }

    @After
    fun tearDown() {
        vp.originRecords.clear()
        vp.disconnectWatch(IBleWriteResponse { })
    }

    private fun record(hour: Int, minute: Int, vararg ppgs: Int) = OriginData3().apply {
        val now = Calendar.getInstance()
        setMTime(TimeData(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DATE], hour, minute, 0))
        setPpgs(ppgs)
    }

    private fun storedToday() =
        HealthDataBase.getInstance().getWatchHeartRateListDao().findByStartTime(DateUtil.getTodayStart())

    @Test
    fun theLinkedWatchsRecordsAreReadThroughTheSdksReaderAndStored() {
        val mac = "AA:BB:CC:DD:EE:61"
        WatchVpConnection.deviceId = mac
        vp.originRecords += listOf(record(9, 0, 61, 63), record(9, 5, 70, 68), record(9, 10, 0, 0))

        // linking the watch starts the app's data sync, which reads today's records
        connectedVpWatch(mac)
        val until = System.currentTimeMillis() + 5000
        while (storedToday()?.heartRateList?.get(54) != 70 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // the read asks the watch for today's records (0xDF, from packet 1, day 0)
        val ask = vp.getBluetoothClient().written[mac].orEmpty().first { it[0] == 0xDF.toByte() }
        assertEquals(listOf<Byte>(0xDF.toByte(), 1, 0, 0), ask.take(4))
        val stored = storedToday()!!
        assertEquals(70, stored.heartRateList[54]) // 09:00 and 09:05
        assertEquals(1, stored.heartRateList.count { it != 0 })
        assertEquals(mac, stored.mac)
    }
}
