/*
 * Stand-in for the UTE watch SDK's preview size (not served): the size a watch-face preview is
 * shown at, and the scale applied to it first (0 or less: none).
 */
package com.yc.utesdk.watchface.close;

public class PreviewScaleInfo {
    public float width;
    public float height;
    public float scale;
}
