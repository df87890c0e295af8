/*
 * Deletes the stored row for one questionnaire id, reaching the database through the context of
 * the Entry's enclosing ApiPaths.
 */
package app.work;

import android.content.Context;

import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

public final class DeleteQuestionnaireTask implements Runnable {
    public final ApiPaths.Entry owner;
    public final QuestionClientData clientData;

    public DeleteQuestionnaireTask(ApiPaths.Entry owner, QuestionClientData questionClientData) {
        this.owner = owner;
        this.clientData = questionClientData;
    }

    @Override
    public final void run() {
        // This is the same delete as ClearQuestionnaireTask, but the context is reached through an
        // ApiPaths.Entry instead of a BubbleInfo.
        Context context = this.owner.outer.context;
        QuestionnaireDatabase.getInstance(context).deleteQuestionnaire(this.clientData.getQuestionnaireId());
    }
}
