/*
 * Each test first sets the shadow permission grants and the LocationManager shadow, and then
 * tapScan hosts the DeviceFragment with both Bluetooth adapters on and clicks the scan icon. The
 * outcome is then polled with idleMainUntil as a started activity, a CurrencyDialog found by its
 * tag, or a recorded permission request. The refusal test grants nothing, so the fragment asks,
 * and the test answers by calling onRequestPermissionsResult itself with every permission denied.
 * Dialog buttons are driven by calling the bean's positive listener directly. tearDown destroys
 * the activity and stops Koin.
 */
package com.transsion.module.device.view.fragment

import com.transsion.module.device.view.activity.idleMainUntil
import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.transsion.common.view.CurrencyDialog
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.ScanQrCodeActivity
import com.transsion.spi.common.MainFragmentSpi
import java.util.ServiceLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The device tab's scan button (pairing a watch by its QR code) with Bluetooth on: the
 * location and Bluetooth permissions are asked for, and LocationPermissionResultHandler takes the
 * answer: location services off shows the location dialog, whose button opens the system's
 * location settings; with everything in place the QR scanner opens; a refusal shows the dialog
 * that leads to the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTabScanPermissionTest {
    /**
     * Held so tearDown can destroy the activity after a failed assertion; null when tapScan never
     * ran.
     */
    private var controller: ActivityController<*>? = null
    /**
     * The full set the scan needs: both location permissions plus the runtime Bluetooth scan and
     * connect permissions.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
    )

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        stopKoin()
    }

    /**
     * Sets the global location switch and both the GPS and network providers together, so every
     * way of checking location sees the same state.
     */
    private fun locationOn(on: Boolean) {
        val locationManager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(on)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }

    /** Opens the device tab as the main screen does, with Bluetooth on, and taps its scan button. */
    private fun tapScan(): AppCompatActivity {
        // the device manager keeps the adapter it met first, which may be an earlier test's
        (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        // Also turns on DeviceManager's own adapter, which may be a different instance from the
        // application's.
        DeviceManager.bluetoothAdapter.enable()
        // Takes the first MainFragmentSpi provider that is a DeviceFragment; first throws if there
        // is none.
        val tab = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }
        val fragment = tab.getFragment() as DeviceFragment
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also { controller = it }
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "device").commitNow()
        // The binding is only usable once the view exists.
        idleMainUntil { fragment.view != null }
        // Guards the precondition: with Bluetooth off the click would take the Bluetooth-dialog
        // branch instead.
        assertTrue("Bluetooth on", fragment.mDeviceManager.isBluetoothEnable())
        fragment.binding.deviceIvScanDevice.performClick()
        return activity
    }

    /**
     * Returns null while no fragment has the tag; the cast would throw if the tag belonged to
     * another type.
     */
    private fun shownDialog(activity: AppCompatActivity, tag: String): CurrencyDialog? =
        activity.supportFragmentManager.findFragmentByTag(tag) as CurrencyDialog?

    @Test
    fun withEverythingInPlaceTheScanButtonOpensTheQrScanner() {
        // Granting before the tap means no permission request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        locationOn(true)
        val activity = tapScan()
        // Captured by the polling lambda, because nextStartedActivityForResult hands out each
        // recorded start only once.
        var started: android.content.Intent? = null
        assertTrue("scanner started", idleMainUntil {
            started = shadowOf(activity).nextStartedActivityForResult?.intent
            started != null
        })
        // Compares class names, because the intent holds a ComponentName rather than a class.
        assertEquals(ScanQrCodeActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun withLocationServicesOffTheLocationDialogLeadsToTheLocationSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // Permissions are granted but location is off, which leads to the "GpsEnable" dialog.
        locationOn(false)
        val activity = tapScan()
        assertTrue("location dialog", idleMainUntil { shownDialog(activity, "GpsEnable")?.dialog != null })
        val dialog = shownDialog(activity, "GpsEnable")!!
        // Checks the message, so a different dialog under the same tag would fail.
        assertEquals(activity.getString(R.string.device_dialog_content_gps_enable), dialog.bean!!.mMessage)

        dialog.bean!!.mPositiveOnClickListener!!.onAction(dialog.dialog!!)
        // Runs the queued work so the settings activity start is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(settings)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
    }

    @Test
    fun aRefusedLocationPermissionShowsTheDialogToTheAppSettings() {
        // Nothing is granted, so the tap leads to a permission request.
        locationOn(true)
        val activity = tapScan()
        assertTrue("asked", idleMainUntil { shadowOf(activity).lastRequestedPermission != null })
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers with exactly the request code and permissions that were asked for, all denied;
        // for example, four requested permissions give an IntArray of four PERMISSION_DENIED.
        activity.onRequestPermissionsResult(
            asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED }
        )
        // Cast to DialogFragment only to read its dialog, which is non-null once the window
        // exists.
        assertTrue("permission dialog", idleMainUntil {
            (shownDialog(activity, "showManualOpenPermissionDialog") as DialogFragment?)?.dialog != null
        })
        assertEquals(
            activity.getString(R.string.device_dialog_content_precise_location_permission),
            shownDialog(activity, "showManualOpenPermissionDialog")!!.bean!!.mMessage
        )
    }
}
