package com.transsion.trans_flutter_lib_watch_plugin.converter.goodix;

import functions.UnaryFunction;

import com.aem.gifconverter.GifConvertResultCallback;

public final class GifConvertCallbackAdapter implements GifConvertResultCallback {

    /**
     * Raw type, so the result type passed in is not checked at compile time.
     */
    public final UnaryFunction continuation;

    public GifConvertCallbackAdapter(UnaryFunction continuation) {
        this.continuation = continuation;
    }

}
