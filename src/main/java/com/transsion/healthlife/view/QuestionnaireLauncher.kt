package com.transsion.healthlife.view

import app.task.TaskExecutor
import app.work.ShowQuestionnaireTask
import work.WorkScheduler
import com.dravelio.watch.sdk.cmd.b_2

internal class QuestionnaireLauncher(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        // The activity is set on the shared scheduler instance before the task is built and run.
        val workScheduler = WorkScheduler.getInstance(activity).also {
            it.activity = activity
        }
        // pendingSource is passed through as the questionnaire id.
        val questionnaireId = activity.pendingSource
        val resultCallback = b_2(activity)
        val task = ShowQuestionnaireTask(workScheduler, questionnaireId, resultCallback)
        TaskExecutor.execute(task)
    }
}
