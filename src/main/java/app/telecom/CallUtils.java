/*
 * Static helper that asks the given TelecomManager to end the current call.
 */
package app.telecom;

import android.telecom.TelecomManager;

public final class CallUtils {

    public static void endCall(TelecomManager telecomManager) {
        telecomManager.endCall();
    }
}
