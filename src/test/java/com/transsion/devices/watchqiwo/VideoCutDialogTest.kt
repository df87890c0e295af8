/*
 * Drives a Dart "jump_to_native_page" call for video_clip_page through the cached Flutter engine,
 * starts the trimmer activity it asks for, then presses back and answers the leave question.
 * Confirming finishes the trimmer and answers Dart with a null value and no error code. Cancelling
 * keeps the trimmer open with Dart still unanswered, until the trim action answers with the
 * video's path.
 */
package com.transsion.devices.watchqiwo

import android.app.Application
import android.os.Looper
import android.view.View
import app.AppHolder
import com.transsion.common.flutter.FlutterUtil
import com.transsion.common.view.CurrencyDialog
import com.transsion.elrador.watch.plugin.impl.DartReply
import com.transsion.wearlink.qiwo.trim.VideoTrimmerActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dart's video_clip_page opens the WearLink trimmer, whose screen asks through the qiwo module's
 * VideoCutDialog before the wearer leaves it with back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoCutDialogTest {
    /**
     * Each test gets a fresh folder, so the expected path in the second test is built from
     * folder.root.
     */
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openTrimmer(reply: DartReply): VideoTrimmerActivity {
        AppHolder.sApplication = app
        FlutterUtil.initEngine(app)
        // The channel is driven from the Dart side of the "id_main" engine, which initEngine must
        // have cached first.
        val dartSide = FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide
        val video = folder.newFile("walk.mp4")
        MethodChannel(dartSide, "com.transsion.healthlife.platform_channel")
            .invokeMethod("jump_to_native_page", mapOf("jumpType" to "video_clip_page", "videoPath" to video.path), reply)
        // Idling lets the platform handler run and start the trimmer; its intent is then taken
        // from the application shadow and brought up with setup.
        shadowOf(Looper.getMainLooper()).idle()
        return Robolectric.buildActivity(VideoTrimmerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun pressBackAndAnswer(trimmer: VideoTrimmerActivity, button: Int) {
        trimmer.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found by its fragment tag, and its message is checked against the string
        // resource looked up by name.
        val ask = trimmer.supportFragmentManager.findFragmentByTag("onShowConfirmExitDialog") as CurrencyDialog
        assertEquals(trimmer.getString(app.resources.getIdentifier("device_confirm_abandonment_editing", "string", app.packageName)), ask.bean!!.mMessage)
        ask.dialog!!.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun leavingTheTrimmerWithBackAndConfirmingAnswersDartWithNoVideo() {
        val reply = DartReply()
        val trimmer = openTrimmer(reply)

        pressBackAndAnswer(trimmer, com.transsion.common.R.id.tv_positive)

        assertTrue(trimmer.isFinishing)
        assertNull(reply.await().value)
        assertNull(reply.errorCode)
    }

    @Test
    fun cancellingTheLeaveQuestionKeepsEditingUntilTheTrimIsDone() {
        val reply = DartReply()
        val trimmer = openTrimmer(reply)

        pressBackAndAnswer(trimmer, com.transsion.common.R.id.tv_Negative)

        assertFalse(trimmer.isFinishing)
        // A count still at 1 shows that cancelling sent Dart no answer.
        assertEquals(1L, reply.done.count)
        // The trim action is called directly with a null view, which answers Dart with the video's
        // path.
        VideoTrimmerActivity.onTrimmerActionClick(trimmer, null)
        assertEquals(folder.root.path + "/walk.mp4", reply.await().value)
    }
}
