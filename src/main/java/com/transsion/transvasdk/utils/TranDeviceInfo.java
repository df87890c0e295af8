/*
 * Reads device, build, app and SIM details for the SDK, mostly from system properties fetched
 * through getProperty, and logs each value when debug mode is on. Region checks compare the OOBE
 * country property and the product name against a country code. The India and Russia checks also
 * fall back to a system setting read through the static mContext. Failures are swallowed and
 * become empty strings, defaults such as "unknown" or "unknow", or false.
 */
package com.transsion.transvasdk.utils;

import dfu.pack.LogHelper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class TranDeviceInfo {

    private static final String TAG = "TranDeviceInfo";

    /**
     * Must be set by the caller for isIndianVersion and isRussiaVersion to read their settings;
     * while it is null both checks rely on the properties alone.
     */
    public static Context mContext;

    public static Boolean equalsOOBECountry(String country) {
        String oobeCountry = getProperty("persist.sys.oobe_country", "");
        String tmpOobeCountry = getProperty("ro.product.name", "");
        // Any country substring in ro.product.name matches, not only a suffix.
        return country.equals(oobeCountry) || tmpOobeCountry.contains(country);
    }

    public static String getAndroidOsVersion() {
        String androidOsVersion = getProperty("ro.build.version.release", "unknown");
        if (DebugMode.DEBUG) {
            LogHelper.log("androidOsVersion:", androidOsVersion, TAG);
        }
        return androidOsVersion;
    }

    public static String getAppName(Context context) {
        String appName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            appName = (String) packageManager
                .getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageInfo pi =
                context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (DebugMode.DEBUG) {
            LogHelper.log("versionName:", versionName, TAG);
        }
        return versionName;
    }

    public static String getDeviceModel() {
        String deviceModel = getProperty("ro.product.model", "");
        if (DebugMode.DEBUG) {
            LogHelper.log("deviceModel:", deviceModel, TAG);
        }
        return deviceModel;
    }

    public static String getDeviceName() {
        String deviceName;
        try {
            String brand = getProperty("persist.sys.tran.device.name", "");
            String[] cusBrands = brand.split(" ");
            // Takes the second space-separated word, so "A B" gives "B". A value with no space,
            // including an empty one, splits into a single element, so the index throws and the
            // name becomes "unknow".
            deviceName = cusBrands[1];
        } catch (Exception e) {
            deviceName = "unknow";
            e.printStackTrace();
        }

        if (DebugMode.DEBUG) {
            LogHelper.log("devicName:", deviceName, TAG);
        }
        return deviceName;
    }

    public static String getMncSim(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager)
            context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String numericOperator = "";
        if (telephonyManager != null) {
            try {
                // The operator code is read only when the SIM is ready; otherwise, or if the call
                // throws, the result is an empty string.
                if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                    numericOperator = telephonyManager.getSimOperator();
                }
            } catch (Exception e) {
                // ignored, the operator stays empty
            }
        }

        if (DebugMode.DEBUG) {
            LogHelper.log("mncSim:", numericOperator, TAG);
        }
        return numericOperator;
    }

    public static String getOsName() {
        String osName = getProperty("ro.tranos.type", "");
        if (DebugMode.DEBUG) {
            LogHelper.log("getOsName:", osName, TAG);
        }
        return osName;
    }

    public static String getOsVersion() {
        // Build.DISPLAY is read directly, not through a system property lookup.
        String osVersion = Build.DISPLAY;
        if (DebugMode.DEBUG) {
            LogHelper.log("osVersion:", osVersion, TAG);
        }
        return osVersion;
    }

    private static String getProperty(String property, String defaultValue) {
        try {
            // SystemProperties is reached by reflection; get(key, default) is static, so the
            // receiver passed to invoke is ignored.
            Class clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            return (String) get.invoke(clz, property, defaultValue);
        } catch (Exception e) {
            // Any Exception, such as a missing class or method or a failed invoke, returns
            // defaultValue after printing the trace.
            e.printStackTrace();
            return defaultValue;
        } catch (Throwable e) {
            // ignored, fall back to the default value
        }
        // Reached only when a Throwable that is not an Exception was caught above.
        return defaultValue;
    }

    public static String getTranOsVersion() {
        String transOsVersion = getProperty("ro.tranos.version", "unknown");
        if (DebugMode.DEBUG) {
            LogHelper.log("tranOsVersion:", transOsVersion, TAG);
        }
        return transOsVersion;
    }

    public static Boolean isIndianVersion() {
        String oobeCountry = getProperty("persist.sys.oobe_country", "");
        String tmpOobeCountry = getProperty("ro.product.name", "");
        // contains is case-sensitive and matches "IN" anywhere in the product name.
        if ("IN".equals(oobeCountry) || tmpOobeCountry.contains("IN")) {
            return true;
        }

        // When neither property matches, a system setting "in_version" equal to 1 marks the India
        // version; a missing setting reads as 0.
        return (mContext != null) && (Settings.System
            .getInt(mContext.getContentResolver(), "in_version", 0) == 1);
    }

    public static Boolean isRussiaVersion() {
        String oobeCountry = getProperty("persist.sys.oobe_country", "");
        String tmpOobeCountry = getProperty("ro.product.name", "");
        if ("RU".equals(oobeCountry) || tmpOobeCountry.contains("RU")) {
            return true;
        }

        // Same fallback as isIndianVersion, using the "ee1_version" setting.
        return (mContext != null) && (Settings.System
            .getInt(mContext.getContentResolver(), "ee1_version", 0) == 1);
    }

}
