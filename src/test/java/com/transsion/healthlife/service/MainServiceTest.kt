/*
 * MainServiceTest builds MainService with Robolectric's service controller and calls onCreate,
 * onStartCommand, onDestroy and onNotificationPosted on it directly. DeviceManager.connectedDevice
 * and WatchMediaControlUtil.remoteController are static, so every test starts from and leaves them
 * empty. A non-null remoteController after onNotificationPosted is the sign that the notification
 * was handled. posted() supplies a notification from another package, carrying this process's uid,
 * pid and user.
 */
package com.transsion.healthlife.service

import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Process
import android.service.notification.StatusBarNotification
import app.AppHolder
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.healthlife.devicemanager.DeviceManager
import com.transsion.healthlife.devicemanager.device.UnSupportDevice
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * MainService, the notification listener, as the system runs it: without Kolun it asks to be
 * restarted (START_STICKY), and a posted notification is handled (the ServiceSpis get it and the
 * media remote controller is registered) only while a watch is connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Set before any service is built, so code that reads AppHolder.sApplication sees this
        // test's application.
        AppHolder.sApplication = app
        // Cleared first: a controller left from an earlier test would otherwise make
        // aNotificationIsLeftAloneWhileNoWatchIsConnected fail.
        WatchMediaControlUtil.remoteController = null
    }

    @After
    fun tearDown() {
        DeviceManager.connectedDevice.set(null)
        WatchMediaControlUtil.remoteController = null
    }

    private fun posted(): StatusBarNotification {
        val notification = Notification.Builder(app, "chat").setContentTitle("Ann").setContentText("hello").build()
        // Package and op package are the same, the id is 7 and the tag is "tag"; the post time is
        // now.
        return StatusBarNotification(
            "com.example.chat", "com.example.chat", 7, "tag", Process.myUid(), Process.myPid(), 0,
            notification, Process.myUserHandle(), System.currentTimeMillis()
        )
    }

    @Test
    fun withoutKolunTheServiceIsStickyAndRunsUntilDestroyed() {
        val controller = Robolectric.buildService(MainService::class.java).create()
        // running is checked on both sides of the lifecycle: it is set by create and cleared by
        // destroy.
        assertTrue(MainService.running)
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(Intent(), 0, 1))
        controller.destroy()
        assertFalse(MainService.running)
    }

    @Test
    fun aNotificationIsLeftAloneWhileNoWatchIsConnected() {
        // No device is set, so connectedDevice stays null from tearDown, or empty if this test
        // runs first.
        val service = Robolectric.buildService(MainService::class.java).create().get()
        service.onNotificationPosted(posted())
        assertNull(WatchMediaControlUtil.remoteController)
    }

    @Test
    fun aNotificationIsHandledWhileAWatchIsConnected() {
        // The device is connected before the service is created, so it is already present when the
        // notification arrives.
        DeviceManager.connectedDevice.set(HealthDeviceClient(UnSupportDevice("0000", "watch"), "AA:BB:CC:DD:EE:07"))
        val service = Robolectric.buildService(MainService::class.java).create().get()
        service.onNotificationPosted(posted())
        assertNotNull(WatchMediaControlUtil.remoteController)
    }
}
