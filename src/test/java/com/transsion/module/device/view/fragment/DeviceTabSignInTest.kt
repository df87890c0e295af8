package com.transsion.module.device.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.security.AndroidKeyStoreForTests
import app.security.TeeAccountStore
import com.sun.net.httpserver.HttpServer
import com.transsion.baselib.utils.settleDataStore
import com.transsion.baselib.utils.settleMainThread
import com.transsion.baselib.utils.storeValue
import com.transsion.baselib.utils.storedValue
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.healthlife.view.newHealthApiClient
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.device.R
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.xuanniao.account.AccountServerSupport
import com.transsion.xuanniao.account.login.view.LoginActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.net.InetSocketAddress
import java.time.Duration
import java.util.ServiceLoader
import java.util.concurrent.LinkedBlockingQueue
import account.login.AccountManager
import app.seltalio.VelbeLorManager
import org.junit.Before
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import palm.callback.ApiClient

/**
 * Signing in from the device tab: with nobody signed in, the add-device card's login
 * prompt, like the main screen's login reminder after a week's use, opens the account's sign-in
 * screen through the sign-in SDK the App starts. A password sign-in there (the account server
 * played here) is what the app then knows: Dart's get_is_login is true and get_open_id and
 * get_token answer the account's open id; the gender changed while signed out goes to the
 * account's open API (played on loopback) with the account's token, and the height to the health
 * API (played on loopback), with the open id its user info gave (kept for later).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTabSignInTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()
    private var account: AccountServerSupport? = null
    private val openApi = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val profileUpdates = LinkedBlockingQueue<String>()
    private val healthUpdates = LinkedBlockingQueue<String>()
    private val storedBefore = listOf("key_privacy_policy_click" to false, "key_gender" to 0, "key_change_gender" to false,
        "key_height" to 170, "key_change_height" to false, "open_id" to "", "user_id" to "",
        "open_id_palm" to "", "open_health_day_count" to 0, "dialog_show_time" to 0L, "login_detect_has_login" to false).map { (key, default) -> key to storedValue(key, default) }

    // The sign-in screens' request manager keeps the first context it met, which may be an earlier
    // test's: each test's App gets its own.
    @Before
    fun setUp() {
        VelbeLorManager.instance = null
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        settleMainThread()
        openApi.stop(0)
        ApiClient.getInstance().baseUrl = null
        System.clearProperty("healthlife.api.base_url")
        newHealthApiClient()
        AccountServerSupport.closeAndSignOut(account)
        SeltaLioUtil.lastOpenId = ""
        storedBefore.forEach { (key, value) -> storeValue(key, value) }
        settleDataStore()
        stopKoin()
        VelbeLorManager.instance = null
    }

    /** The sign-in screen the app started, once it has. */
    private fun signInScreen(): Intent? {
        var signIn: Intent? = null
        idleMainUntil {
            signIn = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name }
            signIn != null
        }
        return signIn
    }

    @Test
    fun theLoginReminderOpensTheSignIn() {
        account = AccountServerSupport(app) { null } // the phone is online
        storeValue("open_health_day_count", 7)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controllers.add(it) }.setup().get()
        val reminder = { main.supportFragmentManager.findFragmentByTag("login_remind") as CurrencyDialog? }
        idleMainUntil { reminder()?.dialog != null }
        reminder()!!.dialog!!.findViewById<View>(com.transsion.healthlife.R.id.btn_dialog_negative).performClick()
        assertNotNull(signInScreen())
    }

    @Test
    fun signingInFromTheAddDeviceCardIsWhatTheAppKnows() {
        AndroidKeyStoreForTests.install()
        account = AccountServerSupport(app) { path ->
            if (!path.endsWith("/sdk/login/login-by-password-with-captcha-crypt")) null
            else "{\"code\":0,\"data\":{\"token\":{\"accessToken\":\"tok-9\",\"refreshToken\":\"ref-9\",\"eventType\":\"LOGIN\"}," +
                "\"account\":{\"xuanniaoId\":\"x-9\",\"openId\":\"open-9\",\"nickname\":\"Nadia Quill\",\"email\":\"nadia@example.com\"}}}"
        }
        TeeAccountStore.SingletonHolder.instance.markKeyUploaded(app)
        AccountManager.logout(app)
        openApi.createContext("/") { exchange ->
            profileUpdates.add("${exchange.requestHeaders.getFirst("Authorization")} ${exchange.requestBody.readBytes().decodeToString()}")
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write("{\"code\":0}".toByteArray()) }
        }
        openApi.createContext("/health/") { exchange ->
            val path = exchange.requestURI.path
            if (path == "/health/user/info") healthUpdates.add(exchange.requestBody.readBytes().decodeToString())
            val reply = if (path.endsWith("/user/sync/user/info")) """{"msg":"","flag":1,"ret":{"id":"u-9","openid":"h-9"}}""" else """{"msg":"","flag":1}"""
            exchange.sendResponseHeaders(200, 0)
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        openApi.start()
        ApiClient.getInstance().baseUrl = "http://127.0.0.1:${openApi.address.port}"
        System.setProperty("healthlife.api.base_url", "http://127.0.0.1:${openApi.address.port}/health/")
        newHealthApiClient()
        // the privacy terms were accepted at first use; the gender and height were changed while signed out
        storeValue("key_privacy_policy_click", true)
        storeValue("key_gender", 2)
        storeValue("key_change_gender", true)
        storeValue("key_height", 183)
        storeValue("key_change_height", true)

        val tab = ServiceLoader.load(MainFragmentSpi::class.java).first { it is DeviceFragment }.getFragment() as DeviceFragment
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers.add(it) }.setup().get()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "device").commitNow()
        val card = { tab.childFragmentManager.findFragmentById(R.id.device_fl_main_container) as? DeviceNoConnectFragment }
        idleMainUntil { card()?.view != null }
        // the card ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        card()!!.requireView().findViewById<View>(R.id.device_btn_add_device).performClick()
        val prompt = { main.supportFragmentManager.findFragmentByTag("login_dialog") as CurrencyDialog? }
        idleMainUntil { prompt()?.dialog != null }
        prompt()!!.bean!!.mPositiveOnClickListener!!.onAction(prompt()!!.dialog!!)

        val login = Robolectric.buildActivity(LoginActivity::class.java, signInScreen()!!).also { controllers.add(it) }.setup().get()
        login.switchModeButton.performClick()
        login.accountInput.setText("nadia@example.com")
        login.passwordInput.setText("Secret#123")
        login.agreementCheck.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.loginOrRegisterButton.performClick()
        idleMainUntil { login.isFinishing && storedValue("open_id_palm", "") == "open-9" }

        FlutterUtil.initEngine(app)
        val dart = MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
            "com.transsion.healthlife.platform_channel")
        assertEquals(true, dart.callFromDart("get_is_login").value)
        assertEquals("open-9", dart.callFromDart("get_open_id").value)
        assertEquals("open-9", dart.callFromDart("get_token").value)
        assertTrue("the gender reached the open API", idleMainUntil { profileUpdates.isNotEmpty() })
        assertEquals("Bearer tok-9 {\"gender\":2}", profileUpdates.poll())
        assertTrue("the height reached the health API", idleMainUntil { healthUpdates.isNotEmpty() })
        assertEquals("{\"openid\":\"h-9\",\"stature\":\"183\"}", healthUpdates.poll())
        assertTrue(idleMainUntil { !storedValue("key_change_height", true) })
        // the app's login listeners note that someone has signed in (put back after)
        idleMainUntil { storedValue("login_detect_has_login", false) }
    }
}
