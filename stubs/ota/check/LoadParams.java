/*
 * Stand-in for the Realtek DFU SDK's load parameters (com.realsil.sdk:rtk-dfu, not served), under the
 * name the tree imports it by: which file, for which device, and which checks. The verifier reads
 * filePath, versionCheckEnabled and fileLocation (1: assets); loader.PackLoader reads fileName,
 * checkBeforeUpdate and mode.
 */
package ota.check;

import android.content.Context;

import math.format.DeviceInfo2;

public class LoadParams {
    public Context context;
    public int fileLocation;
    public String filePath;
    public int protocolType;
    public int otaVersion;
    public int icType;
    public int workMode;
    public int packType;
    public boolean strictMode;
    public boolean icCheckEnabled;
    public boolean versionCheckEnabled;
    public int versionCheckMode;
    public boolean sectionSizeCheckEnabled;
    public boolean headerOptional;
    public DeviceInfo2 deviceInfo;

    public String fileName;
    public int currentVersion;
    public boolean checkBeforeUpdate;
    public boolean failOnVersion;
    public boolean preVerify;
    public int imageFlags;
    public int mode;
    public boolean dualBank;
    public int defaultType;
    public boolean sortEntries;

    @Override
    public String toString() {
        return "LoadParams{filePath=" + filePath + ", fileLocation=" + fileLocation + ", protocolType="
                + protocolType + ", otaVersion=" + otaVersion + ", icType=" + icType + ", icCheck="
                + icCheckEnabled + ", versionCheck=" + versionCheckEnabled + "}";
    }
}
