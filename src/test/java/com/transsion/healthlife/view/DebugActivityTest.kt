/*
 * DebugActivityTest opens DebugActivity through the package manager from its intent action. It
 * keeps the activity's controller in a field and pumps the main looper after every click. tearDown
 * closes that controller, pumps the looper again, waits on settleDataStore and stops Koin. The
 * goal test reads the stored goal back through GoalUtil. The XLog test sends a Dart-side call over
 * the cached "id_main" engine's platform channel and watches the files under filesDir/xlog for the
 * logged line.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.utils.settleDataStore
import android.content.Intent
import android.os.Looper
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The debug screen, opened the way AboutActivity opens it (its action, in this package): the
// layout binds through ActivityDebugBindingImpl, and the goal button stores the three-circle goal
// typed into the fourth input; the XLog button switches the app's log file on and off; the
// insert-sport button opens SportInsertActivity.
@RunWith(RobolectricTestRunner::class)
class DebugActivityTest {
    /**
     * Kept in a field so tearDown can close whatever activity a test opened, even after a failed
     * assertion. It stays null when open() never got as far as building the activity.
     */
    private var controller: ActivityController<DebugActivity>? = null

    @After
    fun tearDown() {
        // The safe calls mean nothing is closed when a test failed before the activity was built.
        controller?.pause()?.stop()?.destroy()
        // Looper rounds after the close let work posted during destroy run before settleDataStore
        // waits on the store.
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        settleDataStore()
        stopKoin()
    }

    /**
     * Ten rounds of idling with 20 ms sleeps, about 200 ms in all. There is no exit condition;
     * callers just give background work time to post back to the main looper.
     */
    private fun idle() {
        for (i in 0 until 10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun open(): DebugActivity {
        val app = RuntimeEnvironment.getApplication()
        // setPackage restricts resolution to this app's own components.
        val intent = Intent("com.transsion.healthlife.DebugActivity").setPackage(app.packageName)
        // The manifest's filter answers AboutActivity's action with this screen.
        val resolved = app.packageManager.resolveActivity(intent, 0)
        assertNotNull(resolved)
        assertEquals(DebugActivity::class.java.name, resolved!!.activityInfo.name)
        // setup() takes the activity through create, start and resume; visible() then makes its
        // window visible.
        val activity = Robolectric.buildActivity(DebugActivity::class.java, intent)
            .also { controller = it }.setup().visible().get()
        idle()
        return activity
    }

    @Test
    fun opensBoundToItsViewModel() {
        val activity = open()
        assert(activity.mBinding is app.debug.ActivityDebugBindingImpl)
        // The manifest's branch meta-data reaches the bound label.
        assertEquals("当前代码分支:main", activity.mDebugViewModel.branchName.value)
    }

    @Test
    fun theGoalButtonStoresTheTypedGoal() {
        val activity = open()
        // The input is split on '-': 9000 becomes the step goal, 321 the calorie goal and 45 the
        // sport duration, matching the three assertions below.
        activity.mBinding.fourthInput.setText("9000-321-45")
        activity.mBinding.sixteenthButton.performClick()
        idle()
        val goal = runBlocking { GoalUtil.getThreeCircleGoal() }
        assertEquals(9000, goal.stepNumberOfCompliance)
        assertEquals(321, goal.caloriesGoal)
        assertEquals(45, goal.sportDurationGoal)
    }

    @Test
    fun theXLogButtonSwitchesTheLogFileThatDartsLinesReach() {
        val activity = open()
        val button = activity.mBinding.seventhButton
        assertEquals("打开XLog", button.text)
        button.performClick()
        idle()
        // The switching-back click sits in finally, so the static XLog flags are turned off again
        // even when an assertion fails.
        try {
            assertEquals("关闭XLog", button.text)
            assertTrue(ToolsUtil.isPrintXLog && LogUtil.enabled)
            // The call comes from the Dart side of the cached engine, so the app's handler gets it
            // as it would from Dart. The !! fails the test if opening the screen left no "id_main"
            // engine.
            MethodChannel(FlutterEngineCache.getInstance().get("id_main")!!.dartExecutor.dartSide,
                "com.transsion.healthlife.platform_channel")
                .invokeMethod("flutter_xlog", mapOf("tag" to "HealthPage", "message" to "opened"))
            val dir = File(activity.filesDir, "xlog")
            val until = System.currentTimeMillis() + 5_000
            // listFiles() is null until the directory exists, and != true keeps looping in that
            // case. The expected text is the tag and message joined by ", ".
            while (dir.listFiles()?.any { it.readText().contains("HealthPage, opened") } != true) {
                // Fails once 5 s have passed without the line appearing.
                assertTrue("no line in the XLog file", System.currentTimeMillis() < until)
                idle()
            }
        } finally {
            button.performClick()
            idle()
        }
        assertEquals("打开XLog", button.text)
        assertFalse(ToolsUtil.isPrintXLog || LogUtil.enabled)
    }

    @Test
    fun theInsertSportButtonOpensSportInsert() {
        val activity = open()
        val found = ArrayList<android.view.View>()
        // Finds the button by its label. single() fails if no view, or more than one, carries that
        // text.
        activity.window.decorView.findViewsWithText(found, "插入运动数据", android.view.View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
        // nextStartedActivity returns the recorded intent; the activity itself is not launched.
        assertEquals(SportInsertActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
