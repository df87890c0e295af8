package com.transsion.module.health.view.activity

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.manager.AnimationPlayManager
import com.transsion.common.utils.GoalUtil
import com.transsion.common.utils.LoginDetectUtil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The health pages that open on their own: the activity-recognition request that
 * the Ella assistant starts returns whether the permission is held; the sleep explanation offers
 * the add-device card only without a watch; a goal reached while the app is in front starts the
 * goal-achieved animation, which shows its ring and closes itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HealthScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppHolder.sApplication = app
    }

    private fun ellaAsks() = Intent(app, OutputPermissionActivity::class.java).putExtra("isFromElla", true)

    private fun <T : Activity> start(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent)
        .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup()

    @Test
    fun aHeldPermissionIsReturnedAtOnce() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val activity = start(OutputPermissionActivity::class.java, ellaAsks()).get()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertTrue(result.getBooleanExtra("isGrant", false))
        assertTrue(result.getBooleanExtra("isFromElla", false))
    }

    @Test
    fun aRefusalAskedByEllaIsReturnedAndThePageCloses() {
        val activity = start(OutputPermissionActivity::class.java, ellaAsks()).get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), request.requestedPermissions.toList())
        assertFalse(activity.isFinishing)

        // the user refuses
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(result.getBooleanExtra("isGrant", true))
    }

    @Test
    fun theSleepPageOffersAWatchOnlyWhenNoneIsConnected() {
        fun open(connected: Boolean) = start(
            SleepAboutActivity::class.java,
            Intent(app, SleepAboutActivity::class.java).putExtra("device_connect", connected)
        ).get()

        val without = open(false)
        assertEquals(View.VISIBLE, without.mBinding.cvAddDevice.visibility)
        val with = open(true)
        assertEquals(View.GONE, with.mBinding.cvAddDevice.visibility)
        assertEquals(View.GONE, with.mBinding.tvSleepTitle.visibility)
        assertEquals(View.GONE, with.mBinding.tvSleepSupportDevice.visibility)
    }

    @Test
    fun theStepGoalAnimationShowsItsRingAndClosesAfterFiveSeconds() {
        // steps come from the phone and the watch together, as with a watch bound
        val before = runBlocking { DataStoreUtil.output(app, "STEP_SOURCE_TYPE", "") }
        runBlocking { DataStoreUtil.input(app, "STEP_SOURCE_TYPE", "MIX") }
        try {
            val controller = start(
                AnimationActivity::class.java,
                Intent(app, AnimationActivity::class.java).putExtra("achieve_goal_type", "steps")
            )
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(activity.isFinishing)
            assertEquals(1, activity.mAnimationViewModel.countLiveData.value)

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertTrue(activity.isFinishing)
            controller.pause().stop().destroy()
        } finally {
            // the store outlives the test
            runBlocking { DataStoreUtil.input(app, "STEP_SOURCE_TYPE", before) }
        }
    }

    @Test
    fun aStepGoalReachedWhileTheAppIsInFrontStartsItsAnimation() {
        // LoginDetectUtil takes Koin when first used; the App that starts it is not started here
        val ownKoin = GlobalContext.getOrNull() == null
        if (ownKoin) startKoin {}
        // the intent must reach a declared activity, as on a phone
        shadowOf(app).checkActivities(true)
        LoginDetectUtil.isForeground.set(true)
        // not yet shown today
        val playedBefore = runBlocking { DataStoreUtil.output(app, "last_notify_step", 0L) }
        runBlocking { DataStoreUtil.input(app, "last_notify_step", 0L) }
        try {
            runBlocking { AnimationPlayManager.addAnimation(System.currentTimeMillis(), "steps") }
            var started: Intent? = null
            val end = System.currentTimeMillis() + 5_000
            while (started == null && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                started = shadowOf(app).nextStartedActivity
            }
            assertEquals("com.transsion.healthlife.ACHIEVE_GOAL_ANIMATION", started?.action)
            assertEquals("steps", started?.getStringExtra("achieve_goal_type"))
            // the manager records the goal as played today once it has started the page
            while (runBlocking { DataStoreUtil.output(app, "last_notify_step", 0L) } == 0L &&
                System.currentTimeMillis() < end
            ) Thread.sleep(20)
        } finally {
            // the page was not created here, so clear what its onDestroy clears; the store and
            // the process outlive the test
            GoalUtil.syncing.set(false)
            LoginDetectUtil.isForeground.set(false)
            shadowOf(app).checkActivities(false)
            runBlocking { DataStoreUtil.input(app, "last_notify_step", playedBefore) }
            if (ownKoin) stopKoin()
        }
    }
}
