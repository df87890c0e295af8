/*
 * Loads the stored questionnaire id into a shared holder. If it differs from the activity's
 * pending source, it resets the stored and in-memory counters. It then checks whether a whole
 * dayMillis has passed since questionTime and hands the result to a runnable posted on the UI
 * thread.
 */
package com.transsion.healthlife.view

import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.common.utils.LogUtil
import kotlin.jvm.internal.Ref

class QuestionnaireLoader(
    private val questionId: Ref.ObjectRef<String?>,
    private val activity: MainActivity
) {
    suspend fun load() {
        questionId.element = DataStoreUtil.output(activity, "QUESTION_ID", "")
        // A new questionnaire resets the stored counters
        if (questionId.element != activity.pendingSource) {
            DataStoreUtil.input(activity, "QUESTION_ID", activity.pendingSource)
            DataStoreUtil.input(activity, "QUESTION_COUNT", 0)
            DataStoreUtil.input(activity, "QUESTION_TIME", 0L)
            questionId.element = activity.pendingSource
            activity.questionCount = 0
            activity.questionTime = 0L
            LogUtil.logDebug(activity.tag + ",questionId != mQuestionId")
        }
        LogUtil.logDebug(activity.tag + ",questionId=" + questionId.element)

        val curTime = System.currentTimeMillis()

        // This uses integer division. With dayMillis at 86,400,000, a gap of 36 hours gives 1, so
        // is24 is true, while a gap of 23 hours gives 0. Right after a reset questionTime is 0, so
        // is24 comes out true.
        val is24 = (curTime - activity.questionTime) / activity.dayMillis > 0
        LogUtil.logDebug("${activity.tag},is24=$is24")
        LogUtil.logDebug("${activity.tag},mCloseCount=${activity.questionCount}")

        // The runnable receives the same holder, so it reads the id chosen above.
        activity.runOnUiThread(
            SetBannerVisibilityRunnable(activity, questionId, is24)
        )
    }
}
