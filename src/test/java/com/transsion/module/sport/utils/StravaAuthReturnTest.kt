package com.transsion.module.sport.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.transsion.healthlife.view.AuthCallbackActivity
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webauth.CallbackRegistry

/**
 * Strava's sign-in in the browser comes back through AuthCallbackActivity: the URL it returns to
 * answers Dart's pending call for that scheme, once, and the app's launcher is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StravaAuthReturnTest {

    @Test
    fun theBrowserReturnAnswersThePendingSignIn() {
        val answers = mutableListOf<Any?>()
        CallbackRegistry.callbacks["healthlife"] = object : MethodChannel.Result {
            override fun success(result: Any?) {
                answers.add(result)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}

            override fun notImplemented() {}
        }
        val url = "healthlife://strava?state=&code=4f2a&scope=read,activity:write"

        val activity = Robolectric.buildActivity(
            AuthCallbackActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))
        ).create().get()

        assertEquals(listOf<Any?>(url), answers)
        assertNull(CallbackRegistry.callbacks["healthlife"])
        assertTrue(activity.isFinishing)
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, next.action)
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER))
    }
}
