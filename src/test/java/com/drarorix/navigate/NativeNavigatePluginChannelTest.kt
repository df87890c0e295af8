/*
 * Drives the native-navigate plug-in as Dart would. dartSend posts a one-element list on a pigeon
 * NativeRouterApi channel from the Dart side of the cached main engine and returns the reply.
 * dartHearsRouteEvents installs a Dart-side handler for onNativeRouteEvent that records each
 * RouteEvent. pushNativeRoute starts NativeFlutterFragmentActivity with route and container-id
 * extras, and a close event finishes that container with its result. Route events reach Dart only
 * after flutter_ready. tearDown clears the cached engine, the engine holder, NativeNavigator's
 * ready flag and pending list, and the container map; these are static and would otherwise carry
 * into the next test.
 */
package com.drarorix.navigate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import app.AppHolder
import app.errors.CommonParams
import app.errors.NavigateMessageCodec
import app.errors.RouteEvent
import app.errors.RouteEventCodec
import com.drarorix.navigate.core.NativeContainerManager
import com.drarorix.navigate.navigator.NativeNavigator
import com.drarorix.navigate.ui.NativeFlutterFragmentActivity
import com.transsion.common.flutter.FlutterUtil
import engine.EngineHolder
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Dart pushes a native route through the navigate plug-in that FlutterUtil registers: a Flutter
// container activity starts, and its open event waits for Dart's flutter_ready.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NativeNavigatePluginChannelTest {
    /**
     * Set in setUp before each test.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The static application is set before initEngine runs.
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
    }

    @After
    fun tearDown() {
        FlutterEngineCache.getInstance().remove("trans_cached_engine")
        EngineHolder.engine = null
        NativeNavigator.flutterReady = false
        NativeNavigator.pendingEvents.clear()
        NativeContainerManager.containers.clear()
    }

    private fun dartSend(method: String, argument: Any): Any? {
        // The !! throws if initEngine did not cache an engine under this key.
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        val channel = BasicMessageChannel<Any?>(
            engine.dartExecutor.dartSide,
            "dev.flutter.pigeon.trans_flutter_lib_native_navigate.NativeRouterApi.$method",
            NavigateMessageCodec
        )
        // The value "none" tells a missing reply apart from a null one.
        var answer: Any? = "none"
        // Pigeon wraps a call's arguments in a list.
        channel.send(listOf(argument)) { answer = it }
        // Running the main looper delivers the reply before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    private fun dartHearsRouteEvents(): MutableList<RouteEvent> {
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        val received = mutableListOf<RouteEvent>()
        // A handler on the Dart side receives what the host sends to Dart.
        BasicMessageChannel<Any?>(
            engine.dartExecutor.dartSide,
            "dev.flutter.pigeon.trans_flutter_lib_native_navigate.FlutterRouterApi.onNativeRouteEvent",
            RouteEventCodec
        ).setMessageHandler { message, reply ->
            received += (message as List<*>)[0] as RouteEvent
            // A one-element list holding null is the pigeon success reply for a call with no
            // return value.
            reply.reply(listOf(null))
        }
        return received
    }

    @Test
    fun pushNativeRouteStartsTheFlutterContainerAndTellsDart() {
        val received = dartHearsRouteEvents()
        // A reply of [null] means the call succeeded.
        assertEquals(listOf(null), dartSend("onFlutterRouteEvent", RouteEvent("flutter_ready", null, null)))

        assertEquals(listOf(null), dartSend("pushNativeRoute", CommonParams("/watch/detail", null)))
        // nextStartedActivity takes the intent the shadow application recorded.
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(NativeFlutterFragmentActivity::class.java.name, started.component!!.className)
        assertEquals("/watch/detail", started.getStringExtra("route"))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(listOf("native_container_open"), received.map { it.type })
        // The event's container_id equals the activity's __cid extra, which links Dart's events to
        // that activity.
        assertEquals(started.getStringExtra("__cid"), received[0].arguments!!["container_id"])
    }

    @Test
    fun eventsWaitForFlutterReady() {
        val received = dartHearsRouteEvents()
        dartSend("pushNativeRoute", CommonParams("/watch/detail", null))
        // No flutter_ready has arrived yet, so the open event is held back.
        assertTrue(received.isEmpty())

        dartSend("onFlutterRouteEvent", RouteEvent("flutter_ready", null, null))
        // flutter_ready releases the held open event.
        assertEquals(listOf("native_container_open"), received.map { it.type })
    }

    @Test
    fun closeNativeContainerFinishesThatContainerWithItsResult() {
        val intent = Intent(app, NativeFlutterFragmentActivity::class.java)
            .putExtra("route", "/watch/detail").putExtra("__cid", "c1")
        // setup runs the activity up to resumed, so the container exists under c1 before the close
        // arrives.
        val controller = Robolectric.buildActivity(NativeFlutterFragmentActivity::class.java, intent).setup()
        val activity = controller.get()

        // container_id selects the container to finish, and result is what it hands back.
        val close = RouteEvent("close_native_container", null, mapOf("container_id" to "c1", "result" to mapOf("saved" to true)))
        assertEquals(listOf(null), dartSend("onFlutterRouteEvent", close))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result map travels in the activity_result extra of the result intent.
        assertEquals(mapOf("saved" to true), shadowOf(activity).resultIntent.getSerializableExtra("activity_result"))
        controller.destroy()
    }

    @Test
    fun aNewIntentMovesTheContainerToItsRouteAndId() {
        val received = dartHearsRouteEvents()
        dartSend("onFlutterRouteEvent", RouteEvent("flutter_ready", null, null))
        val intent = Intent(app, NativeFlutterFragmentActivity::class.java)
            .putExtra("route", "/watch/detail").putExtra("__cid", "c1")
        val controller = Robolectric.buildActivity(NativeFlutterFragmentActivity::class.java, intent).setup()
        // Drops the open event from creation so only the new intent's events are checked.
        received.clear()

        controller.newIntent(Intent(app, NativeFlutterFragmentActivity::class.java)
            .putExtra("route", "/watch/faces").putExtra("__cid", "c2"))
        shadowOf(Looper.getMainLooper()).idle()
        // The move event is sent first, then the open event for the new route.
        assertEquals(listOf("native_container_move", "native_container_open"), received.map { it.type })
        assertEquals("/watch/faces", received[1].route)
        assertEquals("c2", received[1].arguments!!["container_id"])
        // The container is now keyed by c2 alone; c1 is gone.
        assertEquals(setOf("c2"), NativeContainerManager.containers.keys)
        controller.destroy()
    }

    @Test
    fun aMessageOfTheWrongShapeAnswersWithTheErrorList() {
        // A string where CommonParams is expected makes the cast fail, and the plug-in answers
        // with the pigeon error list instead of throwing.
        val answer = dartSend("pushNativeRoute", "not params") as List<*>
        assertEquals("ClassCastException", answer[0])
        // The error list has three elements, the first being the exception's simple class name.
        assertEquals(3, answer.size)
    }
}
