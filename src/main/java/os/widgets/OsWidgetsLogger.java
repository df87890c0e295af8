/*
 * Routes messages to the Android log under one fixed tag, each level gated by isLoggable, with the
 * text built by buildLogMessage. It also converts surface rotation codes to degrees and combines
 * two rotations into a relative rotation. As an EventHandler, it reports a cleanup event carrying
 * its string payload to an analytics tracker.
 */
package os.widgets;

import app.callback.EventHandler;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.camera.core.Logger;
import androidx.core.os.BundleKt;

import com.transsion.ga.AthenaTracker;
import com.transsion.ga.anateh;

import kotlin.Pair;

public final class OsWidgetsLogger implements EventHandler {
    /**
     * Always starts with a fixed prefix and a space. Tag "A" and message "B" give prefix plus
     * "A_B", a null tag gives prefix plus "B", and both null give the prefix alone.
     */
    public static String buildLogMessage(String tag, String message) {
        // The capacity of 80 is only an initial size, and the builder grows for longer messages.
        StringBuilder sb = new StringBuilder(80);
        sb.append("16.1.0.9-alpha24 ");
        if (tag != null) {
            sb.append(tag);
        }
        if (tag != null && message != null) {
            sb.append("_");
            sb.append(message);
        } else if (message != null) {
            sb.append(message);
        }
        return sb.toString();
    }

    /**
     * For opposite facing, source 90 and dest 270 give (90-270+360)%360 = 180. Otherwise they give
     * (90+270)%360 = 0. The result lands in 0..359 only when both inputs are in 0..359.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees, boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = ((sourceRotationDegrees - destRotationDegrees) + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }
        // The message is built only when verbose logging is enabled for this tag, so there is no
        // string work otherwise.
        if (Logger.isVerboseEnabled("CameraOrientationUtil")) {
            Logger.d("CameraOrientationUtil", new StringBuilder("getRelativeImageRotation: destRotationDegrees=").append(destRotationDegrees).append(", sourceRotationDegrees=").append(sourceRotationDegrees).append(", isOppositeFacing=").append(isOppositeFacing).append(", result=").append(result).toString());
        }
        return result;
    }

    // Debug and engineering builds always log.
    public static boolean isLoggable(int level) {
        String type = Build.TYPE;
        // On other builds the result depends on the per-tag check for "os_widgets", where level is
        // an android.util.Log priority such as 3 for DEBUG or 6 for ERROR.
        return "userdebug".equals(type) || "eng".equals(type) || Log.isLoggable("os_widgets", level);
    }

    /**
     * Maps rotation codes 0 to 3 to degrees, for example 2 becomes 180. Any other value throws
     * instead of guessing an angle.
     */
    public static int surfaceRotationToDegrees(int rotation) {
        if (rotation == 0) return 0;
        if (rotation == 1) return 90;
        if (rotation == 2) return 180;
        if (rotation == 3) return 270;
        throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
    }

    @Override
    public void onCleanup(Object event) {
        // Casts the event to String, so any other payload type throws ClassCastException, and
        // stores it under the key "v".
        Bundle bundle = BundleKt.bundleOf(new Pair<>("v", (String) event));
        anateh analyticsEvent = new anateh("cleanupEvents_oom", bundle);
        // Sends the named event through the tracker's shared instance.
        AthenaTracker.instance.report(analyticsEvent);
    }

    public static void logDebug(String tag, String message) {
        // Level 3 is the DEBUG priority.
        if (isLoggable(3)) {
            Log.d("os_widgets", buildLogMessage(tag, message), null);
        }
    }

    public static void logError(Exception e, String tag, String message) {
        // Level 6 is ERROR, and passing the exception lets the log include its stack trace.
        if (isLoggable(6)) {
            Log.e("os_widgets", buildLogMessage(tag, message), e);
        }
    }

    public static void logInfo(String tag, String message) {
        // Level 4 is the INFO priority.
        if (isLoggable(4)) {
            Log.i("os_widgets", buildLogMessage(tag, message), null);
        }
    }

    public static void logVerbose(String tag, String message) {
        // Level 2 is VERBOSE, the lowest priority gate used here.
        if (isLoggable(2)) {
            Log.v("os_widgets", buildLogMessage(tag, message), null);
        }
    }

    public static void logWarning(String tag, String message) {
        // Level 5 is the WARN priority.
        if (isLoggable(5)) {
            Log.w("os_widgets", buildLogMessage(tag, message), null);
        }
    }
}
