// Stand-in for the Jieli watch SDK's bitmap converter (com.jieli.bmp_convert), which no registry
// serves: the listener that hears a conversion start and stop.
package com.jieli.bmp_convert;

public interface OnConvertListener {
    void onStart(String inPath);

    void onStop(boolean success, String outPath);
}
