/*
 * Measures received traffic as a rate in KB per second. getNetSpeedValue and the timer-driven
 * showNetSpeed both divide the change in the received total by the time since the previous
 * reading, then move that shared baseline forward. Each call therefore covers only the span since
 * the last call of either one. init resets the baseline and starts the timer, and readings are
 * logged only after startShowNetSpeed and while debug mode is on.
 */
package com.transsion.transvasdk.utils;

import android.net.TrafficStats;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class NetworkUtils {

    private static final String TAG = "VASDK" + "-NetworkUtils";

    private static int sUid;
    private static Timer sTimer;
    private static long lastTotalRxBytes = 0;
    private static long lastTimeStamp = 0;
    private static boolean enabled = false;

    public static void deInit() {
        if (sTimer != null) {
            sTimer.cancel();
            sTimer = null;
        }
    }

    public synchronized static String getNetSpeedValue() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimStamp = System.currentTimeMillis();
        long timeInterval = nowTimStamp - lastTimeStamp;
        if (timeInterval <= 0) {
            // A zero or negative interval, as with two calls in the same millisecond, would divide
            // by zero, so a fixed value is returned instead.
            return "0.1 kb/s";
        }

        long netSpeed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (timeInterval);
        // One truncated decimal digit: 150 KB over 4000 ms gives 150000 / 4000 = 37 and (150000 %
        // 4000) * 10 / 4000 = 5, so "37.5 kb/s".
        long netSpeedLeft = (nowTotalRxBytes - lastTotalRxBytes) * 1000 % (timeInterval) * 10
            / (timeInterval);

        lastTimeStamp = nowTimStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        return netSpeed + "." + netSpeedLeft + " kb/s";
    }

    private static long getTotalRxBytes() {
        // Returns 0 when per-uid stats are unsupported; otherwise the device-wide received byte
        // total divided by 1024, in whole KB.
        return TrafficStats.getUidRxBytes(sUid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats
            .getTotalRxBytes() / 1024);
    }

    public static void init(int uid) {
        // init turns logging off, so startShowNetSpeed must be called again after it.
        stopShowNetSpeed();
        deInit();
        sUid = uid;
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();

        sTimer = new Timer();
        // First run after 1 second, then every 5 seconds on the timer's own thread.
        sTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (enabled) {
                    showNetSpeed();
                }
            }
        }, 1000, 5000);
    }

    private synchronized static void showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimStamp = System.currentTimeMillis();
        long timeInterval = nowTimStamp - lastTimeStamp;
        if (timeInterval <= 0) {
            return;
        }

        long netSpeed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / (timeInterval);
        long netSpeedLeft = (nowTotalRxBytes - lastTotalRxBytes) * 1000 % (timeInterval) * 10
            / (timeInterval);

        lastTimeStamp = nowTimStamp;
        lastTotalRxBytes = nowTotalRxBytes;

        if (DebugMode.DEBUG) {
            Log.d(TAG, "network speed=" + netSpeed + "." + netSpeedLeft + "kb/s");
        }
    }

    public static void startShowNetSpeed() {
        enabled = true;
    }

    public static void stopShowNetSpeed() {
        enabled = false;
    }
}
