package app.work

import android.app.Application
import android.content.ContentValues
import com.questionnaire.sdk.dao.QuestionnaireDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The main screen asks the questionnaire client whether its questionnaire is due: at most
// max_show times, and not again within a day of the last showing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowQuestionnaireTaskTest {
    @Test
    fun aDueQuestionnaireIsPostedOnceADayUntilItsLimit() {
        val app = RuntimeEnvironment.getApplication()
        val client = ApiPaths.getInstance(app)
        QuestionnaireDatabase.getInstance(app).writableDatabase.insert("questionnaire", null, ContentValues().apply {
            put("questionnaire_id", "q1")
            put("url", "https://survey.example/q1")
            put("max_show", 3)
            put("show_count", 2)
            put("show_timestamp", System.currentTimeMillis() - 2 * 86_400_000L)
        })
        val results = mutableListOf<Boolean>()

        ShowQuestionnaireTask(client, "q1") { results.add(it) }.run()
        assertEquals(listOf(true), results)
        assertTrue(client.handler.hasMessages(1003))

        // The show time is written on a worker thread; once it is, the next ask finds it recent.
        for (i in 0 until 50) {
            val recent = QuestionnaireDatabase.getInstance(app).readableDatabase
                .rawQuery("SELECT show_timestamp FROM questionnaire WHERE questionnaire_id=?", arrayOf("q1"))
                .use { it.moveToFirst() && it.getLong(0) > System.currentTimeMillis() - 60_000L }
            if (recent) break
            Thread.sleep(20)
        }
        client.handler.removeMessages(1003)
        ShowQuestionnaireTask(client, "q1") { results.add(it) }.run()
        assertEquals(listOf(true, true), results)
        assertFalse(client.handler.hasMessages(1003))
    }
}
