/*
 * Adapts one untyped target object to three callback interfaces, so a single instance can be
 * handed to whichever API expects it. Each callback casts the shared target to the type it needs,
 * so only the callbacks matching the target's real class succeed; the others throw
 * ClassCastException.
 */
package com.transsion.hubsdk.core.app;

import functional.Consumer2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;
import com.transsion.dalnolix.qiwo.HwSifliDevice;

import capture.CoordinateConverter;

public final class DeviceCallbackAdapter implements TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, Consumer2, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public DeviceCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // functional.Consumer2
    public final void accept(Object obj) {
        HwSifliDevice.forwardTodaySleepCallback((functions.Function1) this.target, obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        capture.CaptureOptionsControl control = (capture.CaptureOptionsControl) this.target;
        // A null target throws NullPointerException here, before any converter is built or
        // scheduled.
        control.getClass();
        CoordinateConverter coordinateConverter = new CoordinateConverter(control, completer);
        control.executor.execute(coordinateConverter);
        // The future is completed later by the converter on the executor; this string only labels
        // the future for debugging.
        return "clearCaptureRequestOptions";
    }

    @Override // com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
    public final Object runForResult() {
        return TranThubActivityTaskManager.fetchTaskResult((TranThubActivityTaskManager) this.target);
    }
}
