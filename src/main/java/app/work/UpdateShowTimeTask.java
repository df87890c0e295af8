/*
 * Writes a given time into the show_timestamp column of one questionnaire's stored row, using the
 * database reached through the owning ShowQuestionnaireTask's ApiPaths context.
 */
package app.work;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.questionnaire.sdk.dao.QuestionClientData;
import com.questionnaire.sdk.dao.QuestionnaireDatabase;

public final class UpdateShowTimeTask implements Runnable {
    public final ShowQuestionnaireTask owner;
    public final QuestionClientData clientData;
    public final long timestamp;

    public UpdateShowTimeTask(ShowQuestionnaireTask owner, QuestionClientData questionClientData, long timestamp) {
        this.owner = owner;
        this.clientData = questionClientData;
        // This is the time ShowQuestionnaireTask checked against, so the stored value matches that
        // decision.
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long time = this.timestamp;
        Context context = this.owner.service.context;
        SQLiteOpenHelper helper = QuestionnaireDatabase.getInstance(context);
        // The id was set on the record just before this task was scheduled.
        String[] whereArgs = {this.clientData.getQuestionnaireId()};
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put("show_timestamp", Long.valueOf(time));
            // Only that row's timestamp changes. If the write fails, the error is printed and the
            // old value stays, so the one-day check does not see this show.
            writableDatabase.update("questionnaire", values, "questionnaire_id=?", whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
