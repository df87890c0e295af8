package com.transsion.module.device.view.activity

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import app.AppHolder
import com.transsion.devices.watchvp.connectedVpWatch
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.veepoo.protocol.VPOperateManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The phone camera page driven from the watch: CameraActivity registers itself with
 * the connected VeePoo watch, and the wearer's shutter press starts the page's 3-2-1 countdown,
 * which ends by asking the camera for a still and gets ready for the next press. (Under Robolectric
 * the preview's TextureView never gets a surface, so Camera2Helper takes no still.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CameraWatchShutterTest {
    private val mac = "AA:BB:CC:DD:EE:12"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // the watch reported camera support; the app is in front
        app.getSharedPreferences("vp_sdk_prefs", Context.MODE_PRIVATE).edit().putBoolean("isSupportCamera", true).commit()
        val front = ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(front))
        val manager = standInDeviceManager(connectedVpWatch(mac))
        startKoin { modules(module { single<IDeviceManagerSpi> { manager } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theWatchsShutterRunsThePagesCountdown() {
        val controller = Robolectric.buildActivity(CameraActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val countdown = activity.mBinding.titleText

        VPOperateManager.getInstance().pressShutter()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, countdown.visibility)
        assertEquals("3", countdown.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2", countdown.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, countdown.visibility)

        // a second press starts a fresh countdown
        VPOperateManager.getInstance().pressShutter()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, countdown.visibility)
        assertEquals("3", countdown.text.toString())
        controller.pause().stop().destroy()
    }
}
