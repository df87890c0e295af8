package com.transsion.healthlife.devicemanager

import android.app.Application
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkManager
import app.AppHolder
import com.transsion.common.db.HealthDataBase
import com.transsion.devices.watchvp.ItelISW42Watch
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.devicemanager.device.ConnectReason
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.enums.ELanguage
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Once a watch found by the scan connects through the device manager, a change of the phone's
 * language is sent on to it (a VeePoo ISW42 here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WatchLanguageFollowsPhoneTest {
    private val mac = "AA:BB:CC:DD:EE:42"
    private val savedLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(savedLocale)
        // the connection is recorded as a bound watch, which the next test's start would reconnect
        val history = HealthDataBase.getInstance().getDeviceHistoryDao()
        idleMainUntil { history.getByMac(mac) != null }
        history.deleteAll()
        DeviceManager.broadcastReceiver?.let { runCatching { RuntimeEnvironment.getApplication().unregisterReceiver(it) } }
        DeviceManager.broadcastReceiver = null
        DeviceManager.connectClientMap.clear()
        DeviceManager.pendingDevice.set(null)
        DeviceManager.connectedDevice.set(null)
    }

    @Test
    fun aNewPhoneLanguageReachesTheConnectedWatch() {
        val app = RuntimeEnvironment.getApplication()
        AppHolder.sApplication = app
        // the receiver of an earlier test's application is not this one's
        DeviceManager.broadcastReceiver = null
        Locale.setDefault(Locale.ENGLISH)
        // WorkManager, which records the connected watch, starts from the merged manifest in the
        // packaged app; this build has no manifest merge.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // as DeviceManagerScanCallback lists a scanned watch, then the user taps it
        val watch = ItelISW42Watch()
        val client = HealthDeviceClient(watch, mac)
        watch.setProxy(mac, DeviceManager.wrapWithProxy(client))
        DeviceManager.connectClientMap[mac] = client
        watch.connect(mac, ConnectReason.CLICK_RECONNECT)
        assertTrue(idleMainUntil { DeviceManager.connectedDevice.get() === client })
        assertEquals(ELanguage.ENGLISH, VPOperateManager.getInstance().deviceLanguage)

        Locale.setDefault(Locale.GERMAN)
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        assertTrue(idleMainUntil { VPOperateManager.getInstance().deviceLanguage == ELanguage.DEUTSCH })
    }
}
