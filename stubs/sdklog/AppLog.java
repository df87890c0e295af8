/*
 * Stand-in for the palm-ID sign-in SDK's log and device helper (not served): AppLog.logger writes
 * the SDK's messages to the Android log under the tag "PalmSdk"; the helpers find the phone's
 * account app (and whether its major version, 15 on, answers silent sign-ins), the process name and
 * whether a network is up.
 */
package sdklog;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.List;

import logging.Logger3;

public final class AppLog {
    public static final Logger3 logger = new Logger3("PalmSdk");

    /** The phone's account apps, the current one first. */
    private static final String[] ACCOUNT_APPS = {"tech.palm.id", "com.rlk.mi"};

    private AppLog() {
    }

    /** A fresh random "state" value for one authorization request. */
    public static String randomState() {
        return java.util.UUID.randomUUID().toString();
    }

    /**
     * An intent aimed at the installed account app's package; null when none is installed (or,
     * with enabledOnly, none is enabled).
     */
    public static Intent getAccountAppIntent(Context context, boolean enabledOnly) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : ACCOUNT_APPS) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                if (!enabledOnly || info.enabled) {
                    return new Intent().setPackage(pkg);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed: try the next one
            }
        }
        return null;
    }

    /** A fresh id for a sign-in request handed to the account app. */
    public static String getAuthRequest() {
        return randomState();
    }

    public static boolean isPalmAppInstalled(Context context) {
        try {
            context.getPackageManager().getApplicationInfo(ACCOUNT_APPS[0], 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPalmAppSupported(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(ACCOUNT_APPS[0], 0).versionName;
            return version != null && Integer.parseInt(version.split("\\.")[0]) >= 15;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return false;
        }
    }

    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.pid == pid) return p.processName;
            }
        }
        return context.getApplicationInfo().processName;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || cm.getActiveNetwork() == null) return false;
        NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
