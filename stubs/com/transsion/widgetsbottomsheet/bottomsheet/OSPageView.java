package com.transsion.widgetsbottomsheet.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the OS widgets library's bottom-sheet page (outside code that no registry
 * serves): one page of a multi-page sheet, faded in and out as the sheet changes page.
 */
public class OSPageView extends FrameLayout {
    public OSPageView(Context context) {
        this(context, null);
    }

    public OSPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
