package app.device3

import android.app.Application
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.base.IBleWriteResponse
import com.veepoo.protocol.listener.base.IConnectResponse
import com.veepoo.protocol.listener.base.INotifyResponse
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener
import com.veepoo.protocol.model.datas.BodyComponent
import com.veepoo.protocol.model.enums.DetectState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A body component measurement on the VeePoo watch: the SDK's detector (BodyComponentDetector)
 * starts it, follows its progress and puts the watch's result back together from its pieces; an
 * unworn watch fails the measurement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BodyComponentDetectorTest {
    private val mac = "AA:BB:CC:DD:EE:83"
    private val vp get() = VPOperateManager.getInstance()
    private val events = mutableListOf<Any>()
    private val listener = object : IBodyComponentDetectListener {
        override fun onDetecting(progress: Int, total: Int) { events += "progress $progress/$total" }
        override fun onDetectFailed(state: DetectState) { events += state }
        override fun onDetectStop() { events += "stop" }
        override fun onDetectSuccess(bodyComponent: BodyComponent) { events += bodyComponent }
    }

    @Before
    fun setUp() {
        vp.init(RuntimeEnvironment.getApplication())
        vp.connectDevice(mac, IConnectResponse { _, _, _ -> }, INotifyResponse { })
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        vp.bodyComponentReading = null
        vp.disconnectWatch { }
    }

    @Test
    fun theResultIsPutTogetherFromThePiecesOfTheWatch() {
        vp.bodyComponentReading = IntArray(14) { 300 + it }

        vp.startDetectBodyComponent(IBleWriteResponse { }, listener)
        vp.stopDetectBodyComponent(IBleWriteResponse { })

        assertEquals("progress 1/1", events[0])
        val result = events[1] as BodyComponent
        assertEquals(-1 to 2, result.id to result.idType)
        assertEquals("stop", events[2])
        assertEquals(3, events.size)
    }

    @Test
    fun anUnwornWatchFailsTheMeasurement() {
        vp.startDetectBodyComponent(IBleWriteResponse { }, listener)

        assertEquals(listOf<Any>("progress 1/1", DetectState.FAILED), events)
    }
}
