package com.transsion.widgetsbottomsheet.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stands in for the OS widgets library's bottom-sheet page (outside code that no registry
 * serves): one page of a multi-page sheet, faded in and out as the sheet changes page. A page
 * holds a title bar (hidden until {@link #showTitleBar()}) above the content view added to it.
 */
public class OSPageView extends LinearLayout {
    private final TextView titleView;

    public OSPageView(Context context) {
        this(context, null);
    }

    public OSPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The page's content: the last view added after the title bar, or null. */
    public View getContentView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public void showTitleBar() {
        titleView.setVisibility(View.VISIBLE);
    }
}
