package com.transsion.module.device.view.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.transsion.module.device.R
import com.transsion.module.device.flutter.DeviceFlutterActivity
import com.transsion.spi.devicemanager.device.ConnectState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.devices.watchvp.connectedVpWatch
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The small device pages: the QR scan help page closes from its toolbar, and the
 * sedentary reminder page stays open while the watch is connected and closes with the
 * "disconnected" notice once it disconnects or when no watch is connected; the watch's Flutter
 * page (opened from the device tab's dial and function items) closes when the watch disconnects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DeviceSmallScreensTest {
    /** The connected watch's connect states, as the device manager gives them. */
    private val states = MutableSharedFlow<ConnectState>(replay = 1)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theScanHelpPageClosesFromItsToolbar() {
        startDeviceScreens(connectionOnlyDeviceManager(null, states))
        val activity = Robolectric.buildActivity(ScanQrCodeQuestionActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)

        activity.mBinding.toolbar.navigationView().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theSedentaryPageClosesWhenTheWatchDisconnects() {
        val mac = "AA:BB:CC:DD:EE:41"
        startDeviceScreens(connectionOnlyDeviceManager(HealthDeviceClient(connectedVpWatch(mac), mac), states))
        val controller = Robolectric.buildActivity(SitLongActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.get().isFinishing)

        states.tryEmit(ConnectState.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.health_device_disconnected),
            ShadowToast.getTextOfLatestToast()
        )
        controller.pause().stop().destroy()
    }

    @Test
    fun theSedentaryPageClosesWithNoWatch() {
        startDeviceScreens(connectionOnlyDeviceManager(null, states))
        val activity = Robolectric.buildActivity(SitLongActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWatchsFlutterPageClosesWhenTheWatchDisconnects() {
        val mac = "AA:BB:CC:DD:EE:42"
        startDeviceScreens(connectionOnlyDeviceManager(HealthDeviceClient(connectedVpWatch(mac), mac), states))
        // as the device tab opens it, on the main engine
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceFlutterActivity::class.java)
            .putExtra("cached_engine_id", "id_main")
            .putExtra("destroy_engine_with_activity", false)
        val controller = Robolectric.buildActivity(DeviceFlutterActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.get().isFinishing)

        states.tryEmit(ConnectState.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }
}

/** The toolbar's navigation button (the back arrow; the layout's icon art is not in the tree). */
internal fun Toolbar.navigationView(): android.view.View {
    if (navigationIcon == null) navigationIcon = android.graphics.drawable.ColorDrawable()
    return (0 until childCount).map { getChildAt(it) }.first { it is android.widget.ImageButton }
}
