/*
 * Diagnostic helpers: one formats the current time and the other turns a Throwable into a
 * three-item list of code, message and details.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import io.flutter.plugins.sharedpreferences.SharedPreferencesError;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class DiagnosticUtils {
    /**
     * A null or empty pattern gives Date.toString(). Any other pattern goes through
     * SimpleDateFormat with the default locale, so "yyyyMMdd" yields the current date as eight
     * digits.
     */
    public static String formatDate(String pattern) {
        final Date date = new Date(System.currentTimeMillis());
        if (TextUtils.isEmpty(pattern)) {
            return date.toString();
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * A SharedPreferencesError supplies its own code and details. Any other Throwable yields its
     * simple class name, its toString() and a cause-plus-stack-trace string, so new
     * IllegalStateException("x") gives ["IllegalStateException", "java.lang.IllegalStateException:
     * x", "Cause: null, Stacktrace: ..."].
     */
    public static final List describeError(Throwable error) {
        List elements;
        if (error instanceof SharedPreferencesError) {
            SharedPreferencesError sharedPreferencesError = (SharedPreferencesError) error;
            elements = kotlin.collections.CollectionsKt.listOf(new Object[] {
                sharedPreferencesError.getCode(),
                error.getMessage(),
                sharedPreferencesError.getDetails()
            });
        } else {
            elements = kotlin.collections.CollectionsKt.listOf(new String[] {
                error.getClass().getSimpleName(),
                error.toString(),
                "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)
            });
        }
        return elements;
    }
}
