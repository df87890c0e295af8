/*
 * Stand-in for the questionnaire app's service (package com.idea.questionnaire, which this host
 * does not have): the remote end of "com.questionnaire.sdk.IQuestionnaireService" that the app's
 * client binds. It keeps the questionnaires published for each app package, answers transaction 1
 * (the list for a package) and keeps what transaction 2 uploads.
 */
package com.questionnaire.sdk;

import android.os.Binder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class QuestionnaireServiceStandIn extends Binder {
    public static final String DESCRIPTOR = "com.questionnaire.sdk.IQuestionnaireService";

    private final Map<String, ArrayList<QuestionnaireData>> published = new HashMap<>();
    public final List<QuestionnaireData> uploaded = new ArrayList<>();

    /** Offers a questionnaire to the app of the given package. */
    public synchronized void publish(String packageName, QuestionnaireData data) {
        published.computeIfAbsent(packageName, k -> new ArrayList<>()).add(data);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        synchronized (this) {
            switch (code) {
                case 1:
                    String packageName = data.readString();
                    reply.writeNoException();
                    reply.writeTypedList(published.getOrDefault(packageName, new ArrayList<>()));
                    return true;
                case 2:
                    QuestionnaireData uploadedData = data.readInt() != 0 ? QuestionnaireData.CREATOR.createFromParcel(data) : null;
                    uploaded.add(uploadedData);
                    reply.writeNoException();
                    return true;
                default:
                    return false;
            }
        }
    }
}
