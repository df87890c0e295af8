/*
 * Keeps the current firmware version in its display form and the latest new-firmware info for the
 * firmware callbacks. getFirmwareVersion rewrites a version whose prefix before the last dash
 * contains a known model code, using that code's mapped name and a rebuilt suffix; other versions
 * pass through unchanged. setCurrentFirmwareVersion stores the converted form, which
 * NewFirmwareVersionCallback later returns together with the converted new version.
 */
package com.dravelio.watch.sdk.cmd.firmware;

import android.text.TextUtils;

import com.caltenex.ble.conn.bean.CRPFirmwareVersionInfo;
import com.dravelio.watch.sdk.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class FirmwareInfoProvider {
    private static final String O23_OP_DEFAULT = "O23-OP-0.1.3";
    private static final String MOY_JRD4_DEFAULT = "MOY-JRD4-2.0.4";

    /**
     * Each key is searched for as a substring of the version prefix, and its value replaces the
     * whole prefix.
     */
    private final Map<String, String> firmwareVersionMap = new HashMap<>();

    private String currentFirmwareVersion;
    private CRPFirmwareVersionInfo newFirmwareVersionInfo;

    private FirmwareInfoProvider() {
        firmwareVersionMap.put("JRD4", "O23-OP");
        firmwareVersionMap.put("75Y4", "L1-OP");
        firmwareVersionMap.put("7LH2", "O20-OP");
        firmwareVersionMap.put("81S2", "O20-IN");
        firmwareVersionMap.put("J5K4", "O21-OP");
        firmwareVersionMap.put("7T54", "W03A-OP");
        firmwareVersionMap.put("7RP2", "XW4L-OP");
        firmwareVersionMap.put("82T3", "N10-OP");
        firmwareVersionMap.put("93T", "N10-OP");
        firmwareVersionMap.put("8J54", "O42S-IN");
        firmwareVersionMap.put("8MX4", "N10Y-OP");
        firmwareVersionMap.put("9CS4", "W03A-RU");
    }

    public static FirmwareInfoProvider getInstance() {
        return Holder.INSTANCE;
    }

    public String getCurrentFirmwareVersion() {
        return currentFirmwareVersion;
    }

    // Maps a raw device version to its display name via the prefix table.
    public String getFirmwareVersion(String version) {
        // This exact version gets a fixed result instead of the table rule.
        if (TextUtils.equals(version, MOY_JRD4_DEFAULT)) {
            return O23_OP_DEFAULT;
        }
        // version must be non-null from here on; a version with no dash, such as the empty string,
        // is returned unchanged.
        if (!version.contains("-")) {
            return version;
        }
        String newVersion;
        int firstIndex = version.lastIndexOf("-");
        // At least four characters must follow the last dash: "X-1.2" has three and is returned
        // unchanged.
        if (firstIndex > version.length() - 5) {
            return version;
        }
        String subVersion = version.substring(0, firstIndex);
        for (Map.Entry<String, String> entry : firmwareVersionMap.entrySet()) {
            // A match replaces subVersion, and later entries are tested against the new value;
            // with several matches, the HashMap iteration order decides which value is kept.
            if (subVersion.contains(entry.getKey())) {
                subVersion = entry.getValue();
            }
        }
        // Returns the version unchanged when no key matched (the prefix is unchanged) or when it
        // already holds the mapped name.
        if (version.contains(subVersion)) {
            return version;
        }
        // For example, "ABC-7LH2-1.2.3" has its last dash at index 8, the prefix "ABC-7LH2" maps
        // to "O20-OP", and the suffix from index 10 is ".2.3", which gives "O20-OP-0.2.3".
        newVersion = subVersion + "-0" + version.substring(firstIndex + 2);
        return newVersion;
    }

    public CRPFirmwareVersionInfo getNewFirmwareVersionInfo() {
        return newFirmwareVersionInfo;
    }

    public void setCurrentFirmwareVersion(String currentFirmwareVersion) {
        this.currentFirmwareVersion = getFirmwareVersion(currentFirmwareVersion);
        Logger.d("currentFirmwareVersion:" + this.currentFirmwareVersion);
    }

    public void setNewFirmwareVersionInfo(CRPFirmwareVersionInfo newFirmwareVersionInfo) {
        this.newFirmwareVersionInfo = newFirmwareVersionInfo;
    }

    public static class Holder {
        private static final FirmwareInfoProvider INSTANCE = new FirmwareInfoProvider();

        private Holder() {
        }
    }
}
