package com.transsion.healthlife.view

import android.view.View
import kotlin.jvm.internal.Ref

class SetBannerVisibilityRunnable(
    private val activity: MainActivity,
    private val questionnaireIdRef: Ref.ObjectRef<String?>,
    private val visible: Boolean
) : Runnable {
    override fun run() {
        val binding = activity.getBinding()
        // The banner shows only if the id still matches mQuestionId, visible is true and
        // questionCount is 3 or less.
        val visibility = if (questionnaireIdRef.element == activity.mQuestionId && visible && activity.questionCount <= 3) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = visibility
    }
}
