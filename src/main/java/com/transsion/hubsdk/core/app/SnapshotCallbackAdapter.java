/*
 * Wraps one target object for three callbacks: a task-result runnable, a plain process callback
 * and a map snapshot listener. Each casts the target to its own type; the snapshot path turns the
 * captured bitmap into PNG bytes, or into an error, for the Flutter side.
 */
package com.transsion.hubsdk.core.app;

import functional.ProcessCallback;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute;
import com.transsion.dalnolix.qiwo.HwSifliDevice;

import io.flutter.plugins.googlemaps.C_2;
import io.flutter.plugins.googlemaps.Messages;

import java.io.ByteArrayOutputStream;

public final class SnapshotCallbackAdapter implements TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable, ProcessCallback, GoogleMap.SnapshotReadyCallback {
    public final Object target;

    public SnapshotCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable
    public final Object runForResult() {
        return TranThubActivityTaskManager.loadTaskResult((TranThubActivityTaskManager) this.target);
    }

    @Override // functional.ProcessCallback
    public final void run() {
        HwSifliDevice.runFindDevice((HwSifliDevice) this.target);
    }

    @Override // com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback
    public final void onSnapshotReady(Bitmap bitmap) {
        C_2 observer = (C_2) this.target;
        // A null bitmap ends the call with a FlutterError and no bytes.
        if (bitmap == null) {
            observer.a(new Messages.FlutterError("Snapshot failure", "Unable to take snapshot", null));
            return;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Recycling comes only after the bytes have been copied out, so the encoder never reads a
        // freed bitmap; the bitmap cannot be used after this line.
        bitmap.recycle();
        observer.success(byteArray);
    }
}
