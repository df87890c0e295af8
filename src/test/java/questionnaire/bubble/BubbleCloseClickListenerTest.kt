package questionnaire.bubble

import android.app.Application
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.FrameLayout
import app.work.ApiPaths
import app.work.BubbleInfo
import com.questionnaire.sdk.dao.QuestionClientData
import com.questionnaire.sdk.dao.QuestionnaireDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Closing the questionnaire bubble counts one more showing of its questionnaire (from the count the
// bubble was shown with) and takes the bubble off the screen, without opening the questionnaire.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BubbleCloseClickListenerTest {
    @Test
    fun closingTheBubbleCountsAShowingAndRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        val db = QuestionnaireDatabase.getInstance(app)
        db.writableDatabase.insertWithOnConflict("questionnaire", null, ContentValues().apply {
            put("questionnaire_id", "bubble1")
            put("url", "https://survey.example/bubble1")
            put("max_show", 3)
            put("show_count", 1)
        }, SQLiteDatabase.CONFLICT_REPLACE)
        val data = QuestionClientData().apply { questionnaireId = "bubble1"; showCount = 1 }
        val parent = FrameLayout(app)
        val holder = BubbleViewHolder().apply {
            questionnaire = BubbleInfo(ApiPaths.getInstance(app), data)
            bubbleView = View(app).also { parent.addView(it) }
        }

        BubbleCloseClickListener(holder).onClick(holder.bubbleView)

        assertNull(holder.bubbleView.parent)
        assertEquals(0, parent.childCount)
        // the count is written on a worker thread
        var count = -1
        for (i in 0 until 100) {
            count = db.readableDatabase.rawQuery("SELECT show_count FROM questionnaire WHERE questionnaire_id=?", arrayOf("bubble1"))
                .use { if (it.moveToFirst()) it.getInt(0) else -1 }
            if (count == 2) break
            Thread.sleep(20)
        }
        assertEquals(2, count)
        assertNull(org.robolectric.Shadows.shadowOf(app).nextStartedActivity)
    }
}
