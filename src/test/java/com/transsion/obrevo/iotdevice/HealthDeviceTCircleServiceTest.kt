package com.transsion.obrevo.iotdevice

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.transsion.common.db.HealthDataBase
import com.transsion.common.db.entity.WatchConfigEntity
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.spi.device.TCircleSwitchState
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import feature.TCircleFeatureKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tcircle.IDeviceControlService

/**
 * The T-Circle control service (jobs.md A7) as the system's T-Circle binds it: the watch's message
 * switch sent through the bound binder reaches the connected watch's stored notification setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HealthDeviceTCircleServiceTest {
    private val mac = "AA:BB:CC:DD:EE:17"

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun theMessageSwitchReachesTheWatchSetting() {
        val app = RuntimeEnvironment.getApplication()
        // the user has given the app notification access
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners", "${app.packageName}/com.transsion.NotifyListener"
        )
        val configs = HealthDataBase.getInstance().getWatchConfigDao()
        configs.insertOrUpdate(WatchConfigEntity.getDefault(mac))
        DeviceManager.connectedDevice.set(HealthDeviceClient(UnSupportDevice("0000", "watch"), mac))

        val service = Robolectric.buildService(HealthDeviceTCircleService::class.java).create().get()
        val control = IDeviceControlService.Stub.asInterface(service.onBind(Intent()))
        control.controlDevice(mac, TCircleFeatureKeys.MESSAGE_SWITCH, TCircleSwitchState.ENABLED.value)
        idleUntil { configs.findByMac(mac)?.appListEnable == true }
        assertEquals(true, configs.findByMac(mac)?.appListEnable)

        control.controlDevice(mac, TCircleFeatureKeys.MESSAGE_SWITCH, TCircleSwitchState.DISABLED.value)
        idleUntil { configs.findByMac(mac)?.appListEnable == false }
        assertEquals(false, configs.findByMac(mac)?.appListEnable)
    }
}
