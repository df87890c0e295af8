package com.transsion.widgetslib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Stands in for the OS widgets library's scroll view that springs back when dragged past its
 * ends (outside code that no registry serves). Here it is a NestedScrollView; enableOverBound
 * lets it scroll past its ends with the platform's over-scroll effect.
 */
public class OverBoundNestedScrollView extends NestedScrollView {

    public OverBoundNestedScrollView(Context context) {
        super(context);
    }

    public OverBoundNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverBoundNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableOverBound() {
        setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }
}
