package app.dial2

import android.app.Application
import android.os.Looper
import app.AppHolder
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.transsion.common.flutter.FlutterUtil
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCContactInfo
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCStepsInfoList
import dial.codec.DialCodec
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.transsion.elrador.watch.plugin.model.TCWeatherId
import com.transsion.elrador.watch.plugin.model.TCWeatherInfo
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.transsion.elrador.watch.trans_connect_watch_connect_plugin.ChannelMessageCodec
import app.melritec.FcConnectorImpl
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A Topstep (FC) watch as the program reaches it: Dart connects it through the connect plug-in's
 * pigeon channel, activates it on "trans_connect_watch_plugin", then talks to it on the channel
 * named by its remote id; the calls reach FcWatchDevice (DeviceFactory's FC branch), which sends
 * the family's commands through the SDK's connector to the idle FC watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcWatchPluginTest {
    private val remoteId = "AA:BB:CC:DD:EE:16"
    private val dartSide get() = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide
    private lateinit var device: MethodChannel

    private fun MethodChannel.call(method: String, arguments: Any? = null) =
        callFromDart(method, arguments, turns = 300)

    private val watch get() = TCDeviceInfo.newBuilder().setDeviceRemoteId(remoteId).setOdmName(TCOdmName.ODM_TOP_STEP).build()

    /** The SDK connector FcWatchDevice drives, and through it the idle watch's connection. */
    private val connector get() = SdkHolder.sdk!!.connector.value as FcConnectorImpl

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        // Dart asks the connect plug-in to connect the watch
        val connect = BasicMessageChannel<Any?>(
            dartSide,
            "dev.flutter.pigeon.trans_connect_watch_connect_plugin.ElraDorGaldaViaChannelApi.connect",
            ChannelMessageCodec()
        )
        val answered = CountDownLatch(1)
        var answer: Any? = null
        connect.send(listOf(watch.toByteArray())) { answer = it; answered.countDown() }
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answered.await(10, TimeUnit.MILLISECONDS)) return@repeat
        }
        assertEquals(listOf(true), answer)
        assertEquals(FcConnectorState.CONNECTED, connector.state)
        assertEquals(remoteId, connector.connectedDevice()?.address)
        // each test starts from an idle watch that offers no features and holds no configs
        connector.configFeature().deviceInfo = FcDeviceInfo(ByteArray(0))
        connector.configFeature().rawConfigs.clear()
        val plugin = MethodChannel(dartSide, "trans_connect_watch_plugin")
        assertEquals(true, plugin.call("activElraDorPlugin", watch.toByteArray()).value)
        device = MethodChannel(dartSide, remoteId)
    }

    @Test
    fun findDeviceSendsTheFamilysFindCommand() {
        val before = connector.connector.written.size

        assertNull(device.call("sendFindDevice").errorCode)

        val packet = connector.connector.written.drop(before).single()
        assertEquals(2.toByte(), packet.cmdId)
        assertEquals(59.toByte(), packet.keyId)
    }

    @Test
    fun temperatureFormatIsWrittenAsFunctionFlagFourAndReadBack() {
        val fahrenheit = TCTemperatureFormat.newBuilder().setFormat(TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT).build()
        assertNull(device.call("sendTemperatureFormat", fahrenheit.toByteArray()).errorCode)

        assertEquals(true, connector.configFeature().functionConfig().isFlagEnabled(4))
        val read = TCTemperatureFormat.parseFrom(device.call("queryTemperatureFormat").value as ByteArray)
        assertEquals(TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT, read.format)

        val celsius = TCTemperatureFormat.newBuilder().setFormat(TCTemperatureType.TYPE_TEMPERATURE_CELSIUS).build()
        device.call("sendTemperatureFormat", celsius.toByteArray())
        assertEquals(false, connector.configFeature().functionConfig().isFlagEnabled(4))
    }

    @Test
    fun doNotDisturbIsStoredAsMinutesOfTheDayOnlyWhenTheWatchSupportsIt() {
        val night = TCDoNotDisturbTime.newBuilder().setStartHour(22).setStartMinute(0).setEndHour(7).setEndMinute(30).build()

        // without feature 264 the watch keeps no do-not-disturb window
        device.call("sendDoNotDisturbTime", night.toByteArray())
        assertNull(connector.configFeature().rawConfigs[78.toByte()])

        connector.configFeature().deviceInfo = FcDeviceInfo(ByteArray(0), 264)
        device.call("sendDoNotDisturbTime", night.toByteArray())

        // [all day off, window on, 1320 = 22:00, 450 = 07:30], big-endian minutes
        assertArrayEquals(byteArrayOf(0, 1, 0x05, 0x28, 0x01, 0xC2.toByte()), connector.configFeature().rawConfigs[78.toByte()])
        val read = TCDoNotDisturbTime.parseFrom(device.call("queryDoNotDisturbTime").value as ByteArray)
        assertEquals(listOf(22, 0, 7, 30), listOf(read.startHour, read.startMinute, read.endHour, read.endMinute))
    }

    @Test
    fun theDrinkWaterSwitchReachesTheWatchWithItsRemindTime() {
        val time = TCDrinkWaterRemindTime.newBuilder().setStartHour(9).setStartMinute(0).setEndHour(18).setEndMinute(0).setPeriod(60).build()
        assertNull(device.call("sendDrinkWaterRemindTime", time.toByteArray()).errorCode)
        val on = TCCommonBoolean.newBuilder().setEnable(true).build()
        assertNull(device.call("sendDrinkWaterSwitchState", on.toByteArray()).errorCode)

        // [on, period 60, start 540 = 09:00, end 1080 = 18:00], big-endian
        val sent = connector.configFeature().rawConfigs[42.toByte()]!!
        assertArrayEquals(byteArrayOf(1, 0, 60, 0x02, 0x1C, 0x04, 0x38), sent.copyOfRange(0, 7))
    }

    private fun weather(vararg days: Pair<TCWeatherId, IntArray>) = TCsWeatherInfoList.newBuilder().apply {
        for ((id, t) in days) {
            addWeatherInfoData(
                TCWeatherInfo.newBuilder().setCity("Oslo").setWeatherId(id)
                    .setTemp(t[0]).setLowTemperature(t[1]).setHighTemperature(t[2]).build()
            )
        }
    }.build().toByteArray()

    @Test
    fun weatherGoesOutOnceAsTodaysPacketWhenTheWatchTakesNoForecasts() {
        connector.configFeature().deviceInfo = FcDeviceInfo(ByteArray(0), 4)
        val before = connector.connector.written.size

        val list = weather(TCWeatherId.WEATHER_CLOUDY to intArrayOf(12, 8, 15), TCWeatherId.WEATHER_RAINY to intArrayOf(7, 5, 9))
        assertNull(device.call("sendWeatherInfo", list).errorCode)

        // [temp, low, high, code, city length, city, 4 zero bytes, 0, 0]; cloudy is the watch's code 2.
        // The forecast call builds the same packet again, which is not sent a second time.
        val packet = connector.connector.written.drop(before).single()
        assertEquals(listOf<Byte>(2, 54), listOf(packet.cmdId, packet.keyId))
        assertArrayEquals(byteArrayOf(12, 8, 15, 2, 4) + "Oslo".toByteArray() + ByteArray(6), packet.keyData)
        // the weather switch (function flag 5) is turned on first
        assertEquals(true, connector.configFeature().functionConfig().isFlagEnabled(5))
    }

    @Test
    fun weatherWithoutTheWeatherFeatureSendsNothing() {
        val before = connector.connector.written.size

        device.call("sendWeatherInfo", weather(TCWeatherId.WEATHER_CLOUDY to intArrayOf(12, 8, 15)))

        assertEquals(before, connector.connector.written.size)
    }

    @Test
    fun forecastsFollowTodaysWeatherWhenTheWatchTakesThem() {
        connector.configFeature().deviceInfo = FcDeviceInfo(ByteArray(0), 4, 276)
        val before = connector.connector.written.size

        device.call("sendWeatherInfo", weather(TCWeatherId.WEATHER_CLOUDY to intArrayOf(12, 8, 15), TCWeatherId.WEATHER_RAINY to intArrayOf(7, 5, 9)))

        // the last packet is today with its one forecast: [.., city, time (4), count, low, high, code, 0 x 6]
        val withForecast = connector.connector.written.drop(before).last().keyData!!
        assertEquals(4 + 16 + 3, withForecast.size)
        assertArrayEquals(byteArrayOf(12, 8, 15, 2, 4) + "Oslo".toByteArray(), withForecast.copyOfRange(0, 9))
        assertEquals(1.toByte(), withForecast[13])
        assertArrayEquals(byteArrayOf(5, 9, 7), withForecast.copyOfRange(14, 17))
    }

    @Test
    fun todaysStepsAreSyncedParsedStoredAndToppedUpWithTheRealtimeTotal() {
        // two step records a minute apart, behind a history header: [time (4), count 2, 1 minute]
        val start = maxOf(
            java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0)
                set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0)
            }.timeInMillis,
            (System.currentTimeMillis() - 180_000L) / 60_000L * 60_000L
        )
        val history = DialCodec.encodeDate(start) + byteArrayOf(0, 2, 0, 1) + byteArrayOf(0, 100, 0, 200.toByte())
        connector.dataFeature().records[1] = listOf(history)
        // the realtime total the watch reports for today: 500 steps
        connector.dataFeature().records[255] = listOf(byteArrayOf(0, 0, 0x01, 0xF4.toByte()))

        val request = TCStepRequest.newBuilder().setQueryTime(TCCommonQueryTime.QUERY_TIME_TODAY).build()
        val reply = device.call("queryStepList", request.toByteArray())

        val stored = SdkHolder.database!!.getStepDao()
            .queryRange(start, start + 60_000L, remoteId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet()
        assertEquals(listOf(100, 200), stored.map { it.steps })
        val today = TCStepsInfoList.parseFrom(reply.value as ByteArray).transStepInfoDataList.single()
        assertEquals(24, today.stepsDataList.size)
        // the hours hold the 300 stored steps, and the hour of the query gains the other 200
        assertEquals(500, today.stepsDataList.sum())
    }

    private fun contacts(vararg entries: Triple<Int, String, String>) = TCContactList.newBuilder().apply {
        for ((id, name, number) in entries) {
            addContactData(TCContactInfo.newBuilder().setId(id).setName(name).setNumber(number).build())
        }
    }.build().toByteArray()

    /** The packets written after [before], once [count] have arrived (a paced send may wait). */
    private fun sentAfter(before: Int, count: Int): List<x8.AllaLioPacket> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val sent = connector.connector.written.drop(before)
            if (sent.size >= count) return sent
            Thread.sleep(10)
        }
        return connector.connector.written.drop(before)
    }

    @Test
    fun contactsGoOutAsOneChunkOfIndexedNumberAndNameEntriesAndNoValidContactClearsTheList() {
        connector.configFeature().deviceInfo = FcDeviceInfo(ByteArray(0), 271)

        // a contact whose name is blank after trimming is left out; none left clears the watch's list
        var before = connector.connector.written.size
        device.call("sendWatchContacts", contacts(Triple(9, "   ", "999")))
        val cleared = sentAfter(before, 1).single()
        assertEquals(listOf<Byte>(2, 84), listOf(cleared.cmdId, cleared.keyId))
        assertArrayEquals(byteArrayOf(0), cleared.keyData)

        before = connector.connector.written.size
        device.call("sendWatchContacts", contacts(Triple(1, "Ann", "12345"), Triple(2, " ", "888"), Triple(3, "Bo", "777")))

        // [count, then per contact: index, number length, number, name length, name]
        val packet = sentAfter(before, 1).single()
        assertEquals(listOf<Byte>(2, 84), listOf(packet.cmdId, packet.keyId))
        val expected = byteArrayOf(2) +
            byteArrayOf(0, 5) + "12345".toByteArray() + byteArrayOf(3) + "Ann".toByteArray() +
            byteArrayOf(1, 3) + "777".toByteArray() + byteArrayOf(2) + "Bo".toByteArray()
        assertArrayEquals(expected, packet.keyData)
    }
}
