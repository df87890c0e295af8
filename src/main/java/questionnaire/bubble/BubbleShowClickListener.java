/*
 * Bubble-tap handler: when the holder has a questionnaire, it opens the questionnaire web activity
 * with that questionnaire's URL and id, queues a ClearQuestionnaireTask for it, then detaches the
 * bubble view.
 */
package questionnaire.bubble;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.questionnaire.sdk.dao.QuestionClientData;

import app.task.TaskExecutor;
import app.work.BubbleInfo;
import app.work.ClearQuestionnaireTask;

public final class BubbleShowClickListener implements View.OnClickListener {
    public final BubbleViewHolder holder;

    public BubbleShowClickListener(BubbleViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onClick(View view) {
        BubbleInfo questionnaire = holder.questionnaire;
        // questionnaire is read at click time, so while it is unset the bubble stays shown and
        // nothing is launched.
        if (questionnaire == null)
            return;

        Log.d("QuestionnaireClient", "showBubble onBubble");

        Intent intent = new Intent();
        intent.setClassName("com.idea.questionnaire",
                "com.idea.questionnaire.questionnaire.WebQuestionnaireActivity");
        // NEW_TASK lets startActivity run from a context that is not an Activity; CLEAR_TASK
        // clears any existing task of that activity before it starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        QuestionClientData clientData = questionnaire.clientData;

        intent.putExtra("URL", clientData.getUrl());
        intent.putExtra("QID", clientData.getQuestionnaireId());
        intent.putExtra("APPNAME", "");

        questionnaire.service.context.startActivity(intent);

        TaskExecutor.execute(new ClearQuestionnaireTask(questionnaire, clientData));

        // Remove floating view
        BubbleViewHolder holder = this.holder;
        ((ViewGroup) holder.bubbleView.getParent()).removeView(holder.bubbleView);
    }
}
