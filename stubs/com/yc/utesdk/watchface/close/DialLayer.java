/*
 * Stand-in for the UTE watch SDK's decoded watch-face layer (not served): a layer's type, size,
 * position and image, as the preview draws it.
 */
package com.yc.utesdk.watchface.close;

import android.graphics.Bitmap;

public class DialLayer {
    public int type;
    public int width;
    public int height;
    public int x;
    public int y;
    public Bitmap bitmap;

    public DialLayer(int type, int width, int height, int x, int y, Bitmap bitmap) {
        this.type = type;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.bitmap = bitmap;
    }
}
