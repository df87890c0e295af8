package com.transsion.module.mine.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.security.AndroidKeyStoreForTests
import app.security.TeeAccountStore
import app.seltalio.VelbeLorManager
import com.transsion.baselib.utils.settleMainThread
import com.transsion.baselib.utils.storeValue
import com.transsion.baselib.utils.storedValue
import com.transsion.common.api.LogoutCallback
import com.transsion.common.api.SeltaLioUtil
import com.transsion.module.device.view.activity.idleMainUntil
import com.transsion.module.mine.R
import com.transsion.spi.common.MainFragmentSpi
import com.transsion.xuanniao.account.AccountServerSupport
import com.transsion.xuanniao.account.center.view.UserCenterActivity
import com.transsion.xuanniao.account.login.view.LoginActivity
import com.transsion.xuanniao.account.model.data.AccountRes
import java.time.Duration
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * A signed-in user taps the mine tab's header: the sign-in SDK the App starts hands it to the
 * in-process account service, whose sign-in screen, seeing the account signed in, opens the user
 * centre. The SDK's own logout then signs the account out at the account server and empties the
 * open id the app keeps (and the app clears its local data, the watch info kept emptied last).
 */
@RunWith(RobolectricTestRunner::class)
class MineHeaderAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()
    private var account: AccountServerSupport? = null
    private val storedBefore = listOf("open_id_palm" to "", "key_device_info" to "").map { (key, default) -> key to storedValue(key, default) }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        AccountServerSupport.closeAndSignOut(account)
        settleMainThread()
        storedBefore.forEach { (key, value) -> storeValue(key, value) }
        stopKoin()
        VelbeLorManager.instance = null
    }

    @Test
    fun theHeaderOpensTheUserCentreAndTheSdkLogoutSignsOut() {
        // the sign-in screens' request manager keeps the first context it met: this test's App gets its own
        VelbeLorManager.instance = null
        AndroidKeyStoreForTests.install()
        account = AccountServerSupport(app) { path -> if (path.endsWith("/sdk/login/logout")) "{\"code\":0}" else null }
        TeeAccountStore.SingletonHolder.instance.saveAccount(app, AccountRes().apply { nickname = "Nadia" })
        app.getSharedPreferences("AccountPrefs", 0).edit().putBoolean("is_logged_in", true).commit()
        storeValue("open_id_palm", "open-1")
        storeValue("key_device_info", "watch-1")

        val tab = ServiceLoader.load(MainFragmentSpi::class.java).first { it is MineFragment }.getFragment()
        val main = Robolectric.buildActivity(AppCompatActivity::class.java).also { controllers.add(it) }.setup().get()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "mine").commitNow()
        // the header ignores a click within a second of the last one (counted from boot)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tab.requireView().findViewById<View>(R.id.ll_intro).performClick()
        var signIn: Intent? = null
        assertTrue("the header opened the sign-in screen", idleMainUntil {
            signIn = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name }
            signIn != null
        })
        val login = Robolectric.buildActivity(LoginActivity::class.java, signIn).also { controllers.add(it) }.setup().get()
        assertEquals(UserCenterActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)

        SeltaLioUtil.getSeltaLio()!!.requestProfile(LogoutCallback(CoroutineScope(Dispatchers.IO)))
        assertTrue("the open id was emptied", idleMainUntil { storedValue("open_id_palm", "x") == "" })
        assertNotNull("the logout reached the server: " + account!!.requests.keys, account!!.requests["/sdk/login/logout"])
        assertFalse(SeltaLioUtil.isLoggedIn())
        assertTrue(idleMainUntil { storedValue("key_device_info", "x") == "" })
    }
}
