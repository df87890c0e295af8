/*
 * Two tests open GuideMesActivity and press confirm or skip. Each then waits until the activity
 * has both started an intent and begun finishing, and checks the goals and string ids carried by
 * that intent, the hand-over flag and the stored preferences. tearDown undoes shared state in a
 * fixed order: it closes the activity, clears the flag and the weight rows, lets pending store
 * writes finish, writes back the guide's keys, runs the main looper, and only then stops Koin.
 */
package com.transsion.module.mine.view.activity

import com.transsion.baselib.utils.settleDataStore
import android.content.Intent
import android.os.Looper
import app.mine.databinding.MineActivityGuideMesBindingImpl
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.db.HealthDataBase
import com.transsion.healthlife.utils.ToMainUtil
import com.transsion.healthlife.view.MainActivity
import com.transsion.module.mine.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config

/**
 * The personal-info guide, the last onboarding page: confirm and skip (GuideMesViewModel) hand over
 * to ToMainSpi, which opens the main screen with the day's goals and marks the hand-over.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GuideMesToMainTest {
    /**
     * This is a getter, so each read returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The controller is kept so tearDown can close the activity a test built; it stays null if
     * guide() was never called.
     */
    private var controller: ActivityController<GuideMesActivity>? = null

    // The preference store and the database outlive the test's application: the guide's values
    // are put back and the weight it saved goes.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The tests assert this flag turns true, so it is reset here for the next test.
        ToMainUtil.toMainFlag = false
        HealthDataBase.getInstance().getWeightDao().deleteAll()
        // the screen's own writes first: one waiting for the main looper would hold these
        settleDataStore()
        // The keys the guide reads or writes go back to fixed values, so the next test's seeded
        // gender is the only one in play.
        runBlocking {
            DataStoreUtil.input(app, "key_gender", 0)
            DataStoreUtil.input(app, "key_height", 0)
            DataStoreUtil.input(app, "key_birthday", "")
            DataStoreUtil.input(app, "first_use", true)
        }
        // Twenty rounds of idle plus 20 ms sleeps let any main-looper steps of those writes run
        // before Koin stops.
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        stopKoin()
    }

    /**
     * done() is checked before each idle, so an already-true condition costs nothing. After about
     * five seconds the loop gives up without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * setup runs the whole create-to-resume sequence; the controller is stored for tearDown.
     */
    private fun guide(): GuideMesActivity =
        Robolectric.buildActivity(GuideMesActivity::class.java).also { controller = it }.setup().get()

    private fun mainStartedBy(activity: GuideMesActivity): Intent? {
        var next: Intent? = null
        waitFor {
            // nextStartedActivity removes the intent it returns, so it is read only until one is
            // found and then kept while the wait goes on for finishing; the method returns null if
            // nothing starts within the time limit.
            if (next == null) next = shadowOf(activity).nextStartedActivity
            next != null && activity.isFinishing
        }
        return next
    }

    @Test
    fun confirmingTheGuideOpensTheMainScreenWithTheRecommendedGoals() {
        // A known gender is stored before the activity starts, which lets confirm become enabled.
        runBlocking { DataStoreUtil.input(app, "key_gender", 1) }
        val activity = guide()
        val binding = activity.mBinding as MineActivityGuideMesBindingImpl
        // confirm is enabled once a gender is known
        waitFor { binding.text!!.isEnabled }
        assertTrue(binding.text!!.isEnabled)
        binding.text!!.performClick()

        val main = mainStartedBy(activity)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        assertTrue(main!!.getIntExtra("step_goal", 0) > 0)
        assertEquals(300, main.getIntExtra("calories_goal", 0))
        assertEquals(30, main.getIntExtra("sport_duration_goal", 0))
        assertEquals(R.string.mine_recommend_personal, main.getIntExtra("content_id", 0))
        // no height or birthday given: 170 cm and 18 years, a BMI up to 25
        assertEquals(R.string.mine_tip_1, main.getIntExtra("tip_id", 0))
        assertNotNull(main.getStringExtra("uuid"))
        assertTrue(ToMainUtil.toMainFlag)
        // The default of true means a false result can only come from the hand-over writing the
        // key.
        val firstUse: Boolean = runBlocking { DataStoreUtil.output(app, "first_use", true) }
        assertEquals(false, firstUse)
    }

    @Test
    fun skippingTheGuideOpensTheMainScreenWithTheDefaultGoalAndForgetsTheGender() {
        // Gender 2 is stored first so the test can see skip reset it to 0.
        runBlocking { DataStoreUtil.input(app, "key_gender", 2) }
        val activity = guide()
        val binding = activity.mBinding as MineActivityGuideMesBindingImpl
        // Skip is clicked only after its listener is attached, otherwise the click would do
        // nothing.
        waitFor { binding.textView.hasOnClickListeners() }
        binding.textView.performClick()

        val main = mainStartedBy(activity)
        assertEquals(MainActivity::class.java.name, main?.component?.className)
        assertEquals(4000, main!!.getIntExtra("step_goal", 0))
        assertEquals(R.string.mine_recommend_who, main.getIntExtra("content_id", 0))
        assertTrue(ToMainUtil.toMainFlag)
        // The default of -1 separates a missing key from a gender reset to 0; the reset happens
        // asynchronously, hence the wait.
        val gender = { runBlocking { DataStoreUtil.output(app, "key_gender", -1) } }
        waitFor { gender() == 0 }
        assertEquals(0, gender().toLong())
    }
}
