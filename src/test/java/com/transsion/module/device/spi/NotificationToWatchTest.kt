package com.transsion.module.device.spi

import android.app.Application
import app.AppHolder
import android.app.Notification
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import com.transsion.common.db.entity.NotificationAppBean
import com.transsion.common.utils.WatchMediaControlUtil2
import com.transsion.healthlife.devicemanager.TCircleEventSpi
import com.transsion.healthlife.service.MainService
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.enums.ESocailMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Notification forwarding (jobs.md A11) as the system runs it: the listener service gets a posted
 * WhatsApp message and, once T-Circle is on (the app holds notification access), the last watch's
 * config allows WhatsApp and the watch is connected, the watch shows it as a WhatsApp message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationToWatchTest {
    private val mac = "AA:BB:CC:DD:EE:A1"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHolder.sApplication = app
    }

    @After
    fun tearDown() {
        forgetWatch()
        WatchMediaControlUtil2.remoteController = null
    }

    private fun whatsApp(title: String, text: String): StatusBarNotification {
        val notification = Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).build()
        return StatusBarNotification(
            "com.whatsapp", "com.whatsapp", 9, "tag", Process.myUid(), Process.myPid(), 0,
            notification, Process.myUserHandle(), System.currentTimeMillis()
        )
    }

    @Test
    fun aWhatsAppMessageReachesTheWatchOnceTCircleIsOn() {
        lastConnectedVpWatch(mac) { it.appList = mutableListOf(NotificationAppBean("com.whatsapp", true)) }
        val circle = TCircleEventSpi()
        val listening = circle.tCircleSwitchStateFlow.subscriptionCount.value
        val controller = Robolectric.buildService(MainService::class.java).create()
        idleUntil("the service's forwarding listens to T-Circle") {
            circle.tCircleSwitchStateFlow.subscriptionCount.value > listening
        }
        Settings.Secure.putString(
            app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MainService::class.java).flattenToString()
        )
        // off the main thread: the switch's collectors left by other tests' screens may wait for a
        // main looper that has moved on, and the change waits for every collector
        CoroutineScope(Dispatchers.IO).launch { circle.onNotificationPermissionChange(app) }

        val shown = VPOperateManager.getInstance().receivedContents
        val message = whatsApp("Ann", "hi")
        // one posted before the forwarding's own collector runs is dropped; a repeat of one
        // already sent is dropped too, so posting until it shows sends it once
        idleUntil("the watch shows the message") {
            controller.get().onNotificationPosted(message)
            shown.isNotEmpty()
        }
        assertEquals(ESocailMsg.WHATS, shown[0].msgType)
        assertEquals("Ann", shown[0].title)
        assertEquals("hi", shown[0].content)
        controller.destroy()
    }
}
