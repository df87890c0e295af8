/*
 * Reports ScrollView edges by asking whether it can still scroll vertically, with 1 probing down
 * and -1 probing up, so content too short to scroll counts as both top and bottom.
 */
package app.scroll;

import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView 滚动检测器
 */
public final class ScrollViewScrollChecker implements ScrollChecker {

    public final ScrollView scrollView;

    public ScrollViewScrollChecker(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean isAtBottom() {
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
