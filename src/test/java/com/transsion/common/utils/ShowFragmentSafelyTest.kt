/*
 * Each show is followed by idling the main looper, because fragment transactions commit
 * asynchronously and findFragmentByTag would not see the new dialog before that.
 */
package com.transsion.common.utils

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.AppHolder
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

// A dialog already shown under a tag stays unless the caller forces the new one; most callers
// leave isForce at its default.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowFragmentSafelyTest {
    @Before
    fun setUp() {
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    @Test
    fun aDialogUnderTheSameTagIsReplacedOnlyWhenForced() {
        // setup brings the activity to resumed, so its fragment manager accepts the transactions.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val first = DialogFragment()
        first.showFragmentSafely(fm, "tips")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, fm.findFragmentByTag("tips"))

        // Without the flag the existing dialog under "tips" is kept and this one is not shown in
        // its place.
        DialogFragment().showFragmentSafely(fm, "tips")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, fm.findFragmentByTag("tips"))

        val forced = DialogFragment()
        // The third argument is isForce, which replaces the dialog already under the tag.
        forced.showFragmentSafely(fm, "tips", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(forced, fm.findFragmentByTag("tips"))
    }
}
