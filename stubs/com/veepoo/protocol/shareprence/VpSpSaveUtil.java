package com.veepoo.protocol.shareprence;

import android.content.Context;

import com.veepoo.protocol.model.enums.EFunctionStatus;
import android.content.SharedPreferences;

import com.veepoo.protocol.model.datas.FunctionDeviceSupportData;
import com.veepoo.protocol.model.datas.PwdData;

/**
 * Stand-in for the Veepoo watch SDK's store of what the watch reported (the SDK is not served):
 * kept in the same preferences file {@link VpSpGetUtil} reads.
 */
public class VpSpSaveUtil {
    private final SharedPreferences prefs;

    private VpSpSaveUtil(Context context) {
        prefs = context.getSharedPreferences(VpSpGetUtil.FILE, Context.MODE_PRIVATE);
    }

    public static VpSpSaveUtil getVpSpVariInstance(Context context) {
        return new VpSpSaveUtil(context);
    }

    public void saveDeviceName(String name) {
        prefs.edit().putString("deviceName", name).apply();
    }

    public void saveBloodGlucoseAdjustingSwitch(boolean open) {
        prefs.edit().putBoolean("bloodGlucoseAdjusting", open).apply();
    }

    public void saveSPOH2LowRemain(boolean support) {
        prefs.edit().putBoolean("spo2hLowRemain", support).apply();
    }

    public void saveDetectBp(boolean detecting) {
        prefs.edit().putBoolean("detectBp", detecting).apply();
    }

    public void saveDetectSpo2h(boolean detecting) {
        prefs.edit().putBoolean("detectSpo2h", detecting).apply();
    }

    public void saveDetectHeart(boolean detecting) {
        prefs.edit().putBoolean("detectHeart", detecting).apply();
    }

    /** The password reply: the watch's number and firmware versions. */
    public void saveDeviceFunctionA1(PwdData data) {
        prefs.edit().putInt("deviceNumber", data.getDeviceNumber())
                .putString("deviceVersion", data.getDeviceVersion())
                .putString("deviceTestVersion", data.getDeviceTestVersion()).apply();
    }

    /** The function-support reply: the days of records the watch keeps, its weather support and the flags VpSpGetUtil reads. */
    public void saveDeviceFunctionA7(FunctionDeviceSupportData data) {
        prefs.edit().putInt("watchDay", data.getWathcDay())
                .putInt("sportModelDay", data.getSportmodelday())
                .putString("weatherFunction", String.valueOf(data.getWeatherFunction()))
                .putBoolean("isSupportSportModel", data.getSportModel() == EFunctionStatus.SUPPORT)
                .putBoolean("isSupportFindDeviceByPhone", data.getFindDeviceByPhone() == EFunctionStatus.SUPPORT)
                .putBoolean("isSupportCamera", data.getCamera() == EFunctionStatus.SUPPORT).apply();
    }
}
