/*
 * Schedules a function to run once on an Android Handler after a fixed or time-derived delay. A
 * FutureTask holds a FutureFunction and its arguments. run posts a runnable that calls the
 * function, logs any exception, and then clears the arguments and the handler. The nested abstract
 * classes adapt the varargs invoke to typed apply methods taking zero to five parameters. vRan and
 * randomRun pick a delay within a range and pass it to run, and cancel removes the posted runnable
 * while it is still pending.
 */
package com.transsion.kolun.util;

import android.os.Handler;

public class FutureTask {
    public static final String TAG = "FutureTask";

    public interface FutureFunction {
        void invoke(Object... args);
    }

    /**
     * Ignores any arguments and calls apply().
     */
    public static abstract class EmptyParameter0Function implements FutureFunction {
        @Override
        public void invoke(Object... args) {
            apply();
        }

        public abstract void apply();
    }

    public static abstract class OneParameterFunction<T> implements FutureFunction {
        @SuppressWarnings("unchecked")
        @Override
        public void invoke(Object... args) {
            // A null array becomes a null value. Otherwise only the first element is used and any
            // extra ones are ignored.
            if (null == args) {
                apply(null);
            } else {
                apply((T) args[0]);
            }
        }

        public abstract void apply(T value);
    }

    public static abstract class TwoParameterFunction<T1, T2> implements FutureFunction {
        @SuppressWarnings("unchecked")
        @Override
        public void invoke(Object... args) {
            if (null == args) {
                apply(null, null);
            } else if (args.length < 2) {
                throw new IllegalArgumentException("need 2 parameters");
            } else {
                apply((T1) args[0], (T2) args[1]);
            }
        }

        public abstract void apply(T1 value1, T2 value2);
    }

    public static abstract class ThreeParameterFunction<T1, T2, T3> implements FutureFunction {
        @SuppressWarnings("unchecked")
        @Override
        public void invoke(Object... args) {
            if (null == args) {
                apply(null, null, null);
            } else if (args.length < 3) {
                throw new IllegalArgumentException("need 3 parameters");
            } else {
                apply((T1) args[0], (T2) args[1], (T3) args[2]);
            }
        }

        public abstract void apply(T1 value1, T2 value2, T3 value3);
    }

    public static abstract class FourParameterFunction<T1, T2, T3, T4> implements FutureFunction {
        @SuppressWarnings("unchecked")
        @Override
        public void invoke(Object... args) {
            if (null == args) {
                apply(null, null, null, null);
            } else if (args.length < 4) {
                throw new IllegalArgumentException("need 4 parameters");
            } else {
                apply((T1) args[0], (T2) args[1], (T3) args[2], (T4) args[3]);
            }
        }

        public abstract void apply(T1 value1, T2 value2, T3 value3, T4 value4);
    }

    public static abstract class FiveParameterFunction<T1, T2, T3, T4, T5>
            implements FutureFunction {
        @SuppressWarnings("unchecked")
        @Override
        public void invoke(Object... args) {
            if (null == args) {
                apply(null, null, null, null, null);
            } else if (args.length < 5) {
                throw new IllegalArgumentException("need 5 parameters");
            } else {
                apply((T1) args[0], (T2) args[1], (T3) args[2], (T4) args[3], (T5) args[4]);
            }
        }

        public abstract void apply(T1 value1, T2 value2, T3 value3, T4 value4, T5 value5);
    }

    /**
     * mRunnable is created once, so cancel can find and remove the same object that run posted.
     */
    private final FutureFunction mFunction;
    private final Runnable mRunnable;
    /**
     * mHandler holds the handler of the latest run call; both it and mParamArray are cleared after
     * the function runs.
     */
    private Handler mHandler;
    private Object[] mParamArray;

    public FutureTask(FutureFunction func, Object... args) {
        mParamArray = args;
        mFunction = func;
        mRunnable = this::runFunction;
    }

