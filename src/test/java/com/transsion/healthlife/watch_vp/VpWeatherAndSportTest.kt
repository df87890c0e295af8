package com.transsion.healthlife.watch_vp

import android.app.Application
import android.os.Looper
import app.AppHolder
import app.core2.DeviceState
import com.transsion.elrador.watch.plugin.impl.DartReply
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.impl.dartEndOfDeviceChannel
import com.transsion.elrador.watch.plugin.model.TCSportRecordList
import com.transsion.elrador.watch.plugin.model.TCSportType
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCWeatherInfo
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.base.IConnectResponse
import com.veepoo.protocol.listener.base.INotifyResponse
import com.veepoo.protocol.listener.data.ISocialMsgDataListener
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener
import com.veepoo.protocol.model.datas.FunctionSocailMsgData
import com.veepoo.protocol.model.datas.WeatherStatusData
import com.veepoo.protocol.model.enums.EWeatherOprateStatus
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dart's weather push and sport query on a VeePoo watch's device channel (VpDeviceImpl) run
 * through the SDK's own command classes: the forecast is framed by app.device3.WeatherSender and
 * kept by the watch, and the sport records the watch sends are put together by
 * app.device3.SportDataSync and reach Dart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpWeatherAndSportTest {
    private val mac = "AA:BB:CC:DD:EE:46"
    private lateinit var dart: MethodChannel
    private val watch get() = VPOperateManager.getInstance()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        watch.init(app)
        watch.connectDevice(mac, IConnectResponse { _, _, _ -> }, INotifyResponse { })
        shadowOf(Looper.getMainLooper()).idle()
        // the password is confirmed; the watch then tells the days of sport records it keeps
        watch.confirmDevicePwd({ }, { }, { }, object : ISocialMsgDataListener {
            override fun onSocialMsgSupportDataChange(data: FunctionSocailMsgData) {}
            override fun onSocialMsgSupportDataChange2(data: FunctionSocailMsgData) {}
        }, { }, "0000", true)
        dart = dartEndOfDeviceChannel(mac) { VpDeviceImpl(app, it) }
    }

    @After
    fun tearDown() {
        watch.sportRecords.clear()
        watch.weatherContent = null
        watch.disconnectWatch { }
    }

    /** Lets the main thread run until [done] holds, as the watch's answers come on their own thread. */
    private fun awaitOnMain(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the watch did not answer")
    }

    @Test
    fun theForecastIsFramedForTheWatchAndItsVersionIsReadBack() {
        val day = TCWeatherInfo.newBuilder().setCity("Lagos").setHighTemperature(31).setLowTemperature(24)
        val forecast = TCsWeatherInfoList.newBuilder().addWeatherInfoData(day).addWeatherInfoData(day).build()

        val reply = dart.callFromDart("sendWeatherInfo", forecast.toByteArray())

        assertNull(reply.errorCode)
        awaitOnMain { watch.weatherContent != null }
        val content = watch.weatherContent!!
        // the content opens with its version (crc, 2 bytes), then the city's name
        assertEquals(0x01.toByte(), content[0])
        val city = "Lagos".toByteArray()
        assertEquals(listOf<Byte>(0x02, city.size.toByte()) + city.toList(), content.drop(4).take(2 + city.size))

        var status: WeatherStatusData? = null
        watch.readWeatherStatusInfo(IBleWriteResponse { }, IWeatherStatusDataListener { status = it })
        assertEquals(EWeatherOprateStatus.READ_SUCCESS, status!!.oprate)
        assertEquals((content[2].toInt() and 0xFF) or ((content[3].toInt() and 0xFF) shl 8), status!!.crc)
    }

    @Test
    fun theForecastIsSentWhenTheTemperatureFormatIsKnown() {
        val before = DeviceState.instance
        DeviceState.instance = DeviceState().apply { temperatureFormat = TCTemperatureFormat.getDefaultInstance() }
        try {
            val forecast = TCsWeatherInfoList.newBuilder().addWeatherInfoData(TCWeatherInfo.newBuilder().setCity("Lagos")).build()
            val reply = DartReply().also { dart.invokeMethod("sendWeatherInfo", forecast.toByteArray(), it) }
            // one main-thread task at a time: a call that posts itself again never lets the looper idle
            repeat(300) { if (reply.done.count > 0) shadowOf(Looper.getMainLooper()).runOneTask().also { Thread.sleep(10) } }
            assertNull(reply.errorCode)
            assertTrue(watch.weatherContent != null)
        } finally {
            DeviceState.instance = before
        }
    }

    /** One sport record as the watch frames it: three header frames, then one frame a minute. */
    private fun sportFrames(rates: List<Int>, startMonth: Byte = 3): List<ByteArray> {
        val head = ByteArray(42)
        fun le(at: Int, value: Int, size: Int) = repeat(size) { head[at + it] = (value shr (8 * it)).toByte() }
        head[0] = 1
        le(1, 2024, 2); head[3] = startMonth; head[4] = 5; head[5] = 7; head[6] = 8; head[7] = 9
        le(8, 2024, 2); head[10] = 3; head[11] = 5; head[12] = 7; head[13] = 38; head[14] = 9
        le(15, 3000, 4)        // steps
        le(19, 150_000, 4)     // calories x1000
        le(23, 5_000, 4)       // metres
        le(31, 16, 2)          // outdoor running
        val count = 3 + rates.size
        fun frame(index: Int) = ByteArray(20).also {
            it[0] = 0xD4.toByte(); it[1] = index.toByte(); it[3] = count.toByte()
        }
        val headers = (0 until 3).map { i -> frame(i + 1).also { System.arraycopy(head, i * 14, it, 6, 14) } }
        val minutes = rates.mapIndexed { i, rate -> frame(4 + i).also { it[13] = rate.toByte() } }
        return headers + minutes
    }

    @Test
    fun aSportRecordOnTheWatchReachesDartWithItsMinuteRates() {
        watch.sportRecords[1] = sportFrames(listOf(100, 110))

        val reply = dart.callFromDart("querySportsInfo", null, turns = 300)
        assertNull(reply.errorCode)

        val record = TCSportRecordList.parseFrom(reply.value as ByteArray).transSportRecordDataList.single()
        assertEquals(TCSportType.SPORT_RUN_TYPE.number, record.mode)
        assertEquals(listOf(3000, 150, 5, 105), listOf(record.step, record.calorie, record.distance, record.averageHeartRate))
        assertEquals(30 * 60, record.accomplishTime)
        // every day slot the watch keeps was asked for
        val asked = watch.getBluetoothClient().written[mac].orEmpty().filter { it[0] == 0xD4.toByte() }.map { it[1].toInt() }
        assertTrue(asked.containsAll(listOf(0, 1, 2)))
    }

    @Test
    fun aRecordWhoseStartTimeIsNoDateIsSkipped() {
        watch.sportRecords[0] = sportFrames(listOf(100), startMonth = 13)

        val reply = dart.callFromDart("querySportsInfo", null, turns = 300)

        assertNull(reply.errorCode)
        assertEquals(0, TCSportRecordList.parseFrom(reply.value as ByteArray).transSportRecordDataCount)
    }
}
