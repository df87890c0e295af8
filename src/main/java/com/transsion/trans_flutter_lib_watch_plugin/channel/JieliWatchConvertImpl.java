package com.transsion.trans_flutter_lib_watch_plugin.channel;

import com.jieli.bmp_convert.BmpConvert;
import com.transsion.trans_flutter_lib_watch_plugin.JieliWatchConvertApi;

import annotations.NeverNull;

public final class JieliWatchConvertImpl implements JieliWatchConvertApi {

    /**
     * Final and set at construction, so it is never null or replaced.
     */
    @NeverNull
    public final BmpConvert bmpConvert = new BmpConvert();

}