    /**
     * Catching Exception keeps a failing function from propagating into the Handler's looper. The
     * finally block releases the arguments and the handler whether or not the call succeeded.
     */
    private void runFunction() {
        try {
            mFunction.invoke(mParamArray);
        } catch (Exception e) {
            KolunLog.w(TAG, "Exception ", e);
        } finally {
            recycle();
        }
    }

    /** Runs the task's function now (the accessor its posted runnable calls). */
    public static void runTask(FutureTask task) {
        // Runs on the calling thread and also recycles, so a run already posted will later call
        // the function with null arguments, and cancel can no longer reach it.
        task.runFunction();
    }

    private void recycle() {
        mParamArray = null;
        mHandler = null;
    }

    public void cancel() {
        // Before any run, or after the function has run and recycle cleared mHandler, cancel does
        // nothing.
        if (null != mHandler) {
            if (mHandler.hasCallbacks(mRunnable)) {
                KolunLog.d(TAG, "cancel " + mFunction + " in " + mHandler);
                mHandler.removeCallbacks(mRunnable);
            }
        }
    }

    /**
     * @param h 执行的Handler，如果传null，就用当前线程的Looper新建Handler
     * @param mSecondsAfter 距离执行的间隔，ms
     */
    public void run(Handler h, int mSecondsAfter) {
        // Each call replaces mHandler, so cancel reaches only the handler of the latest call. new
        // Handler() binds to the calling thread's Looper and fails on a thread that has none.
        if (null != h) {
            mHandler = h;
        } else {
            mHandler = new Handler();
        }
        KolunLog.d(TAG, "Run " + mFunction + " in " + mHandler + " after " + mSecondsAfter
                + "ms");
        // Posting the same runnable twice runs it twice; the second run gets null arguments
        // because the first one cleared them.
        mHandler.postDelayed(mRunnable, mSecondsAfter);
    }

    /**
     * Builds and schedules a new task on each call; no reference is returned, so these tasks
     * cannot be cancelled.
     */
    public static void randomRun(Handler h, int min, int max, FutureFunction func,
                                 Object... args) {
        FutureTask mFutureTask = new FutureTask(func, args);
        mFutureTask.vRan(h, min, max);
    }

    public static void randomRun(Handler h, int min, int max, int target, FutureFunction func,
                                 Object... args) {
        FutureTask mFutureTask = new FutureTask(func, args);
        mFutureTask.vRan(h, min, max, target);
    }

    /**
     * Uses a delay from 0 to max in 1 ms steps.
     */
    public void vRan(Handler h, int max) {
        vRan(h, 0, max, 1);
    }

    public void vRan(Handler h, int min, int max) {
        vRan(h, min, max, 1);
    }

    /**
     * 在[min, max]内按target步长随机选取延时后执行
     */
    public void vRan(Handler h, int min, int max, int target) {
        // Negative bounds are raised to 0 and a step below 1 becomes 1; if min exceeds max, both
        // become max.
        min = (min < 0) ? 0 : min;
        max = (max < 0) ? 0 : max;
        target = (target < 1) ? 1 : target;
        if (min > max) {
            min = max;
        }

        int delay = 0;
        if (min == max) {
            delay = min;
        } else {
            // Example: min 100, max 500 and target 50 give range 8, and the current time modulo 9
            // picks a step; a remainder of 5 gives 100 + 5 * 50 = 350. A target wider than the
            // span, such as 0 to 30 with 50, gives range 0 and a delay of min.
            int range = (max - min) / target;
            // The step comes from System.currentTimeMillis, not a random generator, so calls in
            // the same millisecond get the same delay.
            delay = min + ((int) (System.currentTimeMillis() % (range + 1))) * target;
            delay = (delay > max) ? max : delay;
        }

        run(h, delay);
    }

    public static void randomRun(Handler h, int max, FutureFunction func, Object... args) {
        FutureTask mFutureTask = new FutureTask(func, args);
        mFutureTask.vRan(h, max);
    }

}
