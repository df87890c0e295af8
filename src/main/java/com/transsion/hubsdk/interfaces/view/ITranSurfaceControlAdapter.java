/*
 * Covers SurfaceControl work for screen capture, layer setup, smooth corners and view effects. It
 * captures a display region as a Bitmap, looks up physical display tokens, creates container and
 * effect layers, and reads or sets a transaction's default apply token. Most setters take a
 * SurfaceControl.Transaction and return a SurfaceControl.Transaction, so an implementation can
 * return the same one for chaining. The caller then commits it through apply with a sync flag.
 */
package com.transsion.hubsdk.interfaces.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.SurfaceControl;
import android.view.View;

public interface ITranSurfaceControlAdapter {
    Bitmap captureDisplayAsBitmap(Rect rect);

    void apply(SurfaceControl.Transaction global, boolean sync);

    IBinder getPhysicalDisplayToken(long physicalDisplayId);

    /**
     * Each setter names the SurfaceControl it changes after the transaction. setRelativeLayer also
     * takes a second surface and a z value.
     */
    SurfaceControl.Transaction setRelativeLayer(SurfaceControl.Transaction global, SurfaceControl surfaceControl, SurfaceControl relativeTo, int z);

    SurfaceControl.Transaction setShadowRadius(SurfaceControl.Transaction global, SurfaceControl leash, float shadowRadius);

    SurfaceControl.Transaction setWindowCrop(SurfaceControl.Transaction global, SurfaceControl mirror, Rect crop);

    SurfaceControl.Transaction setMatrix(SurfaceControl.Transaction global, SurfaceControl taskLeash, Matrix transform, float[] mTmpFloats);

    SurfaceControl.Transaction setMultiWindowLayer(SurfaceControl.Transaction global, SurfaceControl mirror, boolean needToTop);

    SurfaceControl.Transaction setTrustedOverlay(SurfaceControl.Transaction global, SurfaceControl mirror, boolean needToTop);

    /**
     * Both create calls take a name, a parent SurfaceControl and an infoLog string. Only the
     * container variant also takes a hidden flag.
     */
    SurfaceControl createSfWithContainerLayer(String name, boolean hidden, SurfaceControl parent, String infoLog);

    void setDefaultApplyToken(SurfaceControl.Transaction transaction, android.os.IBinder token);

    IBinder getDefaultApplyToken(SurfaceControl.Transaction transaction);

    SurfaceControl createSfWithEffectLayer(String name, SurfaceControl parent, String infoLog);

    boolean smoothcornerCubicEdgeEnabled();

    void setSmoothCornerRadius(SurfaceControl.Transaction transaction, SurfaceControl leash, float smoothness);

    /**
     * setTranSmoothCorner and startVfxAnimation act on a View rather than on a SurfaceControl.
     */
    void setTranSmoothCorner(View mV, float cornerRadius, float smoothness);

    boolean checkProtectedContent(SurfaceControl displayContent);

    void isRequestChangeScale(String pName, String label);

    void startVfxAnimation(View mV, int type, float speed, float[] params, float x, float y);
}
