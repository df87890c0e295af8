// Stand-in for the palm-ID sign-in SDK's logger (not served): writes the SDK's messages to the
// Android log under the tag "PalmSdk".
package logging;

import android.util.Log;

public final class Logger3 {
    private final String tag;

    public Logger3(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void warn(String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
