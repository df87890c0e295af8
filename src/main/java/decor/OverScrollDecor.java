/*
 * Watches raw touches on the checker's view and turns a drag that begins at an edge into an offset
 * sent to listener. Each move adds half the finger step while dragging and clamps to 0 when the
 * direction reverses past it. On release or cancel, any leftover offset animates back to 0.
 * Touches are consumed only while dragging, so ordinary scrolls still reach the view.
 */
package decor;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import app.scroll.ScrollChecker;

/**
 * Over-scroll bounce: a drag past the top or bottom edge (as the checker tells) moves the content by
 * half the drag through the listener; on release it springs back to 0.
 */
public final class OverScrollDecor implements View.OnTouchListener {
    public static final float DRAG_RATIO = 0.5f;
    public static final long BOUNCE_MILLIS = 250;

    public final ScrollChecker checker;
    public DecorListener listener;
    public float offset;
    private float lastY;
    private boolean dragging;

    public OverScrollDecor(ScrollChecker checker) {
        this.checker = checker;
        View view = checker.getView();
        if (view != null) {
            // Only a view present at construction gets this listener, and it replaces any touch
            // listener already set on that view.
            view.setOnTouchListener(this);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragging = false;
                // Returning false leaves the view's own handling of the gesture in place.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                // Once dragging, moves in either direction count even away from the edge, so the
                // user can push the content back.
                if (dragging || (dy > 0 && checker.isAtTop()) || (dy < 0 && checker.isAtBottom())) {
                    // At the top with offset 0, a 40px downward move gives next = 20. A later 60px
                    // upward move gives 20 - 30 = -10, which the check below turns into 0.
                    float next = offset + dy * DRAG_RATIO;
                    // An offset that crosses 0 ends the over-scroll and hands the drag back.
                    if ((offset > 0 && next < 0) || (offset < 0 && next > 0)) {
                        next = 0;
                    }
                    dragging = next != 0;
                    setOffset(next);
                    return dragging;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset != 0) {
                    ValueAnimator back = ValueAnimator.ofFloat(offset, 0f).setDuration(BOUNCE_MILLIS);
                    // Each frame goes through setOffset, so offset and listener follow the
                    // animation down to 0.
                    back.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
                    back.start();
                }
                // Reports whether this gesture was an over-scroll, then resets the flag for the
                // next gesture.
                boolean consumed = dragging;
                dragging = false;
                return consumed;
            default:
                return false;
        }
    }

    void setOffset(float value) {
        offset = value;
        if (listener != null) {
            listener.onOffset(value);
        }
    }
}
