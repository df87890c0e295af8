/*
 * Holds a drag as a pixel offset from the selected item; updateScroll turns it into whole-item
 * steps by rounding the offset over the item height, wraps or clamps the target through normalize,
 * and calls the listener only if the index changed. For example, with 40-pixel items, a 70-pixel
 * upward drag gives round(1.75) = 2, so the selection moves two items on; on a non-cyclic wheel it
 * stops at the last item. setData and setSelectedItemPosition reset the offset to zero. onDraw
 * paints the selected item at full alpha and the items near it dimmed, all shifted by the offset.
 */
package com.transsion.widgetslib.widget.timepicker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;

import widget.scroll.OverScroller;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the OS widgets library's wheel picker (outside code that no registry serves): a
 * vertical wheel of text items. Dragging scrolls it; on release it settles on the nearest item
 * and, when that item changed, tells the OnWheelChangedListener (old position, new position).
 * A cyclic wheel wraps around its ends. Only the members the project uses are here.
 */
public class WheelView extends View {

    public interface OnWheelChangedListener {
        void onWheelChanged(int oldValue, int newValue);
    }

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public InputMethodManager inputMethodManager;
    public boolean softInputRequested;
    public int visibleItemCount = 5;
    public int itemHeight;
    public float scrollOffset;
    public float topBound;
    public float bottomBound;
    public float textBaseline;
    public float centerOffset;
    public float baselineOffset;
    public boolean boundsEnabled = true;
    public boolean layoutLocked;
    /** The fling scroller whose fixed share a fling spring's listener adds (this wheel does not fling itself). */
    public final OverScroller scroller;

    private List<?> data = Collections.emptyList();
    private boolean cyclic;
    private boolean editingEnabled = true;
    private int selectedPosition;
    private int wheelBackgroundColor = Color.TRANSPARENT;
    private OnWheelChangedListener listener;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context, new OvershootInterpolator());
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(18 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> items) {
        data = items != null ? items : Collections.emptyList();
        if (selectedPosition >= data.size()) {
            selectedPosition = Math.max(0, data.size() - 1);
        }
        scrollOffset = 0f;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setWheelBackgroundColor(int color) {
        wheelBackgroundColor = color;
        invalidate();
    }

    public void setEditingEnabled(boolean enabled) {
        editingEnabled = enabled;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selectedPosition = 0;
        } else {
            selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        }
        scrollOffset = 0f;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    /** The text of the item at position, or null when there is none. */
    public String getItemText(int position) {
        int index = normalize(position);
        if (index < 0) {
            return null;
        }
        Object item = data.get(index);
        return item == null ? null : item.toString();
    }

    private int normalize(int position) {
        int size = data.size();
        if (size == 0) {
            return -1;
        }
        if (cyclic) {
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    /** Moves the selection by whole items the scroll offset has passed, then redraws. */
    public void updateScroll() {
        if (itemHeight > 0 && !data.isEmpty()) {
            int steps = Math.round(-scrollOffset / itemHeight);
            if (steps != 0) {
                int target = selectedPosition + steps;
                int index = normalize(target);
                if (index < 0) {
                    index = target < 0 ? 0 : data.size() - 1;
                }
                int moved = index - selectedPosition;
                if (cyclic) {
                    moved = steps;
                }
                scrollOffset += moved * itemHeight;
                changeSelection(index);
            }
        }
        invalidate();
    }

    /** Ends a drag in progress: the wheel settles on the nearest item at once. */
    public void stopScroll() {
        updateScroll();
        scrollOffset = 0f;
        invalidate();
    }

    private void changeSelection(int index) {
        int old = selectedPosition;
        selectedPosition = index;
        if (old != index && listener != null) {
            listener.onWheelChanged(old, index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollOffset += event.getY() - lastY;
                updateScroll();
                scrollOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight * visibleItemCount, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(wheelBackgroundColor);
        if (data.isEmpty() || itemHeight <= 0) {
            return;
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float centerY = getHeight() / 2f + scrollOffset;
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int half = visibleItemCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = getItemText(selectedPosition + i);
            if (text == null) {
                continue;
            }
            textPaint.setAlpha(i == 0 ? 255 : 120);
            canvas.drawText(text, getWidth() / 2f, centerY + i * itemHeight + baseline, textPaint);
        }
    }
}
