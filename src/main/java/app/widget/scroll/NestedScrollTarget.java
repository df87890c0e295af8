/*
 * Reports whether a wrapped OverBoundNestedScrollView has reached its top or bottom edge, for code
 * that works through ScrollChecker.
 */
package app.widget.scroll;

import android.view.View;

import app.scroll.ScrollChecker;

import com.transsion.widgetslib.view.OverBoundNestedScrollView;

/**
 * Adapter for OverBoundNestedScrollView.
 */
public class NestedScrollTarget implements ScrollChecker {

    public final OverBoundNestedScrollView scrollView;

    public NestedScrollTarget(OverBoundNestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean isAtBottom() {
        // canScrollVertically(1) asks about scrolling down, so false means no content remains
        // below.
        return !scrollView.canScrollVertically(1);
    }

    @Override
    public boolean isAtTop() {
        return !scrollView.canScrollVertically(-1);
    }

    @Override
    public View getView() {
        return scrollView;
    }
}
