// Stand-in for the Jieli watch SDK's bitmap converter (com.jieli.bmp_convert): conversion options.
package com.jieli.bmp_convert;

public class ConvertParam {
    /** 0 = RGB888, 1 = automatic (ARGB8888 when the picture has alpha, else RGB888), 2 = RGB565. */
    public int format;
}
