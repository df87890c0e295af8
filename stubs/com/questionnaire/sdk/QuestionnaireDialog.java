/*
 * Stand-in for the questionnaire SDK's dialog (not served): only its holder, which keeps the
 * context the dialog was made with; nothing in the tree makes one.
 */
package com.questionnaire.sdk;

import android.content.Context;

public class QuestionnaireDialog {
    public final Holder holder;

    public QuestionnaireDialog(Context context) {
        holder = new Holder(context);
    }

    public static final class Holder {
        public final Context context;

        public Holder(Context context) {
            this.context = context;
        }
    }
}
