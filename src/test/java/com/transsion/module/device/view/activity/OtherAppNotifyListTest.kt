/*
 * Drives the notification pages with a CRP watch connected through connectCrpWatchByScan, and a
 * loopback HttpServer that answers the health API's requests. The test installs a second launcher
 * app, points healthlife.api.base_url at the server and loads the pid list. It then opens
 * AppMesActivity, taps the row that shows an arrow, and builds OtherAppMesActivity from the Intent
 * that tap started. shownList and rows find a page's RecyclerView and read each laid-out row's
 * data binding. The fields capture the stored pid list and ServiceSpi.watchConfig when the test
 * instance is built, so tearDown can restore them along with the server, the URL property, the
 * config row and the watch.
 */
package com.transsion.module.device.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import com.transsion.baselib.utils.storeValue
import com.transsion.baselib.utils.storedValue
import com.transsion.common.db.HealthDataBase
import com.transsion.common.utils.NotifyDataManager
import com.transsion.healthlife.service.MainService
import com.transsion.healthlife.view.newHealthApiClient
import com.transsion.module.device.global.WatchConfigStore
import com.transsion.module.device.spi.ServiceSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import device.binding.AppNotifyBinding
import device.binding.OtherAppItemBindingImpl
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The other-apps notification page as the message notifications page opens it, with a
 * CRP watch connected by the scan whose pid is in the server's pid list: it lists the phone's two
 * launcher apps, and a switch turned on there is stored as allowed in the watch's config.
 */
@RunWith(RobolectricTestRunner::class)
class OtherAppNotifyListTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set once the watch connects. tearDown uses it to delete the watch's config row and to forget
     * the watch.
     */
    private var client: HealthDeviceClient? = null
    /**
     * Every activity built is kept here so tearDown can destroy it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Port 0 lets the system pick a free port, which is read later through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Read when the test instance is built, before the test stores the server's pid list, so
     * tearDown can put the earlier value back.
     */
    private val pidsBefore = storedValue("watch_pid", "")
    /**
     * Captured before the test changes it; the stored-config check at the end reads this field
     * after the pick.
     */
    private val forwardedBefore = ServiceSpi.watchConfig

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        server.stop(0)
        // The property is cleared and newHealthApiClient called again, which undoes the setup that
        // set the property and then called it.
        System.clearProperty("healthlife.api.base_url")
        newHealthApiClient()
        storeValue("watch_pid", pidsBefore)
        ServiceSpi.watchConfig = forwardedBefore
        // Only this watch's config row is deleted, keyed by its mac. This is skipped when the
        // watch never connected.
        client?.let { HealthDataBase.getInstance().openHelper.writableDatabase.delete("WatchConfigEntity", "mac = ?", arrayOf(it.mac)) }
        forgetCrpWatch(client)
    }

    /** The list a page shows under its title bar. */
    private fun shownList(controller: ActivityController<*>) =
        (controller.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).children.filterIsInstance<RecyclerView>().firstOrNull()

    /** The rows of [list] once laid out, as their bindings. */
    private fun <T> rows(list: RecyclerView): List<T> {
        // Laid out 4000 px tall so every row of these short lists gets a view; only attached
        // children are read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // mapNotNull drops any child that has no data binding.
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding(list.getChildAt(it)) }
    }

    @Test
    fun theOtherAppsAreListedAndASwitchTurnedOnIsStored() {
        // the phone's launcher apps: this app and Notes
        val pm = shadowOf(app.packageManager)
        // loadLabel returns nonLocalizedLabel when it is set, so this row shows "Notes".
        val notes = ApplicationInfo().apply { packageName = "com.example.notes"; nonLocalizedLabel = "Notes" }
        pm.installPackage(PackageInfo().apply { packageName = notes.packageName; applicationInfo = notes })
        // Resolves the launcher intent to Notes; together with this app, the page then has two
        // launcher apps to list.
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = notes.packageName; name = "Main"; applicationInfo = notes } })
        // Both packages get a 24×24 icon so each row has one to load.
        for (pkg in listOf(app.packageName, notes.packageName)) pm.setApplicationIcon(pkg, BitmapDrawable(app.resources, Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888)))
        client = connectCrpWatchByScan("AA:BB:CC:DD:EE:59").first
        // Lists MainService under the secure setting that records granted notification listeners.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/${MainService::class.java.name}")
        // the server's pid list holds this watch's pid, loaded as the app loads it
        server.createContext("/health/") { exchange ->
            val reply = if (exchange.requestURI.path.endsWith("/public/message/push/pid/list")) """{"msg":"","flag":1,"ret":{"data":["${client!!.pid}"]}}""" else """{"msg":"","flag":1}"""
            // A length of 0 makes HttpServer send the body chunked, so the reply can be any
            // length.
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        // The property is set before newHealthApiClient runs, so the client it builds targets the
        // loopback server's port.
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/health/")
        newHealthApiClient()
        // Runs to completion on the test thread before any page opens.
        runBlocking { NotifyDataManager.getWatchPidList() }

        // the message notifications page, as the device tab opens it; its "Other application" row tapped
        val mes = Robolectric.buildActivity(AppMesActivity::class.java, Intent(app, AppMesActivity::class.java)
            .putExtra("key_app_message_device_mac", client!!.mac).putExtra("key_from_external_app", false)).also { controllers.add(it) }.setup()
        val mesList = shownList(mes)!!
        var others: AppNotifyBinding? = null
        // The "Other application" row is the one whose notifyApp shows an arrow. It is polled for
        // because the rows appear only once the page has loaded.
        assertTrue("other application row", idleMainUntil {
            others = rows<AppNotifyBinding>(mesList).firstOrNull { it.notifyApp?.isShowArrow == true }
            others != null
        })
        others!!.root.performClick()
        var started: Intent? = null
        // nextStartedActivity also consumes the Intent, so the loop keeps the first Intent it
        // gets.
        assertTrue("opened", idleMainUntil { started = shadowOf(mes.get()).nextStartedActivity; started != null })
        assertEquals(OtherAppMesActivity::class.java.name, started!!.component?.className)

        // The page is built from the exact Intent the tap started, so it receives the same extras.
        val page = Robolectric.buildActivity(OtherAppMesActivity::class.java, started).also { controllers.add(it) }.setup()
        val list = shownList(page)
        assertNotNull("the list under the title bar", list)
        assertTrue("two rows", idleMainUntil { rows<OtherAppItemBindingImpl>(list!!).size == 2 })
        val rows = rows<OtherAppItemBindingImpl>(list!!)
        // Compared as sets, since the test does not rely on row order.
        assertEquals(setOf(app.applicationInfo.loadLabel(app.packageManager).toString(), "Notes"), rows.map { it.tvAppName.text.toString() }.toSet())
        rows.first { it.tvAppName.text == "Notes" }.switchEnable.performClick()
        // stored for the watch, and loaded as the config the notification forwarding reads
        assertTrue("stored", idleMainUntil {
            // Both the stored config for the mac and ServiceSpi.watchConfig must list Notes as
            // enabled. A null config makes the safe-call chain give null, which fails the check.
            listOf(WatchConfigStore.getWatchConfig(client!!.mac), ServiceSpi.watchConfig).all { it?.appList?.firstOrNull { a -> a.packageName == "com.example.notes" }?.enable == true }
        })
    }
}
