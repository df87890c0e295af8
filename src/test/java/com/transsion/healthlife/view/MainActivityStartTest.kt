package com.transsion.healthlife.view

import com.transsion.baselib.utils.settleDataStore
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sun.net.httpserver.HttpServer
import com.transsion.baselib.net.RetrofitClient
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.api.UserRepository
import com.transsion.module.mine.R
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import com.transsion.common.flutter.FlutterUtil
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.module.mine.view.fragment.MineFragment
import com.transsion.spi.common.MainFragmentSpi
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.util.ServiceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

// The main screen as the manifest's App starts it on a later use: its tabs are the MainFragmentSpi
// providers in their index order (the health and mine tabs among them; sport and device join as
// their modules come into the build), and with no privacy agreement stored it shows the GDPR dialog.
// A Flutter card's "go to sport" (Dart's jump_to_native_page go_to_sport_bar) turns
// the main screen to its sport tab.
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private var controller: ActivityController<*>? = null

    // The page is closed (a live AppCompat activity would be recreated by a later test's night-mode
    // change) and Koin stopped: each test gets a new App, whose onCreate starts Koin again. The main
    // looper runs a while after the close: the health tab's preference writes finish on it, and the
    // one preference store that all tests share waits for them.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        settleDataStore()
        stopKoin()
    }

    @Test
    fun theMainScreenHostsTheRegisteredTabsAndAsksForConsent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        val registered = ServiceLoader.load(MainFragmentSpi::class.java).sortedBy { it.getIndex() }
        assertEquals(registered.map { it.javaClass }, activity.fragmentList.map { it.javaClass })
        assertTrue(activity.fragmentList.any { it is MineFragment })
        var gdpr: Any? = null
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            gdpr = activity.supportFragmentManager.findFragmentByTag("gdpr")
            if (gdpr != null) break
            Thread.sleep(20)
        }
        assertNotNull(gdpr)
    }

    @Test
    fun goToSportBarTurnsTheMainScreenToTheSportTab() {
        // the App's start-up jobs run before the launched screen, as on a phone
        shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        assertEquals(0, activity.currentTabIndex)
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
            "com.transsion.healthlife.platform_channel")
        assertEquals(null, dart.callFromDart("jump_to_native_page", mapOf("jumpType" to "go_to_sport_bar")).errorCode)
        assertEquals(1, activity.currentTabIndex)
    }

    private fun idleUntil(done: () -> Boolean): Boolean {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    // After an agreement the main screen asks the privacy version server (on loopback): a newer
    // version shows the "privacy_new" dialog; once that is agreed to, the next start shows none.
    @Test
    fun aNewerPrivacyVersionIsAskedOnce() {
        val app = RuntimeEnvironment.getApplication()
        val asked = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ifit/marketing/user/privacy/popup/") { exchange ->
            asked.incrementAndGet()
            val body = """{"msg":"","flag":1,"ret":{"agreementVersion":"3.1","privacyPopupContent":"New terms"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${server.address.port}/ifit/")
        newHealthApiClient()
        runBlocking {
            DataStoreUtil.input(app, "key_privacy_policy_click", true)
            DataStoreUtil.input(app, "key_privacy_click_version", "3.0")
        }
        try {
            val first = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
            assertTrue(idleUntil { first.supportFragmentManager.findFragmentByTag("privacy_new") != null })
            val dialog = first.supportFragmentManager.findFragmentByTag("privacy_new") as DialogFragment
            assertEquals("New terms", dialog.requireDialog().findViewById<TextView>(R.id.tv_gdpr_content).text.toString())
            dialog.requireDialog().findViewById<TextView>(R.id.tv_positive).performClick()
            assertTrue(idleUntil { runBlocking { DataStoreUtil.output(app, "key_privacy_click_version", "") } == "3.1" })
            controller!!.pause().stop().destroy()

            val second = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
            assertTrue(idleUntil { asked.get() == 2 })
            repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertNull(second.supportFragmentManager.findFragmentByTag("privacy_new"))
        } finally {
            server.stop(0)
            System.clearProperty("healthlife.api.base_url")
            newHealthApiClient()
            runBlocking {
                DataStoreUtil.input(app, "key_privacy_policy_click", false)
                DataStoreUtil.input(app, "key_privacy_click_version", "")
                DataStoreUtil.input(app, "key_privacy_click_time", "0")
            }
        }
    }
}

// The health API's client is made once a process, reading the setting healthlife.api.base_url
// then; here it is made anew, as a new process would.
internal fun newHealthApiClient() {
    RetrofitClient.initialized = false
    for (name in listOf("mHasInit", "clientCreated")) {
        UserRepository::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, false)
    }
}
