package app.melritec

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.v2.FcSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's connector (built without options) syncs the time: it registers the time-sync
 * operation for the connection, and when the phone's clock, date or time zone changes while the
 * watch is connected it sends the time again (group 2, command 1, the encoded time). While the
 * watch is not connected a time change sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FcConnectorTimeSyncTest {
    private lateinit var app: Application
    private lateinit var connector: FcConnectorImpl

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        connector = FcSDK(FcSDK.Builder(app)).connector.value as FcConnectorImpl
    }

    private fun timeChanged(action: String) {
        app.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun timeChangeWhileConnectedSendsTheTime() {
        // the time sync is one of the operations the connection runs, with no shared handler
        val timeSync = connector.connector.operations.single { it.first is app.auth.TimeSyncCommand }
        assertEquals(null, timeSync.second)

        connector.connect("AA:BB:CC:DD:EE:17", "user-1", true, true, 30, 170f, 60f)
        assertEquals(FcConnectorState.CONNECTED, connector.state)
        assertNotNull(connector.connectedDevice())

        val before = connector.connector.written.size
        timeChanged("android.intent.action.TIMEZONE_CHANGED")
        assertEquals(before + 1, connector.connector.written.size)
        val packet = connector.connector.written.last()
        assertEquals(2.toByte(), packet.cmdId)
        assertEquals(1.toByte(), packet.keyId)
        assertTrue(packet.keyData!!.isNotEmpty())

        timeChanged("android.intent.action.TIME_SET")
        assertEquals(before + 2, connector.connector.written.size)
    }

    @Test
    fun timeChangeWhileDisconnectedSendsNothing() {
        connector.connect("AA:BB:CC:DD:EE:18", "user-2", true, true, 30, 170f, 60f)
        connector.close()
        assertEquals(FcConnectorState.DISCONNECTED, connector.state)
        val before = connector.connector.written.size
        timeChanged("android.intent.action.DATE_CHANGED")
        assertEquals(before, connector.connector.written.size)
    }
}
