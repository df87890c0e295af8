/*
 * Two Robolectric tests drive step-source choosers inside StepSourceHostActivity, whose theme is
 * forced to AppCompat. One test stores the phone as the source, opens the list dialog through
 * StepSourceOSDialog and polls the main looper until the fragment's dialog shows. It then reads
 * the rows straight from the list's adapter, taps a row and confirms, and polls the store until
 * the choice lands. The other test shows the bottom sheet, sends the activity to the background,
 * then changes the application's configuration to night mode and checks that the sheet is still
 * attached.
 */
package com.transsion.module.health.view

import android.app.Application
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.AppHolder
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.flutter.FlutterDataUtil
import com.transsion.common.step.StepSource
import com.transsion.common.step.StepSourceBean
import com.transsion.module.health.R
import com.transsion.widgetslib.dialog.PromptDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * AppCompatActivity needs an AppCompat-derived theme, so getTheme always hands back this one
 * whatever theme the activity was given.
 */
class StepSourceHostActivity : AppCompatActivity() {
    /**
     * The theme is built lazily, on the first getTheme call, from the activity's own resources;
     * applyStyle with force true lets the style's values override any already set.
     */
    private val appCompatTheme by lazy {
        resources.newTheme().apply { applyStyle(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar, true) }
    }

    override fun getTheme(): Resources.Theme = appCompatTheme
}

// The OS-style step-source dialog: the sources are listed under the description with the stored
// one checked; a tapped source and Confirm store it as the step source.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepSourceOSDialogTest {
    @Before
    fun setUp() {
        // Each test runs with AppHolder.sApplication pointing at the Robolectric application
        // before any dialog code is reached.
        AppHolder.sApplication = RuntimeEnvironment.getApplication()
    }

    /**
     * The loop runs at most 150 rounds of idling the main looper, checking, then sleeping 20 ms,
     * so about three seconds. On timeout it returns without failing, and the asserts after the
     * call report the problem.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun aTappedSourceIsStoredOnConfirm() {
        val app = RuntimeEnvironment.getApplication()
        // The phone is stored before the dialog opens so its first checked row comes from the
        // store; runBlocking waits for the write to finish.
        runBlocking { DataStoreUtil.input(app, "STEP_SOURCE_TYPE", StepSource.MOBILE.name) }
        val activity = Robolectric.buildActivity(StepSourceHostActivity::class.java).setup().get()

        StepSourceOSDialog.showStepSourceDialog(activity, activity.supportFragmentManager, null, null, activity.lifecycleScope)
        var dialogFragment: ListChoiceDialog? = null
        idleUntil {
            // The fragment is looked up again on each round because the fragment manager adds it
            // asynchronously; the wait ends only once its dialog is actually showing.
            dialogFragment = activity.supportFragmentManager.findFragmentByTag("StepSourceOSDialog") as ListChoiceDialog?
            dialogFragment?.dialog?.isShowing == true
        }
        val dialog = dialogFragment!!.dialog as PromptDialog
        val list = dialog.listView as ListView
        val adapter = list.adapter
        // description, the three sources (watch, phone, mix: StepSource's order), then the detail link
        assertEquals(5, adapter.count)
        assertEquals(app.getString(R.string.common_select_data_source),
            (adapter.getView(0, null, list) as TextView).text.toString())
        // Each call inflates fresh views for rows 1 to 3, so it reads the adapter's current
        // checked state rather than a stale view: with the phone stored it returns [2].
        fun checkedRows() = (1..3).filter { adapter.getView(it, null, list).findViewById<RadioButton>(R.id.radio_button).isChecked }
        // the stored source (the phone) is the checked row
        assertEquals(listOf(2), checkedRows())
        val phoneRow = adapter.getView(2, null, list)
        assertEquals(app.getString(R.string.common_phone_only),
            phoneRow.findViewById<TextView>(R.id.text_list_item_compat).text.toString())
        // only the mixed source carries a subtitle
        assertEquals(View.GONE, phoneRow.findViewById<TextView>(R.id.text_subtitle).visibility)
        val mixRow = adapter.getView(3, null, list)
        assertEquals(View.VISIBLE, mixRow.findViewById<TextView>(R.id.text_subtitle).visibility)
        assertEquals(app.getString(R.string.common_about_step_count_data_desc),
            (adapter.getView(4, null, list) as TextView).text.toString())

        // tap the watch row: it becomes the only checked row
        list.performItemClick(adapter.getView(1, null, list), 1, 1L)
        // The click moves the check from row 2 to row 1 inside the adapter, before anything is
        // stored.
        assertEquals(listOf(1), checkedRows())

        // Confirm starts the write, which completes asynchronously, so the stored value is polled
        // instead of being read once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var stored: StepSource? = null
        idleUntil {
            // Each round reads the store again, blocking until the read returns.
            stored = runBlocking { FlutterDataUtil.getLocalStepSourceType(app) }
            stored == StepSource.WATCH
        }
        assertEquals(StepSource.WATCH, stored)
        // Confirm also dismisses the dialog.
        assertFalse(dialog.isShowing)
        assertNotNull(dialogFragment)
    }

    @Test
    fun theStepSourceSheetOutlivesANightModeChangeInTheBackground() {
        val app = RuntimeEnvironment.getApplication()
        // setup drives the activity through create, start and resume, so the sheet can be shown on
        // a resumed activity.
        val controller = Robolectric.buildActivity(StepSourceHostActivity::class.java).setup()
        val sheet = StepSourceBottomSheetDialog()
        // The sheet gets an empty source list under "source_list"; the test checks only whether it
        // survives, not its rows.
        sheet.arguments = Bundle().apply { putSerializable("source_list", arrayListOf<StepSourceBean>()) }
        sheet.show(controller.get().supportFragmentManager, "StepSourceDialog")
        shadowOf(Looper.getMainLooper()).idle()
        // The app goes to the background, then the system turns night mode on.
        controller.pause().stop()
        val night = Configuration(app.resources.configuration)
        // The night bits are cleared with the inverted mask and NIGHT_YES is set, which leaves the
        // rest of uiMode as it was.
        night.uiMode = (night.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
        // The change goes to the application while the activity is stopped.
        app.onConfigurationChanged(night)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)
        // The activity is destroyed so it does not stay open into later tests.
        controller.destroy()
    }
}
