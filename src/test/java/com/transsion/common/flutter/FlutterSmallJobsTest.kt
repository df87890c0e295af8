/*
 * Plays Dart on two channels of the id_main engine that FlutterUtil.initEngine sets up: the
 * analytics channel and the platform channel. The analytics tests check the one line logged under
 * the analytics tag and the reply. The trimmer tests check the activity started and the path
 * answered back. The tablet tests set the screen size through qualifiers and an OS version
 * property, then read the isTablet answer. tearDown clears the tablet answers kept for the whole
 * process, so each test works them out again.
 */
package com.transsion.common.flutter

import android.app.Application
import android.os.Looper
import android.util.Log
import app.AppHolder
import com.transsion.common.utils.TabletUtils
import com.transsion.elrador.watch.plugin.impl.DartReply
import com.transsion.elrador.watch.plugin.impl.callFromDart
import com.transsion.wearlink.qiwo.trim.VideoTrimmerActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemProperties

/**
 * Small jobs Dart hands to the app through the engine FlutterUtil sets up: Athena analytics events
 * (the fl_a_analytics plug-in), the video trimmer (the platform channel's video_clip_page, done by
 * the qiwo module's ClipVideoSpi) and the tablet question (DeviceInfoFlutterHandler).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FlutterSmallJobsTest {
    /**
     * A temporary folder for video files, removed after each test.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * The running test's application, read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var platform: MethodChannel
    private lateinit var analytics: MethodChannel

    @Before
    fun setUp() {
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        val dartSide = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide
        platform = MethodChannel(dartSide, "com.transsion.healthlife.platform_channel")
        analytics = MethodChannel(dartSide, "fl_a_analytics")
    }

    @After
    fun tearDown() {
        // the tablet answers are kept process-wide
        TabletUtils.cachedIsTablet = null
        // cachedOsVersion is private, so it is reached through reflection; the null receiver works
        // because the field is static.
        TabletUtils::class.java.getDeclaredField("cachedOsVersion").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun anAthenaEventIsSentWithItsTextNumberAndSwitchParameters() {
        ShadowLog.clear()
        // One parameter each of text, whole number, switch and decimal.
        val args = mapOf(
            "eventName" to "dial_download",
            "eventArgument" to mapOf("page" to "store", "count" to 3, "free" to true, "ratio" to 1.5)
        )

        // A sent event answers Dart with an empty string.
        assertEquals("", analytics.callFromDart("sendAthenaData", args).value)

        // Exactly one info line must be logged under the analytics tag; single fails on none or
        // more.
        val sent = ShadowLog.getLogsForTag("analytics").filter { it.type == Log.INFO }.map { it.msg }.single()
        // The logged line starts with 8278 and the event name, followed by the parameters.
        assertTrue(sent, sent.startsWith("8278 dial_download "))
        assertTrue(sent, "page=store" in sent && "count=3" in sent && "free=true" in sent)
        // only texts, whole numbers and switches are carried
        assertTrue(sent, "ratio" !in sent)
    }

    @Test
    fun anAthenaEventWithoutItsArgumentsIsAnErrorAndNothingIsSent() {
        ShadowLog.clear()

        // Without eventArgument, the call fails with the code "sendAthenaData error" and logs
        // nothing.
        assertEquals("sendAthenaData error", analytics.callFromDart("sendAthenaData", mapOf("eventName" to "x")).errorCode)
        assertTrue(ShadowLog.getLogsForTag("analytics").isEmpty())
    }

    @Test
    fun videoClipPageOpensTheTrimmerAndAnswersTheTrimmedVideo() {
        val video = folder.newFile("walk.mp4")
        // DartReply holds the answer, which arrives only once the trimmer acts, so await is called
        // at the end.
        val reply = DartReply()
        platform.invokeMethod("jump_to_native_page", mapOf("jumpType" to "video_clip_page", "videoPath" to video.path), reply)
        // The jump is carried out on the main thread; idling it makes the started activity visible
        // to the shadow.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(VideoTrimmerActivity::class.java.name, started.component!!.className)
        assertEquals(video.path, started.getStringExtra(VideoTrimmerActivity.EXTRA_VIDEO_PATH))
        // The trimmer is built from the started intent without setup, and its action is called
        // directly.
        val trimmer = Robolectric.buildActivity(VideoTrimmerActivity::class.java, started).get()
        VideoTrimmerActivity.onTrimmerActionClick(trimmer, null)

        // The path Dart gave comes back as the trimmed video.
        assertEquals(video.path, reply.await().value)
    }

    @Test
    fun videoClipPageForAMissingFileAnswersEmptyAndOpensNothing() {
        // The file was never created in the temporary folder.
        val reply = platform.callFromDart("jump_to_native_page", mapOf("jumpType" to "video_clip_page", "videoPath" to folder.root.path + "/gone.mp4"))

        assertEquals("", reply.value)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun aLargeScreenOnASupportedOsIsATablet() {
        // An 800 by 1280 dp screen with OS version 16.3.0 counts as a tablet.
        ShadowSystemProperties.override("ro.tranos.version", "16.3.0")

        assertEquals(true, platform.callFromDart("isTablet").value)
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun aLargeScreenOnAnOlderOsIsNoTablet() {
        // One minor version lower, the same large screen is no tablet.
        ShadowSystemProperties.override("ro.tranos.version", "16.2.0")

        assertEquals(false, platform.callFromDart("isTablet").value)
    }
}
