package com.transsion.healthlife.service

import android.app.Application
import android.app.Service
import android.content.Intent
import app.AppHolder
import com.transsion.common.utils.KolunDataChanelUtil
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.kolun.living.KolunLiving
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemProperties

/**
 * On a phone whose system offers the Kolun channel, MainService asks to be restarted
 * (START_STICKY) only while a watch is connected; with no watch it is START_NOT_STICKY.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainServiceKolunTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        KolunLiving.getInstance(app).supportKolun = false
        KolunLiving.getInstance(app).kolunFeatures = 0
        // the gate keeps a "yes" for the process; the next test's phone may have no Kolun
        KolunDataChanelUtil::class.java.getDeclaredField("supportKolunCache").apply { isAccessible = true }.setBoolean(null, false)
    }

    @Test
    fun withKolunTheServiceIsStickyOnlyWhileAWatchIsConnected() {
        AppHolder.sApplication = app
        ShadowSystemProperties.override("ro.tranos.version", "V10.1")
        KolunLiving.getInstance(app).supportKolun = true
        KolunLiving.getInstance(app).kolunFeatures = 0x18
        val service = Robolectric.buildService(MainService::class.java).create().get()

        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent(), 0, 1))
        DeviceManager.connectedDevice.set(HealthDeviceClient(UnSupportDevice("0000", "watch"), "AA:BB:CC:DD:EE:07"))
        assertEquals(Service.START_STICKY, service.onStartCommand(Intent(), 0, 2))
    }
}
