package com.transsion.module.device.spi

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.app.RemoteInput
import android.content.Intent
import android.service.notification.StatusBarNotification
import app.AppHolder
import com.transsion.common.db.entity.NotificationAppBean
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.utils.WatchMediaControlUtil
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.veepoo.protocol.VPOperateManager
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A quick reply picked on the watch (Dart's on_notification_reply on the app's platform channel):
 * the reply text goes back through the reply action of the chat notification that
 * the listener service forwarded to the watch, once only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class QuickReplyFromWatchTest {
    private val mac = "AA:BB:CC:DD:EE:A7"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHolder.sApplication = app
    }

    @After
    fun tearDown() {
        forgetWatch()
        WatchMediaControlUtil.remoteController = null
        ServiceSpi.replyContexts.clear()
    }

    /** A WhatsApp message with a reply action, as WhatsApp posts it. */
    private fun whatsAppWithReply(): StatusBarNotification {
        val reply = PendingIntent.getBroadcast(app, 0, Intent("chat.REPLY"), PendingIntent.FLAG_MUTABLE)
        val action = Notification.Action.Builder(null, "Reply", reply)
            .addRemoteInput(RemoteInput.Builder("reply_text").build()).build()
        return posted("com.whatsapp", 11, "Ann", "where are you?") { addAction(action) }
    }

    @Test
    fun theWatchsQuickReplyAnswersTheChatThroughItsReplyAction() {
        lastConnectedVpWatch(mac) { it.appList = mutableListOf(NotificationAppBean("com.whatsapp", true)) }
        val controller = startForwardingService()
        val message = whatsAppWithReply()
        val shown = VPOperateManager.getInstance().receivedContents
        idleUntil("the watch shows the message") {
            controller.get().onNotificationPosted(message)
            // this message's own, not one a stopped test's service sent late
            shown.any { it.content == "where are you?" }
        }

        FlutterUtil.initEngine(app)
        val dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
            "com.transsion.healthlife.platform_channel")
        val reply = mapOf("quickReplyMessageId" to message.key.hashCode(), "quickReplyMessageContent" to "On my way")
        assertEquals(true, dart.callFromDart("on_notification_reply", reply).value)
        val sent = shadowOf(app).broadcastIntents.last { it.action == "chat.REPLY" }
        assertEquals("On my way", RemoteInput.getResultsFromIntent(sent).getCharSequence("reply_text").toString())
        // the reply action takes one reply
        assertEquals(false, dart.callFromDart("on_notification_reply", reply).value)
        controller.destroy()
    }
}
