/*
 * Builds the fixed three-element layout for a photo watch face. The first and third slots take
 * caller-given types and the middle slot is always type 7. The x coordinates are always 131, 157
 * and 183, and only the y values depend on position.
 */
package com.dravelio.watch.sdk.cmd.watchface.custom;

import com.caltenex.ble.conn.bean.CRPJieliWatchFaceLayoutInfo;

/**
 * 照片表盘的三个元素, position 为 1 时使用另一组纵坐标
 */
public class PhotoElementHelper {

    /**
     * Equals the middle element's y in the non-1 layout; PhotoWatchFaceChangeListener compares a
     * reported middle y with it to recover position, so changing either value breaks that round
     * trip.
     */
    public static final int timeTopY = 84;

    public static CRPJieliWatchFaceLayoutInfo.ElementBean[] getElementList(int position, int elementType0, int elementType2) {

        int element_0_y;
        int element_1_y;
        int element_2_y;

        // Any position other than 1, including 0 or negatives, gets the upper set of y values, for
        // example 120, 84 and 197.
        if (position == 1) {
            element_0_y = 279;
            element_1_y = 243;
            element_2_y = 356;
        } else {
            element_0_y = 120;
            element_1_y = 84;
            element_2_y = 197;
        }

        // The int types are narrowed to byte, so values outside -128..127 wrap around.
        CRPJieliWatchFaceLayoutInfo.ElementBean element_0 = new CRPJieliWatchFaceLayoutInfo.ElementBean((byte) elementType0, 131, element_0_y);

        CRPJieliWatchFaceLayoutInfo.ElementBean element_1 = new CRPJieliWatchFaceLayoutInfo.ElementBean((byte) 7, 157, element_1_y);

        CRPJieliWatchFaceLayoutInfo.ElementBean element_2 = new CRPJieliWatchFaceLayoutInfo.ElementBean((byte) elementType2, 183, element_2_y);

        return new CRPJieliWatchFaceLayoutInfo.ElementBean[]{
                element_0, element_1, element_2
        };
    }

}
