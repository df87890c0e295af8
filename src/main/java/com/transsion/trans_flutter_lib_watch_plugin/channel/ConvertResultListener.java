package com.transsion.trans_flutter_lib_watch_plugin.channel;

import dfu.pack.LogHelper;

import app.common.values.UnitValue;

import functions.UnaryFunction;

import android.util.Log;

import com.jieli.bmp_convert.OnConvertListener;

import annotations.MayBeNull;

import kotlin.Result;

import kotlin.ResultKt;

/**
 * Turns the converter's stop callback into one Result<Boolean> passed to the continuation.
 */
public final class ConvertResultListener implements OnConvertListener {

    public final UnaryFunction<Result<Boolean>, UnitValue> continuation;

    public ConvertResultListener(
            final UnaryFunction<? super Result<Boolean>, UnitValue> continuation) {
        // The unchecked cast holds: a function accepting any supertype of Result<Boolean> accepts
        // Result<Boolean>, the only type passed to it.
        this.continuation = (UnaryFunction<Result<Boolean>, UnitValue>) (UnaryFunction) continuation;
    }

    @Override
    public void onStart(@MayBeNull final String inPath) {
        LogHelper.log("Conversion started, intPath: ", inPath, "BmpConvert");
    }

    @Override
    public void onStop(final boolean success, @MayBeNull final String path) {
        Log.d("BmpConvert", "Conversion stopped, p0: " + success + ", p1: " + path);
        UnaryFunction<Result<Boolean>, UnitValue> continuation = this.continuation;
        // Failures thrown by the callback are caught and discarded.
        try {
            // A false flag still arrives as a successful Result holding false, not as a failure.
            continuation.invoke(Result.box_impl(Result.constructor_impl(success)));
            Result.constructor_impl(UnitValue.INSTANCE);
        } catch (Throwable e) {
            Result.constructor_impl(ResultKt.createFailure(e));
        }
    }
}
