// Stand-in for com.transsion.widgetslib.view.OSLoadingView of the maker's widgets library (not
// served by any registry): a row of three dots that light up in turn until it is released.
package com.transsion.widgetslib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class OSLoadingView extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int activeDot;

    public OSLoadingView(Context context) {
        this(context, null);
    }

    public OSLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    /** Takes a color resource for the dots. */
    public void setDotColor(int colorRes) {
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** Set when the view restarts its animation by itself on becoming visible; callers then skip startLoading. */
    public boolean mVisibilityChangedReStartAnim;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoading();
    }

    /** Starts the dot animation unless it is already running. */
    public void startLoading() {
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, DOTS);
            animator.setDuration(900);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                activeDot = ((Integer) a.getAnimatedValue()) % DOTS;
                invalidate();
            });
            animator.start();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (mVisibilityChangedReStartAnim && visibility == VISIBLE && isAttachedToWindow()) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /** Stops the animation; the view stays as it is drawn. */
    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) DOTS;
        float radius = Math.min(step, getHeight()) / 4f;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(i == activeDot ? 255 : 90);
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, paint);
        }
        paint.setAlpha(alpha);
    }
}
