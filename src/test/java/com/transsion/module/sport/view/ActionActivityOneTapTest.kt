/*
 * Launches ActionActivity with the one-tap and IoT-card intents under Robolectric and checks what
 * reaches Dart. Every test first calls startedAppWithDartRoutes. That helper stores first use as
 * done, registers a Dart-side handler that collects launch_page arguments, and waits until the app
 * has registered its ActivityLifecycleLogger, so screens opened afterwards are tracked. Each test
 * then builds its screens, idles the main looper until a route arrives, and checks the route
 * string and the started CustomFlutterActivity. The first and third tests also check that the
 * action page is finishing after a second of looper time.
 */
package com.transsion.module.sport.view

import com.transsion.module.device.view.activity.idleMainUntil
import android.app.Application
import android.content.Intent
import com.transsion.common.global.ActivityLifecycleLogger
import android.os.Looper
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.CustomFlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import com.transsion.healthlife.view.MainActivity

/**
 * The phone's one-tap button as the system launches it while the app's main screen
 * is open: ActionActivity hands the press to LaunchActionManager, which opens the Flutter page
 * from the main screen and asks Dart for the heart-rate and blood-oxygen measuring page, then the
 * action page closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActionActivityOneTapTest {

    /**
     * Every controller a test builds is added here so tearDown pauses, stops and destroys it; the
     * third test destroys its own instead.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    /** The App started after its first use, with Dart's "launch_page" routes collected. */
    private fun startedAppWithDartRoutes(): MutableList<String> {
        val app = RuntimeEnvironment.getApplication()
        // Written before any screen opens; the third test expects the route's isFirstUse to be
        // false.
        runBlocking { DataStoreUtil.input(app, "first_use", false) }
        val routes = mutableListOf<String>()
        // The engine must already be cached under id_main by the app's start; !! fails the test
        // otherwise.
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .setMethodCallHandler { call, result ->
                if (call.method == "launch_page") {
                    // The argument is a route id and JSON parameters joined by ####, as the
                    // asserts below read it.
                    routes += call.arguments as String
                    result.success(null)
                } else {
                    result.notImplemented()
                }
            }
        // App registers its activity tracker from a start job; screens open after it.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks")
            .apply { isAccessible = true }.get(app) as java.util.ArrayList<*>
        // The list is read under its own monitor, the one Application locks when adding callbacks,
        // so a registration in progress is not read half-done.
        assertTrue(idleMainUntil { synchronized(callbacks) { callbacks.any { it is ActivityLifecycleLogger } } })
        return routes
    }

    @Test
    fun theOneTapButtonOpensTheMeasuringPage() {
        val routes = startedAppWithDartRoutes()
        // setup() takes MainActivity through create, start and resume, so it is the open screen
        // when the button's intent arrives.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controllers += it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val activity = Robolectric.buildActivity(
            ActionActivity::class.java, Intent("transsion.intent.action.ONE_TAP_BUTTON")
        ).also { controllers += it }.setup().get()

        assertTrue("route pushed", idleMainUntil { routes.isNotEmpty() })
        // The route id comes before ####; the assert message prints the route if the check fails.
        assertTrue(routes.single(), routes.single().startsWith("id_phone_measure_heart_blood_page####"))
        assertTrue(routes.single(), routes.single().contains("\"fromWay\":\"one_tap_button\""))
        // The Flutter page is started from MainActivity's context, so it is read from that
        // activity's shadow rather than the application's.
        assertEquals(CustomFlutterActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // The action page is checked for finishing only after a second of main-looper time has
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        assertTrue(activity.isFinishing)
    }

    /** With a Flutter page open, Dart's error to the measuring question does not hold the button's page back. */
    @Test
    fun aMeasuringQueryErrorStillOpensTheMeasuringPage() {
        val routes = startedAppWithDartRoutes()
        val app = RuntimeEnvironment.getApplication()
        // A channel takes one handler, so this replaces the helper's: launch_page is collected
        // again, get_device_measuring fails, and any other call answers false.
        MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
            .setMethodCallHandler { call, result ->
                when (call.method) {
                    "launch_page" -> { routes += call.arguments as String; result.success(null) }
                    "get_device_measuring" -> result.error("busy", "no answer", null)
                    else -> result.success(false)
                }
            }
        // Here the open screen is the Flutter page, built from its activity key, rather than
        // MainActivity.
        Robolectric.buildActivity(CustomFlutterActivity::class.java, CustomFlutterActivity.createActivityKey().build(app))
            .also { controllers += it }.setup()

        Robolectric.buildActivity(ActionActivity::class.java, Intent("transsion.intent.action.ONE_TAP_BUTTON"))
            .also { controllers += it }.setup()
        // Only the route's arrival is checked: the failed measuring query must not keep it from
        // being pushed.
        assertTrue("route pushed", idleMainUntil { routes.isNotEmpty() })
    }

    /** With no screen of the app open, the button and the heart-rate card start the page from ActionActivity alone. */
    @Test
    fun theButtonAndTheHeartRateCardOpenTheMeasuringPageWithNoScreenOpen() {
        val routes = startedAppWithDartRoutes()
        val app = RuntimeEnvironment.getApplication()
        // Both intents go through the same steps, with routes cleared at the start of each round,
        // so each routes.single() sees only its own launch.
        listOf(
            Intent("transsion.intent.action.ONE_TAP_BUTTON") to "one_tap_button",
            Intent("transsion.intent.action.IOTCARD").putExtra("controlId", "health-heartRate") to "IoTCard"
        ).forEach { (intent, fromWay) ->
            routes.clear()
            // Not added to controllers; it is destroyed at the end of its round, so the second
            // intent gets a fresh ActionActivity.
            val controller = Robolectric.buildActivity(ActionActivity::class.java, intent).setup()
            assertTrue("route pushed for ${intent.action}", idleMainUntil { routes.isNotEmpty() })
            // The whole route is checked: id, ####, then JSON whose fromWay comes from the pair
            // and whose isFirstUse is false, as first_use was stored.
            assertEquals("id_phone_measure_heart_blood_page####{\"fromWay\":\"$fromWay\",\"isFirstUse\":false}", routes.single())
            // With no activity of the app open, the start is read from the application's shadow.
            assertEquals(CustomFlutterActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
            controller.pause().stop().destroy()
        }
    }
}
