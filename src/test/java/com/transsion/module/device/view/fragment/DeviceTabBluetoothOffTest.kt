/*
 * Hosts the DeviceFragment in a bare Robolectric AppCompatActivity with both the application's
 * Bluetooth adapter and DeviceManager's own adapter turned off, then clicks the scan icon. The
 * test polls with idleMainUntil for the dialog tagged "showBluetoothEnableDialog" and calls its
 * positive listener directly. It then drains the main looper so the started-for-result intent can
 * be read from the activity's shadow. tearDown undoes this in order: it destroys the activity,
 * re-enables both adapters and stops the Koin context.
 */
package com.transsion.module.device.view.fragment

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.transsion.common.view.CurrencyDialog
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.common.MainFragmentSpi
import java.util.ServiceLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A scan started from the device tab with Bluetooth off: the user is asked to turn
 * Bluetooth on, and the dialog's button opens the system's Bluetooth settings.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTabBluetoothOffTest {
    /**
     * Kept in a field so tearDown can destroy the activity even when an assertion fails midway; it
     * stays null if no activity was built.
     */
    private var controller: ActivityController<*>? = null
    /**
     * A getter, so each access reads the adapter of the current test's application.
     */
    private val adapter get() = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    @After
    fun tearDown() {
        // The safe calls skip the lifecycle when no activity was built.
        controller?.pause()?.stop()?.destroy()
        adapter.enable()
        // Both adapters are turned back on because the test turned both off, and they may be
        // different instances.
        DeviceManager.bluetoothAdapter.enable()
        stopKoin()
    }

    @Test
    fun theScanButtonAsksForBluetoothAndLeadsToItsSettings() {
        // the device manager keeps the adapter it met first, which may be an earlier test's
        adapter.disable()
        DeviceManager.bluetoothAdapter.disable()
        // Gets the fragment the way the main screen does, as the first MainFragmentSpi provider
        // that is a DeviceFragment; first throws if none is registered.
        val fragment = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "device").commitNow()
        // The binding is only usable once the view is inflated.
        idleMainUntil { fragment.view != null }

        fragment.binding.deviceIvScanDevice.performClick()
        // A lambda so every poll looks the tag up again, since the dialog is added later; the
        // nullable cast covers the time before it exists.
        val shown = { activity.supportFragmentManager.findFragmentByTag("showBluetoothEnableDialog") as CurrencyDialog? }
        // A non-null dialog means the fragment has created its window, not just been added.
        assertTrue("Bluetooth dialog", idleMainUntil { shown()?.dialog != null })
        val dialog = shown()!!
        assertEquals(activity.getString(R.string.device_dialog_content_bluetooth_enable), dialog.bean!!.mMessage)

        // Calls the listener directly instead of clicking the dialog's button view.
        dialog.bean!!.mPositiveOnClickListener!!.onAction(dialog.dialog!!)
        // Runs the queued work so the settings activity start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
