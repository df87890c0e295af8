/*
 * Deletes one questionnaire's stored row, found by the record's id, using the database reached
 * through the owning BubbleInfo's ApiPaths context.
 */
package app.work;

import android.content.Context;

import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

public final class ClearQuestionnaireTask implements Runnable {
    public final BubbleInfo owner;
    public final QuestionClientData clientData;

    public ClearQuestionnaireTask(BubbleInfo bubbleInfo, QuestionClientData questionClientData) {
        this.owner = bubbleInfo;
        this.clientData = questionClientData;
    }

    @Override
    public final void run() {
        // The context is read through owner.service, so both must be set before the task runs.
        Context context = this.owner.service.context;
        QuestionnaireDatabase.getInstance(context).deleteQuestionnaire(this.clientData.getQuestionnaireId());
    }
}
