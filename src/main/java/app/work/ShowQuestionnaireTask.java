/*
 * Decides whether a questionnaire may be shown. It reads the stored row for an id and stops when
 * the show limit is reached or the last show was within a day. Otherwise it posts the record to
 * the ApiPaths handler as message 1003, records the show time in a background task and reports
 * through the callback.
 */
package app.work;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Message;
import android.util.Log;

import app.task.TaskExecutor;

import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

public final class ShowQuestionnaireTask implements Runnable {
    public final ApiPaths service;
    public final String questionnaireId;
    public final ApiPaths.ShowCallback callback;

    public ShowQuestionnaireTask(ApiPaths envelope, String questId, ApiPaths.ShowCallback progression) {
        this.service = envelope;
        this.questionnaireId = questId;
        this.callback = progression;
    }

    @Override
    public final void run() {
        String id = this.questionnaireId;
        ApiPaths messageEnvelope = this.service;
        Context context = messageEnvelope.context;
        SQLiteOpenHelper helper = QuestionnaireDatabase.getInstance(context);
        QuestionClientData data = new QuestionClientData();
        // The order of these columns fixes the cursor indexes 0 to 10 used below.
        String[] columns = {"type", "title", "url", "max_score", "max_desc", "min_desc", "success_tip", "fail_tip", "max_show", "show_count", "show_timestamp"};
        SQLiteDatabase readableDatabase = helper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = readableDatabase.query("questionnaire", columns, "questionnaire_id=?", new String[]{id}, null, null, null);
            // Every matching row overwrites the same record, so only the last one counts; with no
            // row, the record keeps its default values.
            while (cursor != null && cursor.moveToNext()) {
                data.setType(cursor.getInt(0));
                data.setTitle(cursor.getString(1));
                data.setUrl(cursor.getString(2));
                data.setMaxScore(cursor.getInt(3));
                data.setMaxDesc(cursor.getString(4));
                data.setMinDesc(cursor.getString(5));
                data.setSuccessTip(cursor.getString(6));
                data.setFailTip(cursor.getString(7));
                data.setMxShow(cursor.getInt(8));
                data.setShowCount(cursor.getInt(9));
                data.setShowTimestamp(cursor.getLong(10));
            }
            Log.d("QuestionnaireDBHelper", "getQuestionnaireData, clientData: " + data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        int showCount = data.getShowCount();
        int max = data.getMaxShow();
        ApiPaths.ShowCallback resultCallback = this.callback;
        // For example, show_count 3 with max_show 3 stops here and reports false.
        if (showCount >= max) {
            resultCallback.onResult(false);
            Log.d("QuestionnaireClient", "showQuestionnaire show count is maxed");
            return;
        }
        long showTimestamp = data.getShowTimestamp();
        long currentTimeMillis = System.currentTimeMillis();
        // Already shown within the last day
        if (showTimestamp + 86400000L >= currentTimeMillis) {
            resultCallback.onResult(true);
            Log.d("QuestionnaireClient", "showQuestionnaire show time is expired");
            return;
        }
        data.getType();
        Message message = Message.obtain();
        // Removing any pending 1003 messages first leaves only this show request waiting on the
        // handler.
        messageEnvelope.handler.removeMessages(1003);
        message.what = 1003;
        // The id is set here because the query did not select that column.
        data.setQuestionnaireId(id);
        message.obj = data;
        messageEnvelope.handler.sendMessage(message);
        // The show time is written off this thread, using the same now value the check used.
        TaskExecutor.execute(new UpdateShowTimeTask(this, data, currentTimeMillis));
        // For example, show_count 1 with max_show 3 gives 2 <= 3, so the result is true.
        resultCallback.onResult(showCount + 1 <= data.getMaxShow());
        Log.d("QuestionnaireClient", "showQuestionnaire show success");
    }
}
