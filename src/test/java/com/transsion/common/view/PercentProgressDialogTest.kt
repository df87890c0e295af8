/*
 * Builds a PercentProgressDialog on a resumed AppCompat activity and sets its title, intro, an
 * empty under-message and visible text. It then creates and shows the dialog, sets the progress to
 * 45 and checks the views. The progress is set after show, and the looper is idled before the
 * checks, so any work posted to the main thread has run.
 */
package com.transsion.common.view

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.transsion.widgetslib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The firmware upgrade's progress dialog, built as UpdateActivity builds it: it opens with its
 * title and intro, a blank message stays hidden, and the percent follows the progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PercentProgressDialogTest {

    @Test
    fun opensWithTitleIntroAndPercent() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity inflates them.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()

        val progressDialog = PercentProgressDialog(activity).apply {
            setTitle(android.R.string.ok)
            setIntro("Keep the app in the foreground")
            // This empty string is the case checked below, where the message view must be GONE.
            setIntroUnderMessage("")
            // Text stays visible, so the percent label can show "45%" for progress 45.
            setTextVisible(true)
        }
        val dialog = progressDialog.create()
        dialog.show()
        progressDialog.setProgress(45)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        // The title is compared with the resolved string, not the resource id passed to setTitle.
        assertEquals(activity.getString(android.R.string.ok), dialog.controller.titleView.text.toString())
        val content = progressDialog.contentView
        val intro = content.findViewById<TextView>(R.id.text_progress_intro)
        assertEquals("Keep the app in the foreground", intro.text.toString())
        assertEquals(View.VISIBLE, intro.visibility)
        assertEquals(View.GONE, content.findViewById<TextView>(R.id.text_progress_message).visibility)
        assertEquals("45%", content.findViewById<TextView>(R.id.dialog_progress_tv).text.toString())
        // The bar holds the plain number 45, while the label adds the percent sign.
        assertEquals(45, progressDialog.progressBar.progress)
    }
}
