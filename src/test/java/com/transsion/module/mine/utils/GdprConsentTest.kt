package com.transsion.module.mine.utils

import android.app.Application
import android.content.res.Resources
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.settleDataStore
import com.transsion.module.mine.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The manifest's Material theme inflates MaterialButtons, whose colour lists need android:lStar,
// which the build's resources leave out (NoSuchFieldError ColorStateListItem_android_lStar); the
// plain AppCompat theme inflates none.
class AppCompatThemedActivity : AppCompatActivity() {
    private val appCompatTheme by lazy {
        resources.newTheme().apply { applyStyle(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar, true) }
    }

    override fun getTheme(): Resources.Theme = appCompatTheme
}

// The main screen's GDPR step: with no agreement stored the dialog shows; agreeing stores the
// choice and its time, and the next start shows no dialog.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GdprConsentTest {
    private var controller: ActivityController<AppCompatThemedActivity>? = null

    // The settings store is one for the process: each test starts with no agreement stored and
    // leaves none behind (the main screen's tests expect the dialog).
    private fun clearAgreement() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        DataStoreUtil.input(app, "key_privacy_policy_click", false)
        DataStoreUtil.input(app, "key_privacy_click_version", "")
        DataStoreUtil.input(app, "key_privacy_click_time", "0")
    }

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        clearAgreement()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        settleDataStore()
        clearAgreement()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun agreeingStoresTheConsentAndTheDialogDoesNotShowAgain() {
        val screen = Robolectric.buildActivity(AppCompatThemedActivity::class.java).also { controller = it }
        // App.onCreate forces the night mode process-wide; this screen alone is set to day, since
        // changing the process's mode would recreate every screen an earlier test left open.
        screen.get().delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
        val activity = screen.setup().get()
        val fm = activity.supportFragmentManager
        var agreed = 0

        runBlocking { GdprHelper.showGdpr(activity, fm, { agreed++ }) }
        idleUntil { fm.findFragmentByTag("gdpr") != null }
        val dialog = fm.findFragmentByTag("gdpr") as DialogFragment
        dialog.requireDialog().findViewById<TextView>(R.id.tv_positive).performClick()
        idleUntil { agreed == 1 }

        assertEquals(1, agreed)
        val ctx = activity.applicationContext
        assertTrue(runBlocking { DataStoreUtil.output(ctx, "key_privacy_policy_click", false) })
        assertEquals("3.0", runBlocking { DataStoreUtil.output(ctx, "key_privacy_click_version", "") })
        assertTrue(runBlocking { DataStoreUtil.output(ctx, "key_privacy_click_time", "0") }.toLong() > 0)
        assertNull(fm.findFragmentByTag("gdpr"))

        // A later start: the stored agreement skips the dialog and runs the agree step at once.
        runBlocking { GdprHelper.showGdpr(activity, fm, { agreed++ }) }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(fm.findFragmentByTag("gdpr"))
        assertEquals(2, agreed)
    }
}
