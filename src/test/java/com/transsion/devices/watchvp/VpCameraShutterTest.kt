package com.transsion.devices.watchvp

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import app.AppHolder
import com.transsion.spi.device.IDeviceCameraListener
import com.veepoo.protocol.VPOperateManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The VeePoo watch's remote camera runs through the SDK's camera command
 * (app.device3.CameraStatusResponse): the phone's open request goes out as the camera frame, and
 * the wearer's shutter press on the watch comes back as a reply the command parses, which makes the
 * app's camera screen take a picture while the app is in front.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VpCameraShutterTest {
    private val vp get() = VPOperateManager.getInstance()
    private var pictures = 0

    private val screen = object : IDeviceCameraListener {
        override fun takePicture() { pictures++ }
        override fun exchangeCamera() {}
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        // the watch reported camera support with its functions
        app.getSharedPreferences("vp_sdk_prefs", Context.MODE_PRIVATE).edit().putBoolean("isSupportCamera", true).commit()
    }

    private fun setForeground(foreground: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val info = ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(info))
    }

    private fun cameraFrames(mac: String): List<ByteArray> =
        vp.getBluetoothClient().written[mac].orEmpty().filter { it[0] == (-74).toByte() }

    @Test
    fun theWatchsShutterTakesAPictureOnThePhone() {
        val mac = "AA:BB:CC:DD:EE:73"
        val device = connectedVpWatch(mac)
        setForeground(true)
        device.registerCameraOperationListener(screen)

        device.switchCameraView(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, cameraFrames(mac).size)
        assertEquals(1.toByte(), cameraFrames(mac)[0][1])

        vp.pressShutter()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pictures)

        // closing from the phone goes out as the close frame; nobody waits for its reply
        device.switchCameraView(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.toByte(), cameraFrames(mac)[1][1])
        assertEquals(1, pictures)
    }

    @Test
    fun aShutterPressWhileTheAppIsInTheBackgroundTakesNoPicture() {
        val mac = "AA:BB:CC:DD:EE:74"
        val device = connectedVpWatch(mac)
        setForeground(false)
        device.registerCameraOperationListener(screen)
        device.switchCameraView(true)
        shadowOf(Looper.getMainLooper()).idle()

        vp.pressShutter()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, pictures)
    }
}
