/*
 * Runs CallInActivity under Robolectric with Bluetooth on, the app listed as a notification
 * listener and a client placed straight into DeviceManager's connected slot. The test stores the
 * reminder as on, opens the page, grants the permissions it asked for, returns the result by hand,
 * then cycles the page and polls until the stored value shows.
 */
package com.transsion.module.device.view.activity

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The watch's call reminder page as the app runs it, with a watch connected and the
// app's notification listener allowed: the call page asks for the phone permissions, and once they
// are given it shows the call reminder stored for the watch (the other-app page: OtherAppNotifyListTest).
@RunWith(RobolectricTestRunner::class)
class CallAndOtherAppScreensTest {
    private val mac = "AA:BB:CC:DD:EE:43"
    /**
     * A getter, so each read fetches the running test's application instead of keeping an earlier
     * one.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners", "${app.packageName}/com.example.Listener"
        )
        // DeviceManager is shared beyond this test, so tearDown clears this slot again.
        DeviceManager.connectedDevice.set(HealthDeviceClient(UnSupportDevice("0000", "watch"), mac))
    }

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        stopKoin()
    }

    @Test
    fun onceThePhonePermissionsAreGivenTheStoredCallReminderShows() {
        // Stored before the page opens, so a later true status can only come from the store.
        WatchConfigStore.saveWatchConfig(WatchConfigStore.getWatchConfig(mac).apply { callIn = true })
        val controller = Robolectric.buildActivity(CallInActivity::class.java).setup()
        val activity = controller.get()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_CALL_LOG))

        // the user gives them all
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // The shadow grant makes later permission checks pass, and the result is delivered by hand
        // because Robolectric does not answer the request itself.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        )
        assertEquals(View.GONE, activity.getBinding().titleText.visibility)
        controller.pause().resume()
        // idleMainUntil waits up to about 10 s.
        assertTrue(idleMainUntil { activity.viewModel.callInStatus.value == true })
        controller.pause().stop().destroy()
    }
}
