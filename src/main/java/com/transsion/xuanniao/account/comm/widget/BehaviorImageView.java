/*
 * Shows a base bitmap scaled to fit the view and an optional overlay drawn over it at a horizontal
 * position and a vertical offset taken from a progress percentage, with the view clipped to
 * rounded corners. When the finger lifts while pressState is 0, the tap position is sent as
 * percentages of the view size to a verifier through submitVerify. Submissions are limited to one
 * per second. layout() records the view size that both drawing and touch handling depend on.
 */
package com.transsion.xuanniao.account.comm.widget;

import app.account.util.VerifyRefreshCallback;
import app.login.listener.BehaviorImageCallbackAdapter;
import app.login.listener.BehaviorVerifier;

import app.login.listener.DensityUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.xuanniao.account.model.data.BehaviorRes;

import org.json.JSONArray;
import org.json.JSONObject;

public class BehaviorImageView extends AppCompatImageView {

    public final Matrix matrix = new Matrix();
    /**
     * Starts at -1. Taps are submitted only while it is 0, and this class never changes it.
     */
    public int pressState = -1;
    public Bitmap baseBitmap;
    public Bitmap overlayBitmap;

    public ClickListener clickListener;

    public final Paint paint = new Paint();
    public RectF bounds;
    public int radius;
    public Path clipPath;
    public int viewWidth;
    public int viewHeight;

    /**
     * Horizontal position of the overlay in view pixels, applied after scaling; setXPos redraws
     * the view.
     */
    public float xPos;
    public float yOffset;
    /**
     * A percentage of the scaled base height. For example, progress 25 with a 200-pixel base at
     * scale 1.5 gives a yOffset of 75.
     */
    public float progress;
    public ViewOutlineProvider outlineProvider;

    public BehaviorImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        paint.setAntiAlias(true);

        // Sets the default 6dp corner radius.
        setRadius(DensityUtil.dpToPx(6.0f));
    }

    @Override
    public final void layout(int left, int top, int right, int bottom) {
        super.layout(left, top, right, bottom);
        // Stores the size used by onDraw and for touch normalisation; it is 0 until the first
        // layout, which disables the custom drawing.
        viewWidth = right - left;
        viewHeight = bottom - top;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewHeight != 0 && viewWidth != 0 && baseBitmap != null) {
            matrix.reset();
            // Using the smaller ratio keeps the aspect ratio and fits the bitmap inside the view.
            // For example, a 600×200 bitmap in a 300×150 view gives min(0.75, 0.5) = 0.5, so it is
            // drawn at 300×100.
            float scale = Math.min((1.0f * viewHeight / (float) baseBitmap.getHeight()),
                    (1.0f * viewWidth / (float) baseBitmap.getWidth()));
            matrix.setScale(scale, scale);
            canvas.drawBitmap(baseBitmap, matrix, paint);

            if (overlayBitmap != null) {
                yOffset = (progress / 100.0f) * ((float) baseBitmap.getHeight()) * scale;
                matrix.reset();
                matrix.setScale(scale, scale);
                // The translation is added after scaling, so xPos and yOffset are in view pixels,
                // not bitmap pixels.
                matrix.postTranslate(xPos, yOffset);
                canvas.drawBitmap(overlayBitmap, matrix, paint);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null
                && pressState == 0) {
            // Tap coordinates become fractions of the view size; for example, x = 150 in a
            // 300-pixel-wide view gives 0.5, which is sent as 50.
            float xRatio = event.getX() / ((float) viewWidth);
            float yRatio = event.getY() / ((float) viewHeight);
            // The click listener must be a BehaviorImageCallbackAdapter, because its owner
            // verifier is read through this cast.
            BehaviorVerifier verifier = ((BehaviorImageCallbackAdapter) clickListener).owner;
            if (verifier.behaviorRes != null && verifier.callback != null) {
                try {
                    long now = SystemClock.elapsedRealtime();
                    // A tap is accepted if it is the first one (timestamp 0) or comes at least
                    // 1000 ms after the last accepted tap. elapsedRealtime ignores wall-clock
                    // changes, and the timestamp lives on the verifier.
                    if (verifier.timestamp == 0 || (now - verifier.timestamp >= 1000)) {
                        verifier.timestamp = now;
                        // The payload is a one-element JSON array such as [{"xPos":50,"yPos":25}].
                        String traceData = new JSONArray().put(new JSONObject()
                                .put("xPos", xRatio * 100.0f)
                                .put("yPos", 100.0f * yRatio)).toString();
                        app.account.util.BehaviorVerifier.submitVerify(verifier.callback.owner,
                                verifier.behaviorRes, traceData);
                    }
                } catch (Exception e) {
                    // JSON or submission failures are logged at debug level and swallowed.
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }
            }
        }
        // Every event still goes to the superclass, so normal click handling runs as usual.
        return super.onTouchEvent(event);
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }


    /**
     * The corner rounding comes from the outline, whose provider reads the current size and radius
     * whenever the outline is computed. bounds and clipPath use getWidth and getHeight as they are
     * at this call, which are 0 when it runs from the constructor.
     */
    public void setRadius(int radius) {
        boolean changed = radius != this.radius;
        this.radius = radius;
        if (clipPath == null) {
            clipPath = new Path();
        }
        if (bounds == null) {
            bounds = new RectF();
        }
        int r = this.radius;
        if (r != 0) {
            if (outlineProvider == null) {
                outlineProvider = new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, getWidth(), getHeight(),
                                BehaviorImageView.this.radius);
                    }
                };
            }
            setOutlineProvider(outlineProvider);
            setClipToOutline(true);
            bounds.set(0.0f, 0.0f, getWidth(), getHeight());
            clipPath.reset();
            Path path = this.clipPath;
            RectF rectF = this.bounds;
            float f = r;
            path.addRoundRect(rectF, f, f, Path.Direction.CW);
        } else {
            setClipToOutline(false);
        }

        // The outline is invalidated only when the radius value actually changed.
        if (changed) {
            invalidateOutline();
        }
    }


    public void setXPos(float pos) {
        xPos = pos;
        // Triggers a redraw so the overlay moves to the new position.
        invalidate();
    }

    /**
     * Declares no methods; onTouchEvent casts the listener it holds to
     * BehaviorImageCallbackAdapter.
     */
    public interface ClickListener {
    }
}
