package app.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import app.core3.InternalStorage
import app.fc.model.CardsLimit
import app.sms2.FcDeviceEvent
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.core.FcCore
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import connection.ConnectionConfig
import connection.DeviceConnection
import org.junit.Assert.assertArrayEquals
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
import x8.AllaLioPacket

/**
 * The FC watch's settings module (DeviceCommands): alarms go to the watch as command 2/0x02 in the
 * family's packed layout and read back through AlarmListMapper; the dial command (2/0x70) and the
 * custom-card list follow the watch's feature flags; a new connection drops the cached bytes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcDeviceCommandsTest {
    private lateinit var app: Application
    private lateinit var storage: InternalStorage
    private lateinit var connection: DeviceConnection
    private lateinit var state: DeviceInfo2
    private lateinit var commands: DeviceCommands

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        connection = DeviceConnection(ConnectionConfig.Builder(FcCore(app, true, null)))
        storage = InternalStorage(app)
        state = DeviceInfo2(connection, storage, 0)
        commands = DeviceCommands(connection, state, app, BluetoothAdapter.getDefaultAdapter(), storage)
    }

    private fun connect() {
        connection.switchDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:17"))
        assertEquals(FcConnectorState.CONNECTED, connection.currentState())
    }

    @Test
    fun alarmsArePackedAndReadBack() {
        connect()
        val alarm = FcAlarm(1).apply {
            year = 2024; month = 2; day = 15; hour = 7; minute = 30
            repeat = 0x1F; isEnabled = true; label = "ab"
        }
        commands.setAlarms(arrayListOf(alarm)).blockingAwait()
        val packet = connection.written.last()
        assertEquals(2.toByte(), packet.cmdId)
        assertEquals(2.toByte(), packet.keyId)
        // length 7, year 24 / month 3 (raised by one), day 15, hour 7, minute 30, id 1, enabled + repeat, label
        assertArrayEquals(
            byteArrayOf(7, 0x60, 0xDE.toByte(), 0x77, 0x88.toByte(), 0x9F.toByte(), 'a'.code.toByte(), 'b'.code.toByte()),
            packet.keyData
        )
        val read = AlarmListMapper.apply(AllaLioPacket(2, 2, packet.keyData))
        assertEquals(1, read.size)
        assertEquals(2024, read[0].year)
        assertEquals(2, read[0].month)
        assertEquals(15, read[0].day)
        assertEquals(7, read[0].hour)
        assertEquals(30, read[0].minute)

        // an empty list still clears the watch's alarms: the packet goes with no payload
        commands.setAlarms(arrayListOf()).blockingAwait()
        assertEquals(2.toByte(), connection.written.last().keyId)
        assertNull(connection.written.last().keyData)
    }

    @Test
    fun alarmQueryReadsTheWatchsReply() {
        connect()
        val alarms = commands.requestAlarms().test()
        assertEquals(3.toByte(), connection.written.last().keyId)
        // the reply to 2/3 comes as 2/4: one alarm, 2030-11 (month 10 0-based) day 5, 23:59
        val block = byteArrayOf(5, ((30 shl 2) or (11 shr 2)).toByte(), ((11 shl 6) or (5 shl 1) or 1).toByte(), ((7 shl 4) or (59 shr 2)).toByte(), (3 shl 6).toByte(), 0x81.toByte())
        connection.reply(AllaLioPacket(2, 4, block))
        alarms.awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        val read = alarms.values().single()
        assertEquals(1, read.size)
        assertEquals(2030, read[0].year)
        assertEquals(10, read[0].month)
        assertEquals(5, read[0].day)
        assertEquals(23, read[0].hour)
        assertEquals(59, read[0].minute)
        assertTrue(read[0].isEnabled)

        // a record shorter than five bytes is a format error
        val bad = commands.requestAlarms().test()
        connection.reply(AllaLioPacket(2, 4, byteArrayOf(3, 1, 2, 3)))
        bad.awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
        bad.assertError(com.pritezo.melritec.sdk.exception.FcFormatException::class.java)
    }

    @Test
    fun dialCommandFollowsFeatureFlag() {
        connect()
        // without feature 0x11d nothing is sent and the command completes
        commands.sendCommand(4, byteArrayOf(9)).blockingAwait()
        assertTrue(connection.written.isEmpty())

        state.deviceInfo = FcDeviceInfo(ByteArray(0), 0x11d)
        commands.sendCommand(4, byteArrayOf(9, 8)).blockingAwait()
        assertEquals(0x70.toByte(), connection.written.last().keyId)
        assertArrayEquals(byteArrayOf(4, 2, 9, 8), connection.written.last().keyData)
        // no data: the mode byte alone
        commands.sendCommand(5, null).blockingAwait()
        assertArrayEquals(byteArrayOf(5), connection.written.last().keyData)
    }

    @Test
    fun customCardsNeedTheFeatureAndKeepTheContentLimit() {
        connect()
        val unsupported = runCatching { commands.requestCustomCards().blockingGet() }.exceptionOrNull()
        assertTrue(unsupported is FcUnSupportFeatureException)
        assertEquals(241, commands.status)

        state.deviceInfo = FcDeviceInfo(ByteArray(0), 0x210)
        connection.customCards = CardsLimit(5, ArrayList(), 120)
        assertEquals(5, commands.requestCustomCards().blockingGet().countLimit)
        assertEquals(120, commands.status)
    }

    @Test
    fun connectingDropsCachedBytes() {
        commands.cachedBytes = byteArrayOf(1, 2)
        connect()
        assertNull(commands.cachedBytes)
    }

    @Test
    fun watchIsAskedForItsAudioAddressAndItsAnswerIsKept() {
        // feature 271 but no BLUETOOTH_CONNECT permission: no request
        state.deviceInfo = FcDeviceInfo(ByteArray(0), 271)
        connect()
        assertTrue(connection.written.none { it.cmdId == 2.toByte() && it.keyId == (-122).toByte() })
        connection.switchDevice(null)

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        connect()
        val request = connection.written.last()
        assertEquals(2.toByte(), request.cmdId)
        assertEquals((-122).toByte(), request.keyId)

        // the watch reports its classic (audio) address as event 10001; it is kept under the
        // watch's BLE address
        connection.deviceEvents.onNext(FcDeviceEvent(10001, "11:22:33:44:55:66"))
        assertEquals("11:22:33:44:55:66", storage.getPreferences().getString("ad2_AABBCCDDEE17", null))
        // other events are not taken as an address
        connection.deviceEvents.onNext(FcDeviceEvent(10002, "66:55:44:33:22:11"))
        assertEquals("11:22:33:44:55:66", storage.getPreferences().getString("ad2_AABBCCDDEE17", null))
    }

    @Test
    fun noAudioAddressRequestWithoutTheFeature() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        connect()
        assertTrue(connection.written.none { it.keyId == (-122).toByte() })
    }
}
