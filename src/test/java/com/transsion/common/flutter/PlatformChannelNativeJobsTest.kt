package com.transsion.common.flutter

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Log
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.elrador.watch.plugin.impl.DartReply
import com.transsion.elrador.watch.plugin.impl.callFromDart
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Jobs DataMethodCallHandler does itself for Dart on the app's platform channel: opening Folax
 * (the voice assistant's wake-up service) for the signed-in user, and writing Flutter's log lines
 * into the app's log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlatformChannelNativeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dart: MethodChannel

    @Before
    fun setUp() {
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        val engine = FlutterEngineCache.getInstance().get("id_main")!!
        dart = MethodChannel(engine.dartExecutor.dartSide, "com.transsion.healthlife.platform_channel")
    }

    @After
    fun tearDown() {
        // the store outlives the test's application: leave no user signed in
        runBlocking { DataStoreUtil.input(app, "user_id", "") }
    }

    @Test
    fun openFolaxWakesTheAssistantForTheSignedInUser() {
        runBlocking { DataStoreUtil.input(app, "user_id", "4711") }
        val args = mapOf(
            "jumpType" to "open_folax", "tagType" to 2, "latestDate" to "2024-05-01",
            "requestId" to "req-9", "language" to "en"
        )
        assertEquals(null, dart.callFromDart("jump_to_native_page", args).errorCode)

        val started: Intent = shadowOf(app).nextStartedService
        assertEquals("com.transsion.aivoiceassistant.action.AWAKE", started.action)
        assertEquals("com.transsion.ella.service.WakeupService", started.component!!.className)
        assertEquals("wakeup_by_my_health", started.getStringExtra("wakeup_type"))
        assertEquals(4711, started.getIntExtra("userId", -1))
        assertEquals("req-9", started.getStringExtra("aiSuggestId"))
        assertEquals(2, started.getIntExtra("tagType", -1))
        assertTrue(shadowOf(app).nextStartedService == null)
    }

    @Test
    fun aFlutterLogLineGoesToTheAppLog() {
        ShadowLog.clear()
        val reply = DartReply()
        dart.invokeMethod("flutter_xlog", mapOf("tag" to "HealthPage", "message" to "opened"), reply)
        shadowOf(Looper.getMainLooper()).idle()
        val lines = ShadowLog.getLogsForTag("HealthLife.ifit").filter { it.type == Log.INFO }.map { it.msg }
        assertTrue(lines.toString(), "HealthPage, opened" in lines)
    }
}
