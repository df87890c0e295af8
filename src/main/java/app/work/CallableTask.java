/*
 * Runs the action picked by kind. Kind 0 raises a questionnaire dialog's stored show count by one,
 * and any other kind passes its two objects to Callables.a.
 */
package app.work;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.questionnaire.sdk.QuestionnaireDialog;
import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

public final class CallableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallableTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Both fields are untyped, so each case casts them; if a kind is paired with the wrong
        // payload, the cast fails with ClassCastException.
        switch (this.kind) {
            case 0:
                QuestionnaireDialog dialog = (QuestionnaireDialog) this.first;
                int showCount = ((QuestionClientData) this.second).getShowCount();
                Context context = dialog.holder.context;
                // The new count is the record's snapshot plus one, so a stored 4 becomes 5, and
                // the row is found by the questionnaire id.
                QuestionnaireDatabase.getInstance(context).updateShowCount(showCount + 1, ((QuestionClientData) this.second).getQuestionnaireId());
                return;
            default:
                Callables.a((Supplier) this.first, (Runnable) this.second);
                return;
        }
    }
}
