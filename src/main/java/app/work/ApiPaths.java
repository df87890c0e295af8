package app.work;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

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

    private boolean handleMessage(Message message) {
        if (message.what == 1003) {
            Log.d("QuestionnaireClient", "questionnaire due on " + activity + ": " + message.obj);
            return true;
        }
        return false;
    }
}
