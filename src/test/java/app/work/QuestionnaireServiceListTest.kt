package app.work

import com.transsion.baselib.utils.settleDataStore
import android.content.ComponentName
import android.os.Looper
import android.view.View
import app.task.TaskExecutor
import com.questionnaire.sdk.QuestionnaireData
import com.questionnaire.sdk.QuestionnaireServiceStandIn
import com.questionnaire.sdk.dao.QuestionnaireDatabase
import com.transsion.baselib.update.UpdateUtil
import com.transsion.healthlife.view.MainActivity
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// The main screen asks the questionnaire app's service for the questionnaires offered to this app:
// the client binds the service, reads the list through the binder, keeps it in its table and the
// screen takes the first one's id for its banner; an answered questionnaire goes back the same way.
@RunWith(RobolectricTestRunner::class)
class QuestionnaireServiceListTest {
    private var controller: ActivityController<MainActivity>? = null
    private val service = QuestionnaireServiceStandIn()

    @Before
    fun setUp() {
        // The client and its table are per process; each test's application gets its own.
        resetSingletons()
        TaskExecutor.executor = ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, LinkedBlockingQueue())
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        settleDataStore()
        stopKoin()
        // The manifest's App sets the update dialog's host callback; the next test's App sets it again.
        UpdateUtil.updateCallback = null
        TaskExecutor.executor.shutdown()
        TaskExecutor.executor = null
        resetSingletons()
    }

    private fun resetSingletons() {
        for (type in listOf(ApiPaths::class.java, QuestionnaireDatabase::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun theMainScreenLoadsTheOfferedQuestionnairesAndSubmitsAnAnswer() {
        val app = RuntimeEnvironment.getApplication()
        val client = ApiPaths.getInstance(app)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            client.serviceIntent, ComponentName("com.idea.questionnaire", "com.idea.questionnaire.QuestionnaireService"), service
        )
        service.publish(app.packageName, QuestionnaireData().apply {
            questionnaireId = "q7"; url = "https://survey.example/q7"; maxShow = 3; successTip = "Thanks"
        })

        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        TaskExecutor.executor.submit {}.get()

        assertEquals("q7", activity.mQuestionId)
        // A questionnaire not seen before shows its banner at once.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.getBinding().contentLayout.visibility == View.VISIBLE) break
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, activity.getBinding().contentLayout.visibility)
        QuestionnaireDatabase.getInstance(app).readableDatabase
            .rawQuery("SELECT url, max_show, success_tip FROM questionnaire WHERE questionnaire_id=?", arrayOf("q7"))
            .use {
                it.moveToFirst()
                assertEquals(listOf("https://survey.example/q7", "3", "Thanks"), listOf(it.getString(0), it.getString(1), it.getString(2)))
            }

        client.submitQuestionnaire(QuestionnaireData().apply { questionnaireId = "q7"; maxScore = 5 })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("q7" to 5), service.uploaded.map { it.questionnaireId to it.maxScore })
    }

    // With no questionnaire app to bind, the client drops what it had queued for the service.
    @Test
    fun aRequestIsDroppedWhenTheServiceCannotBeBound() {
        val app = RuntimeEnvironment.getApplication()
        val client = ApiPaths.getInstance(app)
        shadowOf(app).declareComponentUnbindable(client.serviceIntent.component)
        var ran = false

        ConnectTask(client, Runnable { ran = true }).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(client.pendingTasks.isEmpty())
        assertFalse(ran)
    }
}
