/*
 * Checks that PidDeviceReceiver, built with a pid, passes the watch's find-phone and call messages
 * to the listeners of the session registered under that pid. Setup puts the session into the
 * shared DeviceRegistry.sessionCallbacks map and sets recording listeners; teardown removes it, so
 * no entry carries over to other tests.
 */
package app.device.receiver

import app.registry.DeviceRegistry
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCallActionOnWatch
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFindPhoneAction
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFindPhoneMessage
import com.transsion.wearablelinksdk.listener.OnCallOperationListener
import com.transsion.wearablelinksdk.listener.OnWatchFindPhoneListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The watch's find-phone and call requests reach the session's listeners for that pid only.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class PidDeviceReceiverTest {
    /**
     * The key under which the session is registered; each receiver is built with the same value.
     */
    private val pid = "pid-test"
    private val session = TransHealthDeviceReceiverImpl()
    private val events = ArrayList<String>()

    @Before
    fun setUp() {
        // The map is shared state, so the session must be in it before any receiver looks up this
        // pid.
        DeviceRegistry.sessionCallbacks[pid] = session
        session.setWatchFindPhoneListener(object : OnWatchFindPhoneListener {
            override fun onFindingPhone() { events.add("find") }
            override fun onStopFindingPhone() { events.add("stop") }
        })
        session.setOnCallOperationListener(object : OnCallOperationListener {
            override fun onCallOperation(operation: Int) { events.add("call$operation") }
        })
    }

    @After
    fun tearDown() {
        // Removes the entry so a later test does not find this session.
        DeviceRegistry.sessionCallbacks.remove(pid)
    }

    @Test
    fun findPhoneStartsAndAnyOtherActionStops() {
        val receiver = PidDeviceReceiver(pid)
        receiver.onFindPhone(TransFindPhoneMessage.newBuilder().setAction(TransFindPhoneAction.FIND_PHONE).build())
        receiver.onFindPhone(TransFindPhoneMessage.newBuilder().setAction(TransFindPhoneAction.STOP_FIND_PHONE).build())
        // 42 sets a raw action value outside the named ones, and it still produces stop.
        receiver.onFindPhone(TransFindPhoneMessage.newBuilder().setActionValue(42).build())
        assertEquals(listOf("find", "stop", "stop"), events)
    }

    @Test
    fun callActionsMapToOperationCodesAndConnectSendsNothing() {
        val receiver = PidDeviceReceiver(pid)
        for (action in listOf(TransCallAction.CALL_DEFAULT, TransCallAction.CALL_START,
                TransCallAction.CALL_REJECT, TransCallAction.CALL_END)) {
            receiver.onCallAction(TransCallActionOnWatch.newBuilder().setCallAction(action).build())
        }
        // Four actions give three events, so one of them sends no operation; the others give 1, 2
        // and 2 in the order sent.
        assertEquals(listOf("call1", "call2", "call2"), events)
    }
}
