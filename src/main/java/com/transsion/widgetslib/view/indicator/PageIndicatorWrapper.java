/*
 * A FrameLayout subclass that declares setters for indicator colors, search visibility, the active
 * marker and a marker click listener, and fixes how size changes are handled.
 */
package com.transsion.widgetslib.view.indicator;

import android.widget.FrameLayout;

import annotations4.DeviceFeatures;

public class PageIndicatorWrapper extends FrameLayout {

    /**
     * Declared final, so subclasses cannot change size handling; all four values pass unchanged to
     * FrameLayout.
     */
    @Override
    public final void onSizeChanged(int oldWidth, int oldHeight, int oldWidth1, int oldHeight1) {
        super.onSizeChanged(oldWidth, oldHeight, oldWidth1, oldHeight1);
    }

    public void setNormalColor(@DeviceFeatures int i) {
        throw null;
    }

    public void setSelectedColor(@DeviceFeatures int i) {
        throw null;
    }

    public void setSearchVisible(boolean z) {
    }

    public void setActiveMarker(int n) {
    }

    public void setPageIndicatorMarkerClickListener(PageIndicatorMarkerClickListener pageIndicatorMarkerClickListener) {
    }

    /**
     * Protected, so only subclasses or same-package code can create instances.
     */
    protected PageIndicatorWrapper() {
        super(null);
    }

    /**
     * Declares no methods, so any class can implement it.
     */
    public interface PageIndicatorMarkerClickListener {
    }
}
