package com.transsion.module.mine.view.activity

import com.transsion.baselib.utils.settleDataStore
import android.os.Looper
import app.mine.databinding.MineActivityAboutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The about page as the mine tab opens it (the manifest's App started): its layout binds through the
// mine module's mapper and it shows the app's version.
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private var controller: ActivityController<*>? = null

    // The page is closed (a live AppCompat activity would be recreated by a later test's night-mode
    // change) and Koin stopped: each test gets a new App, whose onCreate starts Koin again.
    @After
    fun tearDown() {
        // BaseFoldActivity stores the location interval it collects; that write's step on the main
        // looper must run before the page goes, or the settings store waits for it in later tests
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller?.pause()?.stop()?.destroy()
        settleDataStore()
        stopKoin()
    }

    @Test
    fun theAboutPageShowsTheVersion() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).also { controller = it }.setup().get()
        assertTrue(activity.mBinding is MineActivityAboutBindingImpl)
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals("1.0", version)
        assertEquals(version, activity.mBinding.versionText.text.toString())
    }
}
