/*
 * Adapts EventBus logging to Android's Log by mapping java.util.logging levels to Android
 * priorities and tagging every message "EventBus". It also acts as a Google Play services success
 * listener that writes one debug line.
 */
package eventbus.android;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

import protocol.Message;

public class AndroidEventBusLogger extends Message implements Logger, OnSuccessListener {
    /**
     * Uses Level.intValue thresholds: below 500 (FINER and lower) gives 2, below 800 (FINE,
     * CONFIG) gives 3, below 900 (INFO) gives 4, below 1000 (WARNING) gives 5, and anything else
     * gives 6. For example, INFO is 800 and maps to 4.
     */
    public static int toAndroidLogLevel(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            return intValue < 500 ? 2 : 3;
        }
        if (intValue < 900) {
            return 4;
        }
        return intValue < 1000 ? 5 : 6;
    }

    @Override // org.greenrobot.eventbus.Logger
    public void log(Level level, String str, Throwable th) {
        if (level != Level.OFF) {
            // The throwable's stack trace is appended after a newline in the same log entry.
            Log.println(toAndroidLogLevel(level), "EventBus", new StringBuilder().append(str).append("\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    @Override // org.greenrobot.eventbus.Logger
    public void log(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(toAndroidLogLevel(level), "EventBus", str);
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        Log.d("com.palm.id.log", "startSmsRetriever onSuccess");
    }
}
