/*
 * Builds WebviewActivity from an intent carrying "url" and "title" extras, and reads the results
 * from the toolbar and the WebView's Robolectric shadow. It then clicks the toolbar's navigation
 * view and expects the activity to be finishing.
 */
package com.transsion.common.view.activity

import android.app.Application
import android.content.Intent
import app.AppHolder
import com.transsion.module.device.view.activity.navigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web page screen: it loads the page it is given under the title it is given,
 * and the toolbar's back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class WebviewActivityTest {

    @Test
    fun theGivenPageLoadsUnderItsTitleAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        // AppHolder.sApplication is set by hand before the activity is built, because this run
        // uses a plain Application.
        AppHolder.sApplication = app
        val intent = Intent(app, WebviewActivity::class.java)
            .putExtra("url", "https://help.example.invalid/faq")
            .putExtra("title", "Help")
        val controller = Robolectric.buildActivity(WebviewActivity::class.java, intent)
        // The theme is set on the not-yet-created activity so that setup(), which runs onCreate,
        // inflates the layout under an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val web = activity.webView!!

        assertEquals("Help", activity.mBinding.toolbar.title.toString())
        // The shadow records the URL handed to loadUrl, so no network request is needed to check
        // which page was asked for.
        assertEquals("https://help.example.invalid/faq", shadowOf(web).lastLoadedUrl)

        // the toolbar's back closes the screen
        activity.mBinding.toolbar.navigationView().performClick()
        assertTrue(activity.isFinishing)
        // The controller is driven through its remaining lifecycle so the activity does not
        // outlive the test.
        controller.pause().stop().destroy()
    }
}
