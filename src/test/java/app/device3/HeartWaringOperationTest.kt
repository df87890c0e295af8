package app.device3

import android.app.Application
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.base.IConnectResponse
import com.veepoo.protocol.listener.base.INotifyResponse
import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener.DeviceFunction
import com.veepoo.protocol.listener.data.IHeartWaringDataListener
import com.veepoo.protocol.model.datas.HeartWaringData
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.model.enums.EHeartWaringStatus
import com.veepoo.protocol.model.settings.HeartWaringSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VeePoo watch's heart-rate alarm: the SDK's command (HeartWaringOperation) writes the limits
 * and switch and turns the watch's answer into the alarm's state, a refused setting into a failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HeartWaringOperationTest {
    private val mac = "AA:BB:CC:DD:EE:81"
    private val vp get() = VPOperateManager.getInstance()

    @After
    fun tearDown() {
        vp.disconnectWatch { }
    }

    @Test
    fun theAlarmIsSwitchedOnAndReadBackAndLimitsTheWrongWayRoundAreRefused() {
        vp.init(RuntimeEnvironment.getApplication())
        vp.connectDevice(mac, IConnectResponse { _, _, _ -> }, INotifyResponse { })
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val answers = mutableListOf<HeartWaringData>()
        val listener = IHeartWaringDataListener { answers += it }

        vp.settingHeartWarning(IBleWriteResponse { }, listener, HeartWaringSetting(130, 60, true))
        vp.settingHeartWarning(IBleWriteResponse { }, listener, HeartWaringSetting(60, 130, false))
        vp.readHeartWarning(IBleWriteResponse { }, listener)

        assertEquals(listOf(EHeartWaringStatus.OPEN_SUCCESS, EHeartWaringStatus.CLOSE_FAIL, EHeartWaringStatus.READ_SUCCESS),
            answers.map { it.status })
        val read = answers.last()
        assertTrue(read.isOpen)
        assertEquals(130 to 60, read.heartHigh to read.heartLow)
        assertEquals(EFunctionStatus.SUPPORT_OPEN, vp.functionStatuses[DeviceFunction.HeartRateAlarm])
    }
}
