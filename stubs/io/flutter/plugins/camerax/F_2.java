// Stand-in for the Flutter CameraX plug-in's (camera_android_camerax, a pub package, not served by
// Maven) Pigeon error wrapper, under the shortened name the tree calls it by: a thrown error goes
// back to Dart as its class name, text and cause with stack trace.
package io.flutter.plugins.camerax;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class F_2 {
    private F_2() {
    }

    public static List<Object> a(Throwable exception) {
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
