/*
 * The test installs a fake "com.whatsapp" package with a label and an icon, and sets a connected
 * client with a known mac. It then opens AppMesActivity and searches the bound recycler rows for
 * that package. After a click on the row's switch, it polls the watch config DAO until that mac's
 * app list stores WhatsApp as enabled. tearDown clears the connected device and the Koin context,
 * so the next test starts without either.
 */
package com.transsion.module.device.view.activity

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.AppNotifyBinding
import device.binding.AppListBindingImpl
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

// The watch's notification app list as the app runs it: with a watch connected, an
// installed messenger is listed on AppMesActivity, and turning its switch on stores it as allowed
// in the watch's config, the list the notification forwarding reads.
@RunWith(RobolectricTestRunner::class)
class AppMesNotifySwitchTest {
    /**
     * The connected client carries this mac, and the stored config is looked up by the same mac.
     */
    private val mac = "AA:BB:CC:DD:EE:11"

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        stopKoin()
    }

    @Test
    fun turningAnAppOnStoresItInTheWatchConfig() {
        val app = RuntimeEnvironment.getApplication()
        (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.enable()
        // nonLocalizedLabel gives the package a label without any resources, and the icon below is
        // a plain 24×24 bitmap.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; nonLocalizedLabel = "WhatsApp" }
        })
        shadowOf(app.packageManager).setApplicationIcon(
            "com.whatsapp", BitmapDrawable(app.resources, Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888))
        )
        // The stored config is looked up by this client's mac.
        DeviceManager.connectedDevice.set(HealthDeviceClient(UnSupportDevice("0000", "watch"), mac))

        val controller = Robolectric.buildActivity(AppMesActivity::class.java)
        val activity = controller.setup().get()
        // The first child of android.R.id.content is the root of the activity's layout, and its
        // data binding holds the recycler.
        val binding = DataBindingUtil.getBinding<AppListBindingImpl>(
            activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) }
        )!!
        val list = binding.recyclerView
        // Each call measures and lays out the recycler again, 1080 by an exact 4000, so rows added
        // after loading are bound. It returns the row whose app's packageName is "com.whatsapp",
        // or null if there is none yet.
        fun whatsappRow(): AppNotifyBinding? {
            list.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
            )
            list.layout(0, 0, 1080, 4000)
            for (i in 0 until list.childCount) {
                val row = DataBindingUtil.getBinding<AppNotifyBinding>(list.getChildAt(i))
                if (row?.notifyApp?.packageInfo?.packageName == "com.whatsapp") return row
            }
            return null
        }
        idleMainUntil { whatsappRow() != null }
        val row = whatsappRow()
        assertNotNull("WhatsApp is listed", row)
        // A package with no stored entry is listed with its switch off.
        assertTrue("listed off at first", !row!!.switchNotify.isChecked)

        // A click on the switch is what writes the change, so the DAO is polled until the write
        // lands.
        row.switchNotify.performClick()
        idleMainUntil {
            WatchConfigStore.watchConfigDao.findByMac(mac)?.appList
                ?.firstOrNull { it.packageName == "com.whatsapp" }?.enable == true
        }
        val stored = WatchConfigStore.watchConfigDao.findByMac(mac)?.appList
        assertEquals(true, stored?.firstOrNull { it.packageName == "com.whatsapp" }?.enable)
        // The activity is paused, stopped and destroyed so that it does not stay alive into the
        // next test.
        controller.pause().stop().destroy()
    }
}
