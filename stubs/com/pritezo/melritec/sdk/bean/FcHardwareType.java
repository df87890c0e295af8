/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): the kind of a firmware upgrade file.
 * getVersion reads each kind's version segment from the 76-character hex hardware info; the tree
 * holds no segment positions, so they are this build's own (a real watch's info would not match):
 * APP the 8 characters from 48 (the segment VersionUtils shows), PATCH from 56, FLASH from 64.
 */
package com.pritezo.melritec.sdk.bean;

import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;

public enum FcHardwareType {
    PATCH(56),
    FLASH(64),
    APP(48);

    private final int start;

    FcHardwareType(int start) { this.start = start; }

    /** This kind's version segment of [hardwareInfo]; shorter info gives "". */
    public String getVersion(String hardwareInfo) {
        if (hardwareInfo == null || hardwareInfo.length() < 76) return "";
        return hardwareInfo.substring(start, start + 8);
    }

    public String getVersion(FcDeviceInfo hardwareInfo) {
        return getVersion(hardwareInfo.toString());
    }
}
