package app.device3

import android.app.Application
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.base.IConnectResponse
import com.veepoo.protocol.listener.base.INotifyResponse
import com.veepoo.protocol.listener.data.IWomenDataListener
import com.veepoo.protocol.model.datas.TimeData
import com.veepoo.protocol.model.enums.ESex
import com.veepoo.protocol.model.enums.EWomenOprateStatus
import com.veepoo.protocol.model.enums.EWomenStatus
import com.veepoo.protocol.model.settings.WomenSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VeePoo watch's women's-health state: the SDK's command (WomenDataHandler) frames the state
 * with its dates and reports the watch's answers; a postpartum state without the baby's birthday
 * is not sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WomenDataHandlerTest {
    private val mac = "AA:BB:CC:DD:EE:82"
    private val vp get() = VPOperateManager.getInstance()
    private val answers = mutableListOf<EWomenOprateStatus>()
    private val listener = IWomenDataListener { answers += it.oprateStatus }

    @Before
    fun setUp() {
        vp.init(RuntimeEnvironment.getApplication())
        vp.connectDevice(mac, IConnectResponse { _, _, _ -> }, INotifyResponse { })
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        vp.womenState = null
        vp.disconnectWatch { }
    }

    @Test
    fun aPeriodStateReachesTheWatchWithItsDateAndIsReadBack() {
        val lastDay = TimeData(2024, 3, 5, 0, 0, 0)
        vp.settingWomenState(IBleWriteResponse { }, listener, WomenSetting(EWomenStatus.MENES, 28, 5, lastDay, null, null, ESex.WOMEN))
        vp.readWomenState(IBleWriteResponse { }, listener)

        assertEquals(listOf(EWomenOprateStatus.SETTING_SUCCESS, EWomenOprateStatus.READ_SUCCESS), answers)
        // state 1, the year 2024 (0x07E8) high byte first, month, day, then cycle and length
        assertEquals(listOf<Byte>(-123, 1, 0x07, 0xE8.toByte(), 3, 5, 28, 5, 0), vp.womenState!!.take(9))
    }

    @Test
    fun aPostpartumStateWithoutTheBabysBirthdayIsNotSent() {
        val setting = WomenSetting(EWomenStatus.MAMAMI, 28, 5, TimeData(2024, 3, 5, 0, 0, 0), null, null, ESex.MAN)

        assertThrows(NullPointerException::class.java) {
            vp.settingWomenState(IBleWriteResponse { }, listener, setting)
        }
        assertEquals(null, vp.womenState)
    }
}
