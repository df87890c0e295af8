/*
 * Turns a throwable into a three-element list: code, message and details for a FlutterError,
 * otherwise class name, text and stack trace.
 */
package app.errors;

import android.util.Log;

import com.drarorix.navigate.FlutterError;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ThrowableInfo {

    public static final List toErrorList(Throwable th) {
        if (th instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) th;
            return CollectionsKt.listOf(new Object[]{flutterError.getCode(), th.getMessage(), flutterError.getDetails()});
        }
        // The third element joins the cause, printed as "null" when absent, with the full stack
        // trace.
        return CollectionsKt.listOf(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
    }
}
