/*
 * Fetches this app's questionnaires from the bound service, converts them and hands the result to
 * a list callback.
 */
package app.work;

import android.util.Log;

import com.transsion.healthlife.view.QuestionnaireListCallback;

import java.util.ArrayList;
import java.util.List;

public final class LoadQuestionnairesTask implements Runnable {
    public final ApiPaths service;
    public final QuestionnaireListCallback callback;

    public LoadQuestionnairesTask(ApiPaths envelope, QuestionnaireListCallback useCase) {
        this.service = envelope;
        this.callback = useCase;
    }

    @Override
    public final void run() {
        ApiPaths messageEnvelope = service;
        List entryList;
        try {
            // A null service or a remote failure is printed, and the callback receives an empty list.
            entryList = messageEnvelope.service.getQuestionnaires(messageEnvelope.context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onLoaded(new ArrayList());
            return;
        }
        QuestionnaireListCallback callback = this.callback;
        try {
            // A null reply still reaches the callback, as an empty list, so on this path the
            // caller always gets an answer.
            if (entryList != null) {
                Log.d("QuestionnaireClient", "getQuestionnaires qaDataList: " + entryList.size());
            } else {
                Log.d("QuestionnaireClient", "getQuestionnaires qaDataList == null");
                callback.onLoaded(new ArrayList());
                return;
            }
            // The raw list goes to convertQuestionnaires together with the same ApiPaths, and its
            // result is passed on unchanged.
            callback.onLoaded(ApiPaths.convertQuestionnaires(messageEnvelope, entryList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
