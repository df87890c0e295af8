/*
 * Declares a binder interface to a questionnaire service, with a hand-written client proxy. Each
 * proxy call writes the interface token and its arguments into a Parcel, runs a numbered
 * transaction on the remote binder, and rethrows any exception the service reported. Both parcels
 * are recycled in every case.
 */
package app.work;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.questionnaire.sdk.QuestionnaireData;
import com.questionnaire.sdk.dao.QuestionClientData;

import java.util.ArrayList;

public interface QuestionnaireService extends IInterface {
    ArrayList getQuestionnaires(String packageName) throws RemoteException;

    void uploadQuestionnaire(QuestionnaireData data) throws RemoteException;

    /** Told the questionnaires the service offers to this app. */
    interface ListCallback {
        void onLoaded(ArrayList<QuestionClientData> items);
    }

    abstract class Stub extends Binder implements QuestionnaireService {
        public static final int defaultFlag = 0;

        public static final class Proxy implements QuestionnaireService {
            /**
             * All calls go through this remote binder, so it must be set before any method is
             * used.
             */
            public IBinder remote;

            @Override
            public final ArrayList getQuestionnaires(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service enforces, or the service
                    // rejects the call.
                    data.writeInterfaceToken("com.questionnaire.sdk.IQuestionnaireService");
                    data.writeString(packageName);
                    // A failed transaction is not acted upon
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int flag = QuestionnaireService.Stub.defaultFlag;
                    }
                    // readException rethrows any exception the service wrote into the reply,
                    // before the result is read.
                    reply.readException();
                    // The reply is read as a typed list of QuestionnaireData, and a null-list
                    // marker yields null.
                    return reply.createTypedArrayList(QuestionnaireData.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void uploadQuestionnaire(QuestionnaireData questionnaireData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.questionnaire.sdk.IQuestionnaireService");
                    // The leading 1 marks a non-null parcelable, which is the usual AIDL layout
                    // the receiving side reads back.
                    data.writeInt(1);
                    questionnaireData.writeToParcel(data, 0);
                    // A failed transaction is not acted upon
                    if (!this.remote.transact(2, data, reply, 0)) {
                        int flag = QuestionnaireService.Stub.defaultFlag;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
