package com.transsion.module.device.spi

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.AppHolder
import com.transsion.common.db.entity.NotificationAppBean
import com.transsion.common.utils.WatchMediaControlUtil2
import com.transsion.healthlife.devicemanager.TCircleEventSpi
import com.transsion.healthlife.service.MainService
import com.veepoo.protocol.VPOperateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An app switched off for the watch (jobs.md A11): with WhatsApp off and Instagram on in the last
 * watch's config, the listener service forwards Instagram's messages and none of WhatsApp's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AppNotifySwitchOffTest {
    private val mac = "AA:BB:CC:DD:EE:A3"
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        forgetWatch()
        WatchMediaControlUtil2.remoteController = null
    }

    private fun posted(pkg: String, id: Int, title: String, text: String) = StatusBarNotification(
        pkg, pkg, id, "tag", Process.myUid(), Process.myPid(), 0,
        Notification.Builder(app, "chat").setContentTitle(title).setContentText(text).build(),
        Process.myUserHandle(), System.currentTimeMillis()
    )

    @Test
    fun aSwitchedOffAppIsNotForwarded() {
        AppHolder.sApplication = app
        lastConnectedVpWatch(mac) {
            it.appList = mutableListOf(NotificationAppBean("com.whatsapp", false), NotificationAppBean("com.instagram.android", true))
        }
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
        CoroutineScope(Dispatchers.IO).launch { circle.onNotificationPermissionChange(app) }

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
