package com.transsion.common.flutter

import android.app.Application
import android.os.Looper
import app.AppHolder
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Plays Dart on the platform channel FlutterUtil registers on the Flutter stand-in's engine.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlatformChannelTest {
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
        FlutterUtil.initEngine(RuntimeEnvironment.getApplication())
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    private fun call(method: String, args: Any? = null): String {
        var reply: String? = null
        dart.invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = "success:$result" }
            override fun error(code: String, message: String?, details: Any?) { reply = "error:$code" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        // Some branches answer from an IO coroutine; wait for the reply to come back on the main looper.
        val end = System.currentTimeMillis() + 5_000
        while (reply == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return reply ?: "no reply"
    }

    @Test
    fun getIsLoginAnswersNotLoggedInBeforeSignIn() {
        assertEquals("success:false", call("get_is_login"))
    }

    // Calls the channel does not answer itself go to the registered FlutterHandlerSpi providers: a
    // health-plan call reaches the health module, which refuses a plan with no exercise days.
    @Test
    fun aHealthPlanCallReachesTheHealthModule() {
        val replies = mutableListOf<String>()
        val args = mapOf("timeGoal" to 30, "isRemind" to false, "goalType" to 1, "remindTime" to 1140, "weightGoal" to 60.0)
        dart.invokeMethod("create_whole_plan", args, object : MethodChannel.Result {
            override fun success(result: Any?) { replies.add("success:$result") }
            override fun error(code: String, message: String?, details: Any?) { replies.add("error:$code") }
            override fun notImplemented() { replies.add("notImplemented") }
        })
        val end = System.currentTimeMillis() + 5_000
        while ("error:create_whole_plan error" !in replies && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, "error:create_whole_plan error" in replies)
    }
}
