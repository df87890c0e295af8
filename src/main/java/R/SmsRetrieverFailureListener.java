/*
 * Logs, at debug level under the "com.palm.id.log" tag, a failed SMS retriever start with the
 * exception's message. No retry or user-visible error follows.
 */
package R;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class SmsRetrieverFailureListener implements OnFailureListener {
  public SmsRetrieverFailureListener() {
    super();
  }

  @Override
  public final void onFailure(@NonNull Exception e) {
    Exception exception = e;
    StringBuilder sb = new StringBuilder("startSmsRetriever onFailure ");
    sb.append(exception.getMessage());
    // If getMessage returns null, StringBuilder appends the four characters "null".
    Log.d("com.palm.id.log", sb.toString());
  }
}
