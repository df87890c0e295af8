/*
 * Logs, at debug level, that the SMS retriever started successfully. The Void result carries no
 * data and is ignored, so success changes no state.
 */
package R;

import android.util.Log;


import com.google.android.gms.tasks.OnSuccessListener;

public final class SmsRetrieverSuccessListener implements OnSuccessListener<Void> {
  public static int retryCount;
  public static float retryDelay = 5.0F;

  public SmsRetrieverSuccessListener() {
    super();
  }

  @Override
  public void onSuccess(Void result) {
    Log.d("com.palm.id.log", "startSmsRetriever onSuccess");
  }
}
