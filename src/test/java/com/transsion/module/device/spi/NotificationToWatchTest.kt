package com.transsion.module.device.spi

import android.app.Application
import app.AppHolder
import com.transsion.common.db.entity.NotificationAppBean
import com.transsion.common.utils.WatchMediaControlUtil
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.model.enums.ESocailMsg
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Notification forwarding as the system runs it: the listener service gets a posted
 * WhatsApp message and, once T-Circle is on (the app holds notification access), the last watch's
 * config allows WhatsApp and the watch is connected, the watch shows it as a WhatsApp message.
 * An app switched off for the watch: with WhatsApp off and Instagram on in the last watch's config,
 * the service forwards Instagram's messages and none of WhatsApp's.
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
        WatchMediaControlUtil.remoteController = null
    }

    @Test
    fun aWhatsAppMessageReachesTheWatchOnceTCircleIsOn() {
        lastConnectedVpWatch(mac) { it.appList = mutableListOf(NotificationAppBean("com.whatsapp", true)) }
        val controller = startForwardingService()

        val shown = VPOperateManager.getInstance().receivedContents
        val message = posted("com.whatsapp", 9, "Ann", "hi")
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

    @Test
    fun aSwitchedOffAppIsNotForwarded() {
        lastConnectedVpWatch("AA:BB:CC:DD:EE:A3") {
            it.appList = mutableListOf(NotificationAppBean("com.whatsapp", false), NotificationAppBean("com.instagram.android", true))
        }
        val controller = startForwardingService()

        val shown = VPOperateManager.getInstance().receivedContents
        // each round posts the switched-off app's message first, so it had its chance when the other shows
        idleUntil("the switched-on app's message shows") {
            controller.get().onNotificationPosted(posted("com.whatsapp", 9, "Ann", "hi"))
            controller.get().onNotificationPosted(posted("com.instagram.android", 10, "Bo", "yo"))
            shown.isNotEmpty()
        }
        assertEquals(listOf("Bo"), shown.map { it.title }.distinct())
        controller.destroy()
    }
}
