package com.transsion.healthlife.view

import android.view.View
import com.transsion.common.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.work.QuestionnaireService
import com.questionnaire.sdk.dao.QuestionClientData

class QuestionnaireListCallback(
    private val activity: MainActivity
) : QuestionnaireService.ListCallback {
    override fun onLoaded(items: ArrayList<QuestionClientData>) {
        val tag = activity.tag
        LogUtil.debug("$tag,getQuestionnairesSize=${items.size}")
        // Starts empty and is handed to the loader; SetBannerVisibilityRunnable shows the banner
        // only when such a ref's element equals mQuestionId.
        val questionnaireIdRef = Ref.ObjectRef<String?>()
        if (items.isNotEmpty()) {
            val questionnaireId = items[0].questionnaireId
            activity.mQuestionId = questionnaireId
            LogUtil.debug("$tag,mQuestionId=$questionnaireId")
            CoroutineScope(Dispatchers.IO).launch {
                QuestionnaireLoader(questionnaireIdRef, activity).load()
            }
        } else {
            // Changes a view directly, so this branch needs the callback to arrive on the main
            // thread.
            activity.getBinding().contentLayout.visibility = View.GONE
        }
    }
}
