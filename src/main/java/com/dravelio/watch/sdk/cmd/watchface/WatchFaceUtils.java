/*
 * Derives per-model watch face properties from the current firmware version string: how many
 * built-in faces there are, whether the screen is round, and a corner radius used for thumbnails.
 * Each method reads the version from FirmwareInfoProvider on every call, so its results follow any
 * change to that version.
 */
package com.dravelio.watch.sdk.cmd.watchface;

import android.text.TextUtils;

import com.dravelio.watch.sdk.cmd.firmware.FirmwareInfoProvider;

public class WatchFaceUtils {
    /**
     * Returned when the version is empty or matches none of the prefixes or substrings below.
     */
    private static final int DEFAULT_WATCH_FACE_COUNT = 5;

    private static final String L1 = "L1";
    private static final int L1_WATCH_FACE_COUNT = 5;

    private static final String O20 = "O20";
    private static final int O20_WATCH_FACE_COUNT = 4;

    private static final String O21 = "O21";
    private static final int O21_WATCH_FACE_COUNT = 4;

    private static final String W03A = "W03A";
    private static final int W03A_WATCH_FACE_COUNT = 6;

    private static final String O23 = "O23";
    private static final int O23_WATCH_FACE_COUNT = 8;

    /**
     * The 8932, 8T52, 8BN2 and 8RQ markers are matched with contains, anywhere in the version,
     * while the rest are matched as prefixes.
     */
    private static final String XW4B = "8932";
    private static final String XW4B_2 = "8T52";
    private static final int XW4B_WATCH_FACE_COUNT = 8;

    private static final String XW4L = "XW4L";
    private static final int XW4L_WATCH_FACE_COUNT = 6;

    private static final String N10 = "N10";
    private static final int N10_WATCH_FACE_COUNT = 5;

    private static final String XW4 = "8BN2";
    private static final int XW4_WATCH_FACE_COUNT = 8;
    private static final String O42S = "O42S";

    private static final int O42S_WATCH_FACE_COUNT = 5;

    private static final String XW4U = "8RQ";
    private static final int XW4U_WATCH_FACE_COUNT = 6;

    private static final String N10Y = "N10Y";
    private static final int N10Y_WATCH_FACE_COUNT = 5;

    private WatchFaceUtils() {

    }

    public static int getScreenCornerRadius() {
        String firmwareVersion = FirmwareInfoProvider.getInstance().getCurrentFirmwareVersion();
        // Only versions starting with O23 get a nonzero value, 26; all others get 0, which the
        // default sender treats as no rounding.
        if (firmwareVersion.startsWith(O23)) {
            return 26;
        }

        return 0;
    }

    public static int getWatchFaceCount() {
        String firmwareVersion = FirmwareInfoProvider.getInstance().getCurrentFirmwareVersion();
        if (TextUtils.isEmpty(firmwareVersion)) {
            return DEFAULT_WATCH_FACE_COUNT;
        }

        // Checks run in a fixed order and the first match wins. A version starting with N10Y
        // therefore returns at the N10 check, but both give 5, so the count is the same.
        if (firmwareVersion.startsWith(O23)) {
            return O23_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(L1)) {
            return L1_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(O20)) {
            return O20_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(O21)) {
            return O21_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(W03A)) {
            return W03A_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(XW4L)) {
            return XW4L_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(N10)) {
            return N10_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.contains(XW4B) || firmwareVersion.contains(XW4B_2)) {
            return XW4B_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.contains(XW4)) {
            return XW4_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(O42S)) {
            return O42S_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.contains(XW4U)) {
            return XW4U_WATCH_FACE_COUNT;
        }

        if (firmwareVersion.startsWith(N10Y)) {
            return N10Y_WATCH_FACE_COUNT;
        }

        return DEFAULT_WATCH_FACE_COUNT;
    }

    /**
     * 表盘是否是圆形表盘
     */
    public static boolean isCircleWatchFace() {
        String firmwareVersion = FirmwareInfoProvider.getInstance().getCurrentFirmwareVersion();
        if (TextUtils.isEmpty(firmwareVersion)) {
            return false;
        }
        // Only versions starting with N10 count as round, and that includes versions starting with
        // N10Y.
        return firmwareVersion.startsWith(N10);
    }

}
