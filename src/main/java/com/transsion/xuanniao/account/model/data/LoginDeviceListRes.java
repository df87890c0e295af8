/*
 * Describes the devices signed in to the account: a serializable list of LoginDevice records, plus
 * a factory that fills one record from the running phone and marks it as the current device.
 */
package com.transsion.xuanniao.account.model.data;

import account.net.DeviceIds;

import platform.SystemPropertyReader;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.util.PalmBrand;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginDeviceListRes implements Serializable {

    public ArrayList<LoginDevice> deviceList;

    public static class LoginDevice implements Serializable {
        @Override
        @NonNull
        public String toString() {
            // Only the id is printed, so logging a device or a list of devices shows device ids
            // rather than names or tokens.
            return deviceId;
        }

        public String deviceId;

        public String deviceName;

        public String deviceModel;

        public String androidVersion;

        public String deviceToken;

        public String deviceOs;

        public long lastRefreshTimestamp;
        public String lastRefreshTime;
        public boolean currentDevice;

        /**
         * Leaves deviceToken and lastRefreshTime unset, and sets lastRefreshTimestamp to the
         * moment of creation in epoch milliseconds.
         */
        public static LoginDevice myDevice(Context context) {
            LoginDevice thisDevice = new LoginDevice();
            thisDevice.currentDevice = true;
            thisDevice.deviceId = DeviceIds.getDeviceId(context);
            thisDevice.deviceModel = Build.MODEL;
            thisDevice.deviceName = PalmBrand.getDeviceName(context);
            thisDevice.lastRefreshTimestamp = System.currentTimeMillis();
            // Reads the first OS version property and falls back to the second when the first is
            // null or empty.
            String tranOS = SystemPropertyReader.get("ro.tranos.version");
            if (TextUtils.isEmpty(tranOS)) {
                tranOS = SystemPropertyReader.get("ro.os_product.version");
            }
            thisDevice.deviceOs = tranOS;
            thisDevice.androidVersion = Build.VERSION.RELEASE;
            return thisDevice;
        }
    }
}
