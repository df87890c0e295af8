/*
 * Writes a list of questionnaires into the "questionnaire" table inside one SQLite transaction,
 * with one insert per list item and each row's values copied column by column from the item's
 * getters. The transaction is marked successful only after the whole loop has run, so an exception
 * thrown anywhere rolls back every row from this run.
 */
package app.work;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

import java.util.ArrayList;

/**
 * Stores the questionnaires the service offered in the client's table: the questionnaire branch of
 * BackgroundTask (kind 0), line for line; BackgroundTask's other branches need CameraX's shortened
 * classes and stay out. A row already stored keeps its show count and time (its insert fails).
 */
public final class SaveQuestionnairesTask implements Runnable {
    public final ApiPaths client;
    public final ArrayList<QuestionClientData> questionnaires;

    public SaveQuestionnairesTask(ApiPaths client, ArrayList<QuestionClientData> questionnaires) {
        this.client = client;
        this.questionnaires = questionnaires;
    }

    @Override
    public final void run() {
        // The database comes from the shared QuestionnaireDatabase instance, opened with the
        // client's context.
        SQLiteDatabase db = QuestionnaireDatabase.getInstance(client.context).getWritableDatabase();
        db.beginTransaction();
        try {
            for (QuestionClientData questionnaire : questionnaires) {
                ContentValues values = new ContentValues();
                values.put("questionnaire_id", questionnaire.getQuestionnaireId());
                values.put("type", questionnaire.getType());
                values.put("title", questionnaire.getTitle());
                values.put("url", questionnaire.getUrl());
                values.put("max_score", questionnaire.getMaxScore());
                values.put("max_desc", questionnaire.getMaxDesc());
                values.put("min_desc", questionnaire.getMinDesc());
                values.put("success_tip", questionnaire.getSuccessTip());
                values.put("fail_tip", questionnaire.getFailTip());
                values.put("trigger_cond", questionnaire.getTriggerCond());
                values.put("max_show", questionnaire.getMaxShow());
                values.put("show_count", questionnaire.getShowCount());
                values.put("show_timestamp", questionnaire.getShowTimestamp());
                // SQLiteDatabase.insert returns -1 instead of throwing on a constraint failure, so
                // such a row is skipped and the rest still commit; "max_show" is only the
                // nullColumnHack, used when values is empty.
                db.insert("questionnaire", "max_show", values);
            }
            // A null list throws in the for loop, is caught, and so is never marked; an empty list
            // commits an empty transaction.
            db.setTransactionSuccessful();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; otherwise it rolls
            // back.
            db.endTransaction();
        }
    }
}
