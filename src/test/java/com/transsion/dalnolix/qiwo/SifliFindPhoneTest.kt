/*
 * Builds the Dart end of a device channel whose adapter, OdmTCConnectWatchV1 for ODM_QIWO, owns
 * the HwSifliDevice, then connects it to the idle watch. Events sent on the watch's events
 * characteristic come back through the Dart handler, which records each onFindPhone action. A call
 * made from Dart is checked by waiting for the bytes it writes to the watch. tearDown cancels the
 * adapter's scope and drops the cached ODM_QIWO device, so the next test's factory call creates
 * its own.
 */
package com.transsion.dalnolix.qiwo

import android.app.Application
import android.os.Looper
import app.AppHolder
import app.bluetooth7.SifliIdleWatch
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.elrador.watch.plugin.impl.dartEndOfDeviceChannel
import com.transsion.elrador.watch.plugin.model.TCFindPhoneAction
import com.transsion.elrador.watch.plugin.model.TCFindPhoneMessage
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.DeviceFactory
import com.transsion.healthlife.elrador_protocol_adapter.impl.v1.OdmTCConnectWatchV1
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.cancel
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
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A SiFli watch on its Dart channel: the wearer's "find phone" on the watch (event 0xD2 on 8004)
 * reaches Dart as onFindPhone, and Dart's "phone found" goes to the watch as the family's control
 * command (0x1A, PhoneFound) on 8003.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SifliFindPhoneTest {
    private val mac = "C0:11:22:33:44:99"
    private lateinit var adapter: OdmTCConnectWatchV1
    private lateinit var dart: MethodChannel
    private lateinit var watch: SifliIdleWatch
    /**
     * The list is copy-on-write because the handler may add actions from a thread other than the
     * one asserting on them.
     */
    private val found = CopyOnWriteArrayList<TCFindPhoneAction>()

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        SifliIdleWatch.startSdk()
        // The factory lambda keeps the adapter it creates, so the test can reach its device and
        // scope later.
        dart = dartEndOfDeviceChannel(mac) { OdmTCConnectWatchV1(TCOdmName.ODM_QIWO, app, it).also { adapter = it } }
        dart.setMethodCallHandler { call, result ->
            if (call.method == "onFindPhone") found += TCFindPhoneMessage.parseFrom(call.arguments as ByteArray).action
            // Every method call is answered with success, including ones the test does not record.
            result.success(null)
        }
        // The order is connect, idle the looper, then attach the idle watch, as in the SDK tests.
        adapter.transHealthDevice.connect(mac)
        shadowOf(Looper.getMainLooper()).idle()
        watch = SifliIdleWatch.connect(mac)
    }

    @After
    fun tearDown() {
        adapter.scope.cancel()
        // The factory caches devices per ODM name in a static map, so the entry is removed to keep
        // state from leaking into the next test.
        ReflectionHelpers.getStaticField<MutableMap<TCOdmName, *>>(DeviceFactory::class.java, "deviceCache").remove(TCOdmName.ODM_QIWO)
        SifliIdleWatch.endSdkWork()
    }

    /** Acks each request the phone writes on 8003 until [expected] is written or 10 s pass. */
    private fun awaitWritten(expected: ByteArray): Boolean {
        var answered: ByteArray? = null
        val until = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val written = watch.shadow.latestWrittenBytes
            if (written != null && written !== answered) {
                answered = written
                if (written.contentEquals(expected)) return true
                // The ack's second byte copies the request's, so the SDK's queue can move past it.
                watch.send(watch.reply, byteArrayOf(111, written[1], 113, 0, 0, -113), 0)
            }
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun theWatchsFindPhoneReachesDartAndDartsPhoneFoundReachesTheWatch() {
        // The two events differ only in their sixth byte. The one ending 0 is expected to arrive
        // as START_FIND_PHONE_ACTION, and the one ending 1 as STOP_FIND_PHONE_ACTION, in that
        // order.
        watch.send(watch.events, byteArrayOf(111, -46, 0, 1, 0, 0, -113), 200)
        watch.send(watch.events, byteArrayOf(111, -46, 0, 1, 0, 1, -113), 200)
        assertEquals(listOf(TCFindPhoneAction.START_FIND_PHONE_ACTION, TCFindPhoneAction.STOP_FIND_PHONE_ACTION), found)

        // A null errorCode means the Dart call returned without an error. The bytes it caused are
        // then awaited on the watch.
        assertNull(dart.callFromDart("sendWatchExitFindPhone").errorCode)
        assertTrue(awaitWritten(byteArrayOf(111, 26, 113, 1, 0, 1, -113)))
    }
}
