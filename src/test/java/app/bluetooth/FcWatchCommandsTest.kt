package app.bluetooth

import android.app.Application
import android.bluetooth.BluetoothAdapter
import app.core3.InternalStorage
import com.pritezo.melritec.sdk.connector.FcConnectorState
import connection.ConnectionConfig
import connection.DeviceConnection
import com.pritezo.melritec.sdk.core.FcCore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The FC watch's text and switch commands go to the watch as the family's packets: the text
 * command (0x08/0x25) carries the command id, a one-byte length and the UTF-8 text; the switch
 * command (0x02/0xF7) a flag byte and the big-endian timestamp. A watch that is not connected
 * takes nothing and the command fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcWatchCommandsTest {
    private lateinit var app: Application
    private lateinit var connection: DeviceConnection
    private lateinit var configFeature: DeviceInfo2

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        connection = DeviceConnection(ConnectionConfig.Builder(FcCore(app, true, null)))
        configFeature = DeviceInfo2(connection, InternalStorage(app), 0)
    }

    private fun connect() {
        connection.switchDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:16"))
        assertEquals(FcConnectorState.CONNECTED, connection.currentState())
    }

    @Test
    fun textCommandCarriesIdLengthAndUtf8Text() {
        connect()
        val sender = TextCommandSender(connection, configFeature)
        sender.request(5, "h\u00e9").blockingAwait()
        val packet = connection.written.last()
        assertEquals(0x08.toByte(), packet.cmdId)
        assertEquals(0x25.toByte(), packet.keyId)
        assertArrayEquals(byteArrayOf(5, 3, 'h'.code.toByte(), 0xC3.toByte(), 0xA9.toByte()), packet.keyData)

        // the length takes one byte: 300 bytes of text are cut to 255
        sender.request(7, "a".repeat(300)).blockingAwait()
        val long = connection.written.last().keyData!!
        assertEquals(257, long.size)
        assertEquals(7.toByte(), long[0])
        assertEquals(255.toByte(), long[1])

        // empty text: the id and a zero length only
        sender.request(9, "").blockingAwait()
        assertArrayEquals(byteArrayOf(9, 0), connection.written.last().keyData)
    }

    @Test
    fun switchCommandCarriesFlagAndTimestamp() {
        connect()
        val disposable = CommandSender(connection).sendSwitchCommand("1700000000", false).subscribe({}, {})
        val packet = connection.written.last()
        assertEquals(0x02.toByte(), packet.cmdId)
        assertEquals((-9).toByte(), packet.keyId)
        // 1700000000 = 0x6553F100; the flag is 1 when testFlag is false
        assertArrayEquals(byteArrayOf(1, 0x65, 0x53, 0xF1.toByte(), 0x00), packet.keyData)
        disposable.dispose()

        val test = CommandSender(connection).sendSwitchCommand("1700000000", true).subscribe({}, {})
        assertEquals(0.toByte(), connection.written.last().keyData!![0])
        test.dispose()
    }

    @Test
    fun commandToDisconnectedWatchFails() {
        val error = runCatching { TextCommandSender(connection, configFeature).request(5, "x").blockingAwait() }
            .exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(connection.written.isEmpty())
    }
}
