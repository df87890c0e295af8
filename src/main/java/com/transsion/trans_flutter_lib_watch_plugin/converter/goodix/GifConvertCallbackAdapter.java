/*
 * Adapts a GIF conversion result callback to a continuation, forwarding only the success flag and
 * ignoring the output path.
 */
package com.transsion.trans_flutter_lib_watch_plugin.converter.goodix;

import com.transsion.trans_flutter_lib_watch_plugin.ConvertResults;

import kotlin.jvm.functions.Function1;

import com.aem.gifconverter.GifConvertResultCallback;

public final class GifConvertCallbackAdapter implements GifConvertResultCallback {

    /**
     * Raw Function1, so the invoke call is unchecked and the function must accept the Result built
     * by ConvertResults.
     */
    public final Function1 continuation;

    public GifConvertCallbackAdapter(Function1 continuation) {
        this.continuation = continuation;
    }

    /** The converter's verdict reaches the continuation as a successful Result holding it. */
    @Override
    @SuppressWarnings("unchecked")
    public void onConvertResult(boolean success, String outPath) {
        continuation.invoke(ConvertResults.success(success));
    }
}
