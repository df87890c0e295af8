/*
 * When invoked, hides the activity's content layout, then on an IO coroutine stores questionCount
 * plus one and the current time.
 */
package com.transsion.healthlife.view

import android.view.View
import com.transsion.baselib.utils.DataStoreUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ResetQuestionCounter(
    private val activity: MainActivity,
) : () -> Unit {
    override fun invoke() {
        activity.getBinding().contentLayout.setVisibility(View.GONE)
        // This is a fresh scope not tied to the activity, so the two writes carry on even if the
        // activity finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val count = activity.questionCount + 1
            DataStoreUtil.input(
                activity, "QUESTION_COUNT",
                count
            )
            val time = System.currentTimeMillis()
            DataStoreUtil.input(
                activity, "QUESTION_TIME",
                time
            )
        }
    }
}
