package bluetoothutils;

import android.util.Log;

/**
 * Logs a caught error with its stack trace.
 */
public final class BluetoothLog {
    public static void e(Throwable error) {
        Log.e("BluetoothUtils", Log.getStackTraceString(error));
    }
}
