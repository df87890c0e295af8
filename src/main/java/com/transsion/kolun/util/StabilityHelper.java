/*
 * Starts HandlerThreads whose crashes are logged instead of passed on. Each thread name goes into
 * a shared static ignore list, and the first registration wraps the runtime's Thread
 * uncaught-exception pre-handler through reflection. The wrapper looks up the crashing thread's
 * name under the list's lock: listed threads are only logged as a warning, and other threads go to
 * the original pre-handler.
 */
package com.transsion.kolun.util;

import android.os.HandlerThread;

import com.transsion.kolun.KolunBuild;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StabilityHelper {
    private static final String TAG = "StabilityHelper";
    private static final Thread.UncaughtExceptionHandler sDefaultExceptionHandler = new ThreadCrashHandler();
    private static boolean sHasHookUncaughtExceptionPreHandler = false;
    private static List<String> sIgnoreThreadList = new ArrayList<>();
    private Object sOriginUncaughtExceptionPreHandler = null;

    public static HandlerThread startNewHandleThread(String threadName) {
        return startNewHandleThread(threadName, 5, null);
    }

    public static HandlerThread startNewHandleThread(String threadName, int priority) {
        return startNewHandleThread(threadName, priority, null);
    }

    /**
     * The name is registered before start. An explicit handler wins; debuggable builds otherwise
     * leave the thread's handler unset.
     */
    public static HandlerThread startNewHandleThread(String threadName, int priority, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        HandlerThread handlerThread = new HandlerThread(threadName, priority);
        addIgnoreThread(threadName);
        if (uncaughtExceptionHandler != null) {
            handlerThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        } else if (!KolunBuild.IS_DEBUGGABLE) {
            handlerThread.setUncaughtExceptionHandler(sDefaultExceptionHandler);
        }
        handlerThread.start();
        return handlerThread;
    }

    public static void reportUncaughtException(Thread t, Throwable e) {
        logUncaughtException(t, e);
    }

    /**
     * Duplicate names are ignored; each new name retries the hook, which does nothing once it has
     * succeeded.
     */
    public static void addIgnoreThread(String func) {
        synchronized (sIgnoreThreadList) {
            if (!sIgnoreThreadList.contains(func)) {
                sIgnoreThreadList.add(func);
                hookThreadUncaughtExceptionPreHandler();
            }
        }
    }

    /**
     * The flag is set only after a successful swap, so a failed lookup, or a pre-handler that is
     * null, already wrapped or not a handler, allows a later retry.
     */
    private static void hookThreadUncaughtExceptionPreHandler() {
        if (sHasHookUncaughtExceptionPreHandler) {
            return;
        }
        try {
            Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
            method.setAccessible(true);
            Object uncaughtExceptionPreHandler = method.invoke(null, new Object[0]);
            if (uncaughtExceptionPreHandler != null && !(uncaughtExceptionPreHandler instanceof UncaughtExceptionPreHandler) && (uncaughtExceptionPreHandler instanceof Thread.UncaughtExceptionHandler)) {
                Method method2 = Thread.class.getDeclaredMethod("setUncaughtExceptionPreHandler", Thread.UncaughtExceptionHandler.class);
                method2.setAccessible(true);
                method2.invoke(null, new UncaughtExceptionPreHandler((Thread.UncaughtExceptionHandler) uncaughtExceptionPreHandler));
                sHasHookUncaughtExceptionPreHandler = true;
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e2) {
            KolunLog.w(TAG, "Failed to hookThreadUncaughtExceptionPreHandler", e2);
        }
    }

    /**
     * Logs only the thread; the throwable is not included.
     */
    private static void logUncaughtException(Thread t, Throwable e) {
        KolunLog.e(TAG, "catch exception from " + t);
    }

    /**
     * Does not unhook; that thread's crashes reach the original pre-handler again.
     */
    public static void removeIgnoreThread(String func) {
        synchronized (sIgnoreThreadList) {
            if (sIgnoreThreadList.contains(func)) {
                sIgnoreThreadList.remove(func);
            }
        }
    }

    public static class UncaughtExceptionPreHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler mUncaughtExceptionPreHandler;

        public UncaughtExceptionPreHandler(Thread.UncaughtExceptionHandler preHandler) {
            this.mUncaughtExceptionPreHandler = preHandler;
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // Example: a crash in "worker", started by startNewHandleThread("worker"), is logged
            // and stops here; other threads reach the wrapped pre-handler, whose Error or
            // RuntimeException is swallowed.
            if (t != null) {
                synchronized (StabilityHelper.sIgnoreThreadList) {
                    if (StabilityHelper.sIgnoreThreadList.contains(t.getName())) {
                        KolunLog.w(StabilityHelper.TAG, "uncaughtException in " + t, e);
                        return;
                    }
                }
            }
            try {
                this.mUncaughtExceptionPreHandler.uncaughtException(t, e);
            } catch (Error | RuntimeException e2) {
                // failures of the original pre-handler are ignored
            }
        }
    }
}
