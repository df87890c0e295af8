/*
 * Bridges a callback-style image conversion listener to a continuation. The start event is only
 * logged. The stop event logs the outcome and passes the success flag to the continuation wrapped
 * as a successful Result, so a failed conversion arrives as false rather than as a failed Result.
 */
package com.transsion.trans_flutter_lib_watch_plugin.channel;

import dfu.pack.LogHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.jieli.bmp_convert.OnConvertListener;

import androidx.annotation.Nullable;

import com.transsion.trans_flutter_lib_watch_plugin.ConvertResults;

import kotlin.Result;


public final class ConvertResultListener implements OnConvertListener {

    public final Function1<Result<Boolean>, Unit> continuation;

    public ConvertResultListener(
            final Function1<? super Result<Boolean>, Unit> continuation) {
        // The double cast turns the wildcard-typed function into one that can be invoked directly
        // with a Result of Boolean.
        this.continuation = (Function1<Result<Boolean>, Unit>) (Function1) continuation;
    }

    @Override
    public void onStart(@Nullable final String inPath) {
        LogHelper.log("Conversion started, intPath: ", inPath, "BmpConvert");
    }

    @Override
    public void onStop(final boolean success, @Nullable final String path) {
        Log.d("BmpConvert", "Conversion stopped, p0: " + success + ", p1: " + path);
        Function1<Result<Boolean>, Unit> continuation = this.continuation;
        // Failures thrown by the callback are caught and discarded.
        try {
            continuation.invoke((Result<Boolean>) ConvertResults.success(success));
        } catch (Throwable e) {
        }
    }
}
