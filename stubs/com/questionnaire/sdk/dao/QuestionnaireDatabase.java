/*
 * Stand-in for the questionnaire SDK's local store (not served): one SQLite table "questionnaire"
 * of the questionnaires offered to this app, with their show limits, show count and last show time.
 */
package com.questionnaire.sdk.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class QuestionnaireDatabase extends SQLiteOpenHelper {
    private static QuestionnaireDatabase instance;

    private QuestionnaireDatabase(Context context) {
        super(context, "questionnaire.db", null, 1);
    }

    public static synchronized QuestionnaireDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new QuestionnaireDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE questionnaire (questionnaire_id TEXT PRIMARY KEY, type INTEGER,"
                + " title TEXT, url TEXT, max_score INTEGER, max_desc TEXT, min_desc TEXT,"
                + " success_tip TEXT, fail_tip TEXT, trigger_cond TEXT, max_show INTEGER DEFAULT 0,"
                + " show_count INTEGER DEFAULT 0, show_timestamp INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void updateShowCount(int showCount, String questionnaireId) {
        ContentValues values = new ContentValues();
        values.put("show_count", showCount);
        getWritableDatabase().update("questionnaire", values, "questionnaire_id=?", new String[]{questionnaireId});
    }

    public void deleteQuestionnaire(String questionnaireId) {
        getWritableDatabase().delete("questionnaire", "questionnaire_id=?", new String[]{questionnaireId});
    }
}
