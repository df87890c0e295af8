package com.veepoo.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Veepoo watch SDK's reader of what it learnt from the watch (the SDK is not
 * served): the SDK keeps the watch's feature flags in its own preferences file; a flag the watch
 * has not reported reads false.
 */
public class VpSpGetUtil {
    static final String FILE = "vp_sdk_prefs";
    private final SharedPreferences prefs;

    private VpSpGetUtil(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static VpSpGetUtil getVpSpVariInstance(Context context) {
        return new VpSpGetUtil(context);
    }

    public boolean isSupportSportModel() {
        return prefs.getBoolean("isSupportSportModel", false);
    }

    public boolean isSupportFindDeviceByPhone() {
        return prefs.getBoolean("isSupportFindDeviceByPhone", false);
    }

    public boolean isSupportCamera() {
        return prefs.getBoolean("isSupportCamera", false);
    }

    public boolean isSupportSOSContactFunction() {
        return prefs.getBoolean("isSupportSOSContactFunction", false);
    }

    /** Whether a blood-oxygen measurement the phone started is running (VpSpSaveUtil.saveDetectSpo2h). */
    public boolean isDetectingSpo2h() {
        return prefs.getBoolean("detectSpo2h", false);
    }

    /** Whether a blood-pressure measurement is running (VpSpSaveUtil.saveDetectBp). */
    public boolean isDetectingBp() {
        return prefs.getBoolean("detectBp", false);
    }

    /** Whether a heart-rate measurement the phone started is running (VpSpSaveUtil.saveDetectHeart). */
    public boolean isDetectingHeart() {
        return prefs.getBoolean("detectHeart", false);
    }

    /** The MTU the link last agreed on (VPOperateManager.changeMTU); 0 before any was agreed. */
    public int getMtuValue() {
        return prefs.getInt("mtuValue", 0);
    }

    /** The days of sport records the watch keeps (its function-support reply); 0 before it told. */
    public int getSportModelDay() {
        return prefs.getInt("sportModelDay", 0);
    }

    /** The version of the stored-records protocol the watch reported; 0 before it told. */
    public int getOriginProtocolVersion() {
        return prefs.getInt("originProtocolVersion", 0);
    }

    /** The kind of ECG the watch records (its function-support reply); 0 before it told. */
    public int getECGType() {
        return prefs.getInt("ecgType", 0);
    }
}
