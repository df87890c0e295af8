/*
 * Close-button handler: when the holder has a questionnaire, it queues a ShowCountTask with 0 for
 * it and detaches the bubble view; otherwise the click does nothing.
 */
package questionnaire.bubble;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.task.TaskExecutor;
import app.work.BubbleInfo;
import app.work.ShowCountTask;

public final class BubbleCloseClickListener implements View.OnClickListener {
    public final BubbleViewHolder holder;

    public BubbleCloseClickListener(BubbleViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public final void onClick(View v) {
        BubbleInfo questionnaire = this.holder.questionnaire;
        if (questionnaire == null)
            return;

        Log.d("QuestionnaireClient", "showBubble onClose");
        TaskExecutor.execute(new ShowCountTask(0, questionnaire, questionnaire.clientData));

        BubbleViewHolder holder = this.holder;
        ((ViewGroup) holder.bubbleView.getParent()).removeView(holder.bubbleView);
    }
}
