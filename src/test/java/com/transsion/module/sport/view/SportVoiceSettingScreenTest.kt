/*
 * Tests the sport voice settings screen under Robolectric. Two stored flags are seeded, the
 * activity's data binding is read back from its content view, and each switch row is clicked in
 * turn. After each click the test polls the data store until the new value appears. Every check
 * reads both keys, so a click that wrote to the wrong key fails.
 */
package com.transsion.module.sport.view

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.transsion.baselib.utils.DataStoreUtil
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
import sport.databinding.SportVoiceSettingBinding

// The sport settings screen: each switch shows its stored setting, and tapping a row stores the
// new value under that row's key (voice announcements and vibration are kept apart).
@RunWith(RobolectricTestRunner::class)
class SportVoiceSettingScreenTest {
    /**
     * A getter, so each use reads the application Robolectric has set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept in a field so tearDown can close an activity that the test leaves open.
     */
    private var controller: ActivityController<SportVoiceSettingActivity>? = null

    @After
    fun tearDown() {
        // runCatching lets stopKoin still run when the controller is null or a lifecycle step
        // throws.
        runCatching { controller?.pause()?.stop()?.destroy() }
        stopKoin()
    }

    /**
     * Runs queued main-looper work and then checks the condition, up to 300 times with a 10 ms
     * sleep between tries. It returns false on timeout so the caller's assertTrue can report which
     * wait failed.
     */
    private fun runUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    @Test
    fun theSwitchesShowTheStoredSettingsAndTheVoiceRowStoresItsOwnKey() {
        runBlocking {
            // Voice is seeded off and vibration on, so each click below flips its flag to the
            // opposite value.
            DataStoreUtil.input(app, "key_voice_notify", false)
            DataStoreUtil.input(app, "key_vibration_notify", true)
        }
        // The settings are written before setup, so the screen can read them as it starts.
        controller = Robolectric.buildActivity(SportVoiceSettingActivity::class.java).setup()
        // The first child of android.R.id.content is the inflated layout root, which is where
        // DataBindingUtil finds the binding.
        val content = controller!!.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<SportVoiceSettingBinding>(content)
        assertNotNull(binding)
        binding!!

        // The switches are filled in later on the main looper, so the test waits until vibration
        // shows checked and the voice switch becomes visible.
        assertTrue("stored settings not shown", runUntil {
            binding.switchVibration.isChecked && binding.switchVoice.visibility == android.view.View.VISIBLE
        })
        // Voice was seeded false, so it must start unchecked.
        assertFalse(binding.switchVoice.isChecked)

        // tapping the voice row turns voice announcements on and leaves vibration alone
        binding.flSwitchVoice.performClick()
        // The switch changes on the click itself, while the write to the store finishes later, so
        // the test then polls.
        assertTrue(binding.switchVoice.isChecked)
        assertTrue("voice setting not stored", runUntil {
            // The fallback passed is false, the opposite of the expected true, so a key that was
            // never written cannot pass.
            runBlocking { DataStoreUtil.output(app, "key_voice_notify", false) }
        })
        // Vibration must still read true after the voice click. The fallback is false, so the true
        // can only come from the seeded value.
        assertEquals(true, runBlocking { DataStoreUtil.output(app, "key_vibration_notify", false) })

        // and the vibration row turns vibration off under its own key
        binding.flSwitchVibration.performClick()
        assertTrue("vibration setting not stored", runUntil {
            // This time the fallback is true, so the check only passes once false has really been
            // stored under the vibration key.
            !runBlocking { DataStoreUtil.output(app, "key_vibration_notify", true) }
        })
        // Voice keeps the true stored by the earlier click.
        assertEquals(true, runBlocking { DataStoreUtil.output(app, "key_voice_notify", false) })
    }
}
