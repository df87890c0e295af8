/*
 * Saves a Bluetooth address in shared preferences, keyed by the address of the device
 * BleConnectProxy currently reports, and reads it back by that key.
 */
package com.dravelio.watch.sdk.util;

import android.text.TextUtils;

import com.dravelio.watch.sdk.connect.BleConnectProxy;

public class DeviceConfigManager {

    private DeviceConfigManager() {
    }

    /**
     * Does nothing if no current address is set, so the value is dropped without any error.
     */
    public static void saveBtAddress(String btAddress) {
        String address = BleConnectProxy.getInstance().getAddress();
        if (!TextUtils.isEmpty(address)) {
            SharedPreferencesHelper.getInstance().putString(address, btAddress);
        }
    }

    /**
     * Returns null for a null or empty key, and "" when nothing was saved under a non-empty key.
     */
    public static String getBtAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        return SharedPreferencesHelper.getInstance().getString(address, "");
    }
}
