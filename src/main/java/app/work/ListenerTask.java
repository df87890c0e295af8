/*
 * Dispatches by kind. Kind 0 deletes a dialog's questionnaire from the local database, and any
 * other kind passes HRV origin data to a handler's listener.
 */
package app.work;

import android.content.Context;

import app.device3.HrvOriginHandler;

import com.questionnaire.sdk.QuestionnaireDialog;
import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;
import com.veepoo.protocol.model.datas.HRVOriginData;

public final class ListenerTask implements Runnable {
    public final int kind;
    public final Object x;
    public final Object y;

    public ListenerTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.x = obj;
        this.y = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QuestionnaireDialog dialog = (QuestionnaireDialog) this.x;
                Context context = dialog.holder.context;
                // The row is found by the record's id, and the database comes from the dialog
                // holder's context.
                QuestionnaireDatabase.getInstance(context).deleteQuestionnaire(((QuestionClientData) this.y).getQuestionnaireId());
                return;
            default:
                HrvOriginHandler hrvOriginHandler = (HrvOriginHandler) this.x;
                // The listener is read when the task runs, so it must be set on the handler by
                // then.
                hrvOriginHandler.originDataListener.onHRVOriginListener((HRVOriginData) this.y);
        }
    }
}
