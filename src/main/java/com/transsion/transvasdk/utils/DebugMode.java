/*
 * Holds process-wide debug switches that start at the build's DEBUG value and can be flipped
 * together at runtime, plus simple performance logging under the VASDK-perf tag. The start and end
 * timing methods share one static timestamp.
 */
package com.transsion.transvasdk.utils;

import android.util.Log;

import com.transsion.transvasdk.BuildConfig;

public class DebugMode {
    public static final String TAG = "vasdk-debugMode";
    public static final String PERF_TAG = "VASDK-perf";
    /**
     * Set by PerfTimestampStart and read by PerfTimestampEnd. Because the value is shared, a
     * second start before an end restarts the measurement, and an end with no earlier start
     * measures from 0.
     */
    private  static long  timestamp = 0;

    public static boolean DEBUG = BuildConfig.DEBUG;

    public static boolean DEBUG_ASR = BuildConfig.DEBUG;

    public static boolean DEBUG_TTS = BuildConfig.DEBUG;

    public static boolean DEBUG_VOICE_BOT = BuildConfig.DEBUG;

    public static boolean DEBUG_VAD = BuildConfig.DEBUG;

    public static boolean DEBUG_PERF = BuildConfig.DEBUG;

    public static boolean DEBUG_GO_TTS = BuildConfig.DEBUG;

    public static boolean DEBUG_TIME_STAMP = BuildConfig.DEBUG;

    public static boolean RESULT_SAVE_SWITCH = BuildConfig.DEBUG;


    /**
     * Sets every switch to the same value except DEBUG_TIME_STAMP, which keeps its build value.
     */
    public static void setDebugMode(boolean open_close) {
        DebugMode.DEBUG = open_close;

        DebugMode.DEBUG_ASR = open_close;
        DebugMode.DEBUG_TTS = open_close;
        DebugMode.DEBUG_VOICE_BOT = open_close;

        DebugMode.DEBUG_VAD = open_close;

        DebugMode.DEBUG_PERF = open_close;

        DebugMode.DEBUG_GO_TTS = open_close;
        DebugMode.RESULT_SAVE_SWITCH = open_close;
    }

    /**
     * Records the start time even when DEBUG_PERF is off, so a later end still measures correctly
     * if logging is turned on in between.
     */
    public static void PerfTimestampStart(String module){
        timestamp = System.currentTimeMillis();
        if (DEBUG_PERF) {
            if (null != module)
                Log.d(PERF_TAG,module +", timestamp:"+ System.currentTimeMillis());
            else
                Log.d(PERF_TAG,", unknown module, timestamp:"+ System.currentTimeMillis());
        }
    }

    /**
     * Elapsed time is the current time minus the last start; a start at 1,000 ms and an end at
     * 1,250 ms logs "spend:250ms".
     */
    public static void PerfTimestampEnd(String module){
        long spendime = System.currentTimeMillis()-timestamp;
        if (DEBUG_PERF) {
            if (null != module)
                Log.d(PERF_TAG,module +", timestamp:"+ System.currentTimeMillis()+", spend:"+spendime+"ms");
            else
                Log.d(PERF_TAG,", unknown module, timestamp:"+ System.currentTimeMillis()+", spend:"+spendime+"ms");
        }

    }

    /**
     * Logs the current time only; it neither reads nor moves the shared start timestamp.
     */
    public static void LogPerfTimestamp(String module){
        if (DebugMode.DEBUG_PERF) {
            if (null != module)
                Log.d(PERF_TAG,module +", timestamp:"+ System.currentTimeMillis());
            else
                Log.d(PERF_TAG,", unknown module, timestamp:"+ System.currentTimeMillis());
        }
    }
}
