/*
 * Logs a failed SMS Retriever start at debug level with the exception's message. No retry or
 * user-facing message follows.
 */
package app.login.listener;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class SmsRetrieveFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(@NonNull Exception e) {
        StringBuilder sbCpy = new StringBuilder("startSmsRetriever onFailure ");
        sbCpy.append(e.getMessage());
        Log.d("com.palm.id.log", sbCpy.toString());
    }
}
