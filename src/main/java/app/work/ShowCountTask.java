/*
 * Dispatches by kind. Kind 0 stores a bubble's questionnaire show count plus one, and any other
 * kind hands a futures completer to the e method of x.
 */
package app.work;

import android.content.Context;

import androidx.camera.camera2.internal.K1_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

public final class ShowCountTask implements Runnable {
    public final int kind;
    public final Object x;
    public final Object y;

    public ShowCountTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.x = obj;
        this.y = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BubbleInfo bubbleInfo = (BubbleInfo) this.x;
                int showCount = ((QuestionClientData) this.y).getShowCount();
                // The database is reached through the BubbleInfo's ApiPaths context, as in
                // ClearQuestionnaireTask.
                Context context = bubbleInfo.service.context;
                // The count written is the record's snapshot plus one, so a stored 2 becomes 3;
                // the row is not read again first.
                QuestionnaireDatabase.getInstance(context).updateShowCount(showCount + 1, ((QuestionClientData) this.y).getQuestionnaireId());
                return;
            default:
                K1_2 controller = (K1_2) this.x;
                controller.e((CallbackToFutureAdapter.Completer) this.y);
                return;
        }
    }
}
