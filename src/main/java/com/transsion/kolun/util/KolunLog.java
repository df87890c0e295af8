/*
 * Wraps android.util.Log so every level shortcut (d, e, i, v, w) ends in one private invoke
 * method, which applies a shared level threshold, rewrites the tag and appends a filtered stack
 * trace. Overloads without a debug flag pass true, and the flagged overloads return 0 without
 * logging when it is false. setDebugLevel changes the static threshold and tag mode for all
 * callers at once. In a system process lines go through the hidden println_native to the system
 * buffer; elsewhere they go through Log.println.
 */
package com.transsion.kolun.util;

import android.os.DeadSystemException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.UnknownHostException;

public final class KolunLog {

    public static final int D = Log.DEBUG;
    public static final int E = Log.ERROR;
    public static final int I = Log.INFO;
    public static final int V = Log.VERBOSE;
    public static final int W = Log.WARN;
    /**
     * Log buffer ids for println_native; invoke only ever passes LOG_ID_SYSTEM.
     */
    public static final int LOG_ID_MAIN = 0;
    public static final int LOG_ID_RADIO = 1;
    public static final int LOG_ID_EVENTS = 2;
    public static final int LOG_ID_SYSTEM = 3;
    public static final int LOG_ID_CRASH = 4;
    /**
     * Default threshold: invoke drops any priority at or below it, and since Log.VERBOSE is 2,
     * every level passes by default.
     */
    public static final int LOG_LEVEL_MIN = 1;

    private static final boolean sIsSystem = AndroidHiddenApi.ActivityThreadProxy.isSystem();
    /**
     * Set once in the static block; stays null outside system processes or when the lookup fails,
     * which sends invoke to Log.println.
     */
    private static final Method sPrintlnNativeMethod;
    private static String TAG = "Kolun";
    /**
     * When true, every line uses the tag Kolun and the caller's tag moves into the message.
     */
    private static boolean sUseCommonTag = false;
    private static int sLogLevel = LOG_LEVEL_MIN;

    static {
        Method printlnNative = null;
        if (sIsSystem) {
            try {
                Class<?> cls = Class.forName("android.util.Log");
                printlnNative = cls.getDeclaredMethod("println_native",
                        Integer.TYPE, Integer.TYPE, String.class, String.class);
                printlnNative.setAccessible(true);
            } catch (NoSuchMethodException | ClassNotFoundException ignored) {
            }
        }
        sPrintlnNativeMethod = printlnNative;
    }

    public static int d(String tag, String msg) {
        return d(true, tag, msg);
    }

    public static int e(String tag, String msg) {
        return e(true, tag, msg, null);
    }

    public static int i(String tag, String msg) {
        return i(true, tag, msg);
    }

    public static void setDebugLevel(int level, boolean useCommonTag) {
        sLogLevel = level;
        sUseCommonTag = useCommonTag;
    }

    public static int v(String tag, String msg) {
        return v(true, tag, msg);
    }

    public static int w(String tag, String msg) {
        return w(true, tag, msg);
    }

    public static int d(String tag, String msg, Throwable e) {
        return d(true, tag, msg, e);
    }

    public static int e(String tag, String msg, Throwable e) {
        return e(true, tag, msg, e);
    }

    public static int i(String tag, String msg, Throwable e) {
        return i(true, tag, msg, e);
    }

    public static int v(String tag, String msg, Throwable e) {
        return v(true, tag, msg, e);
    }

    public static int w(String tag, String msg, Throwable e) {
        return w(true, tag, msg, e);
    }

    public static int d(boolean debug, String tag, String msg) {
        return d(debug, tag, msg, null);
    }

    public static int e(boolean debug, String tag, String msg) {
        return e(debug, tag, msg, null);
    }

    public static int i(boolean debug, String tag, String msg) {
        return i(debug, tag, msg, null);
    }

    public static void setDebugLevel(int level) {
        setDebugLevel(level, false);
    }

    public static int v(boolean debug, String tag, String msg) {
        return v(debug, tag, msg, null);
    }

    public static int w(String tag, Throwable e) {
        return w(true, tag, "", e);
    }

    public static int d(boolean debug, String tag, String msg, Throwable e) {
        return debug ? invoke(D, tag, msg, e) : 0;
    }

    public static int e(boolean debug, String tag, String msg, Throwable e) {
        return debug ? invoke(E, tag, msg, e) : 0;
    }

    public static int i(boolean debug, String tag, String msg, Throwable e) {
        return debug ? invoke(I, tag, msg, e) : 0;
    }

    public static int v(boolean debug, String tag, String msg, Throwable e) {
        return debug ? invoke(V, tag, msg, e) : 0;
    }

    public static int w(boolean debug, String tag, String msg) {
        return w(debug, tag, msg, null);
    }

    public static int w(boolean debug, String tag, String msg, Throwable e) {
        return debug ? invoke(W, tag, msg, e) : 0;
    }

    public static int w(boolean debug, String tag, Throwable e) {
        return w(debug, tag, "", e);
    }

    /**
     * Walks the whole cause chain before formatting: an UnknownHostException yields an empty
     * string and a DeadSystemException yields a fixed message, whichever comes first. Only when
     * neither appears is the outermost throwable's full trace printed.
     */
    private static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable t = tr;
        while (t != null) {
            if (!(t instanceof UnknownHostException)) {
                if (t instanceof DeadSystemException) {
                    return "SystemServer is Crash";
                }
                t = t.getCause();
            } else {
                return "";
            }
        }
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private static int invoke(int type, String tag, String msg, Throwable throwable) {
        String newTag;
        String msg2;
        // Example: after setDebugLevel(3), V (2) and D (3) return 0 unlogged, while I (4), W (5)
        // and E (6) are written.
        if (type <= sLogLevel) {
            return 0;
        }
        // With tag "Foo" and message "hi", common mode writes tag Kolun and message Foo:hi;
        // otherwise it writes tag Kolun.Foo and message hi. The "" + turns a null message into the
        // text null.
        if (sUseCommonTag) {
            newTag = TAG;
            msg2 = tag + ":" + msg;
        } else {
            newTag = TAG + "." + tag;
            msg2 = "" + msg;
        }
        if (throwable != null) {
            msg2 = msg2 + '\n' + getStackTraceString(throwable);
        }
        Method method = sPrintlnNativeMethod;
        if (method == null) {
            return Log.println(type, newTag, msg2);
        }
        try {
            // A failed reflective call prints its trace to stderr and returns 0.
            return ((Integer) method.invoke(null, LOG_ID_SYSTEM, type, newTag, msg2)).intValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
