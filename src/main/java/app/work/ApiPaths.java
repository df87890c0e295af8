package app.work;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.task.TaskExecutor;

import com.questionnaire.sdk.QuestionnaireData;
import com.questionnaire.sdk.dao.QuestionClientData;
import com.transsion.healthlife.view.QuestionnaireListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The questionnaire client: one per process, holding the application context that its tasks read
 * the questionnaire table with, the screen that offers questionnaires, and the main-thread handler
 * that a questionnaire due for showing is posted to (message 1003).
 */
public final class ApiPaths {
    private static ApiPaths instance;

    public final Context context;
    public Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    /** The questionnaire service while bound; the queued tasks run once it connects. */
    public QuestionnaireService service;
    public final ArrayList pendingTasks = new ArrayList();
    /** The questionnaire app's service (the tree names its package only; the class is this build's). */
    public final Intent serviceIntent = new Intent().setClassName("com.idea.questionnaire", "com.idea.questionnaire.QuestionnaireService");
    public final QuestionnaireConnection connection = new QuestionnaireConnection(this);

    /** Told whether a questionnaire may still be shown after this one. */
    public interface ShowCallback {
        void onResult(boolean result);
    }

    private ApiPaths(Context context) {
        this.context = context;
    }

    public static synchronized ApiPaths getInstance(Context context) {
        if (instance == null) {
            instance = new ApiPaths(context.getApplicationContext());
        }
        return instance;
    }

    /** Asks the questionnaire service for the questionnaires offered to this app. */
    public void getQuestionnaires(QuestionnaireListCallback callback) {
        handler.post(new ConnectTask(this, new LoadQuestionnairesTask(this, callback)));
    }

    /** Hands an answered questionnaire to the questionnaire service. */
    public void submitQuestionnaire(QuestionnaireData data) {
        handler.post(new ConnectTask(this, new SubmitTask(this, data)));
    }

    /** The service's records as the client's rows (not yet shown), stored in its table. */
    public static ArrayList<QuestionClientData> convertQuestionnaires(ApiPaths client, List<QuestionnaireData> list) {
        ArrayList<QuestionClientData> result = new ArrayList<>();
        for (QuestionnaireData data : list) {
            QuestionClientData clientData = new QuestionClientData();
            clientData.setQuestionnaireId(data.questionnaireId);
            clientData.setType(data.type);
            clientData.setTitle(data.title);
            clientData.setUrl(data.url);
            clientData.setMaxScore(data.maxScore);
            clientData.setMaxDesc(data.maxDesc);
            clientData.setMinDesc(data.minDesc);
            clientData.setSuccessTip(data.successTip);
            clientData.setFailTip(data.failTip);
            clientData.setTriggerCond(data.triggerCond);
            clientData.setMxShow(data.maxShow);
            result.add(clientData);
        }
        TaskExecutor.execute(new SaveQuestionnairesTask(client, result));
        return result;
    }

    private boolean handleMessage(Message message) {
        if (message.what == 1003) {
            Log.d("QuestionnaireClient", "questionnaire due on " + activity + ": " + message.obj);
            return true;
        }
        return false;
    }
}
