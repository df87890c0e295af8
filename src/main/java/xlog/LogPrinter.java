/*
 * Chooses once, at class load, where log text goes: System.out on a plain JVM, or android.util.Log
 * when Android classes are present. The shared instance also supplies per-type converters, the
 * line separator and the already-initialised warning. Only the Android printer has converters, one
 * for Bundle and one for Intent. SystemCompat reads its separator from this instance.
 */
package xlog;

import bundleformat.BundleConverter;
import converter.IntentConverter;
import converter.LogConverter;
import markers.AnnotationMarker;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LogPrinter {

    public static final LogPrinter instance;

    // Use the Android implementation when android.os.Build is available
    static {
        LogPrinter logPrinter;
        try {
            // Only probes for the class; a ClassNotFoundException means a plain JVM, so the base
            // printer is used.
            Class.forName("android.os.Build");
            logPrinter = new AndroidLogPrinter();
        } catch (ClassNotFoundException e) {
            logPrinter = new LogPrinter();
        }

        instance = logPrinter;
    }

    public Map<Class<?>, LogConverter<?>> getHandlers() {
        // Returns an empty map, so no type has a converter on a plain JVM.
        return Collections.emptyMap();
    }

    public void print(String message) {
        System.out.println(message);
    }

    /**
     * Prints one log line; the printers that XLog is set up with (file, console, group) replace
     * this, the platform prints the bare message.
     */
    public void println(int level, String tag, String msg) {
        print(msg);
    }

    @AnnotationMarker
    public String getLineSeparator() {
        return System.lineSeparator();
    }

    public void warnAlreadyInitialized() {
        System.out.println("XLog is already initialized, do not initialize again");
    }

    public static final class AndroidLogPrinter extends LogPrinter {

        public static final Map<java.lang.Class<?>, LogConverter<?>> handlers;

        static {
            // The map is wrapped as unmodifiable, so callers of getHandlers cannot add or remove
            // the converters that every caller shares.
            final Map<Class<?>, LogConverter<?>> map = new HashMap<Class<?>, LogConverter<?>>();
            map.put(Bundle.class, new BundleConverter());
            map.put(Intent.class, new IntentConverter());
            handlers = Collections.unmodifiableMap(map);
        }

        @java.lang.Override
        public final Map<java.lang.Class<?>, LogConverter<?>> getHandlers() {
            return handlers;
        }

        @java.lang.Override
        public final void print(java.lang.String message) {
            // Every message is logged at error level under the tag XLog, whatever level the caller
            // passed to println.
            android.util.Log.e("XLog", message);
        }

        @java.lang.Override
        public final java.lang.String getLineSeparator() {
            return java.lang.System.lineSeparator();
        }

        @java.lang.Override
        public final void warnAlreadyInitialized() {
            android.util.Log.w("XLog", "XLog is already initialized, do not initialize again");
        }
    }
}
