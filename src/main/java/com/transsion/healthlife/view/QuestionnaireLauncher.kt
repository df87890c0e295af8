/*
 * Used as a plain function: it attaches the activity to the ApiPaths instance and runs a
 * ShowQuestionnaireTask for pendingSource through TaskExecutor.
 */
package com.transsion.healthlife.view

import app.task.TaskExecutor
import app.work.ShowQuestionnaireTask
import app.work.ApiPaths

internal class QuestionnaireLauncher(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        val workScheduler = ApiPaths.getInstance(activity).also {
            it.activity = activity
        }
        val questionnaireId = activity.pendingSource
        // Each result is posted to the UI thread before SetVisibilityRunnable handles it.
        val resultCallback = ApiPaths.ShowCallback { activity.runOnUiThread(SetVisibilityRunnable(activity, it)) }
        val task = ShowQuestionnaireTask(workScheduler, questionnaireId, resultCallback)
        TaskExecutor.execute(task)
    }
}
