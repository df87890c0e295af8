/*
 * Implements the conversion API interface by holding one BMP converter, created with the instance
 * and never replaced.
 */
package com.transsion.trans_flutter_lib_watch_plugin.channel;

import com.jieli.bmp_convert.BmpConvert;
import com.transsion.trans_flutter_lib_watch_plugin.JieliWatchConvertApi;

import androidx.annotation.NonNull;

public final class JieliWatchConvertImpl implements JieliWatchConvertApi {

    @NonNull
    public final BmpConvert bmpConvert = new BmpConvert();

}
