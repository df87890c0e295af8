/*
 * Runs one sign-in return under Robolectric. It puts a recording MethodChannel.Result into the
 * global CallbackRegistry under the scheme key, the way a pending Dart call would wait there. It
 * then checks through the package manager that the manifest routes both intents to the activity.
 * Finally it launches only the redirect. The order matters: the registry entry must exist before
 * the activity is created, because creation is where it is looked up, answered and removed.
 */
package com.transsion.module.sport.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.transsion.healthlife.view.AuthCallbackActivity
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import webauth.CallbackRegistry

/**
 * Strava's sign-in in the browser comes back through AuthCallbackActivity: the browser's redirect
 * to the app's callback scheme (and a shared text) resolves to it, the URL answers Dart's pending
 * call for that scheme, once, and the app's launcher is opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StravaAuthReturnTest {
    /**
     * Kept in a field so tearDown can destroy the activity; it stays null if the test fails before
     * building it.
     */
    private var controller: ActivityController<AuthCallbackActivity>? = null

    @After
    fun tearDown() {
        // runCatching keeps a failing destroy from hiding the test's own failure, and stopKoin
        // still runs to reset Koin's global context between tests.
        runCatching { controller?.destroy() }
        stopKoin()
    }

    @Test
    fun theBrowserReturnAnswersThePendingSignIn() {
        val app = RuntimeEnvironment.getApplication()
        // Collects every success value; error and notImplemented do nothing, so only success calls
        // show up in this list.
        val answers = mutableListOf<Any?>()
        // The key is the URL's scheme, the same one the final assert expects to be gone.
        CallbackRegistry.callbacks["healthlife"] = object : MethodChannel.Result {
            override fun success(result: Any?) {
                answers.add(result)
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}

            override fun notImplemented() {}
        }
        val url = "healthlife://strava?state=&code=4f2a&scope=read,activity:write"
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val shared = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        // MATCH_DEFAULT_ONLY resolves only to activities whose filter carries CATEGORY_DEFAULT, so
        // both the redirect's and the share's filters must include it.
        for (intent in listOf(redirect, shared)) {
            val found = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            assertEquals(AuthCallbackActivity::class.java.name, found?.activityInfo?.name)
        }

        // create() alone runs onCreate, and every assert below already holds after it without
        // resume.
        controller = Robolectric.buildActivity(AuthCallbackActivity::class.java, redirect).create()

        // Exactly one answer, and it is the whole URL string: a second success call would make the
        // list longer.
        assertEquals(listOf<Any?>(url), answers)
        // With the entry removed, a later return to the same scheme finds nothing to answer again.
        assertNull(CallbackRegistry.callbacks["healthlife"])
        assertTrue(controller!!.get().isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, next.action)
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER))
    }
}
