package com.transsion.module.device.view.activity

import android.Manifest
import android.app.Application
import android.os.Looper
import com.transsion.common.view.CurrencyDialog
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import device.scan.ScanPermissionCallback
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The QR scan page opens with no watch connected; a refused camera permission shows
 * the go-to-settings dialog, and closing that dialog closes the page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ScanQrCodeActivityTest {

    private val manager = connectionOnlyDeviceManager(null)

    private var controller: ActivityController<ScanQrCodeActivity>? = null

    // The finished page is destroyed too: a live one would be recreated by a later test's
    // night-mode change, without this test's Koin.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun refusedCameraShowsSettingsDialogAndClosingItFinishes() {
        startKoin { modules(module { single<IDeviceManagerSpi> { manager } }) }
        val controller = Robolectric.buildActivity(ScanQrCodeActivity::class.java).also { this.controller = it }
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        ScanPermissionCallback(activity).onActivityResult(mapOf(Manifest.permission.CAMERA to false))
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("showPermissionDialog") as CurrencyDialog?
        assertTrue(dialog != null && dialog.isAdded)
        dialog!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("showPermissionDialog"))
        assertTrue(activity.isFinishing)
    }
}
