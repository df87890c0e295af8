/*
 * Decides whether a ListView sits at its very top or bottom by comparing the edges of its
 * currently laid-out child views against the list's padding, and hands back the list as the
 * checked view.
 */
package app.scroll;

import android.view.View;
import android.widget.ListView;

/**
 * ListView 滚动检测器
 */
public final class ListViewScrollChecker implements ScrollChecker {
    public final ListView listView;

    public ListViewScrollChecker(ListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean isAtBottom() {
        final ListView lv = listView;
        if (lv.getChildCount() > 0) {
            // One past the index of the last visible row: first visible 10 with 5 children gives
            // 15, which must reach getCount() for the last adapter item to be on screen.
            int lastVisibleItem = lv.getFirstVisiblePosition() + lv.getChildCount();
            int bottomItem = lv.getChildAt(lv.getChildCount() - 1).getBottom();
            // The last child must also end inside the bottom padding, so a partly clipped final
            // row does not count as the bottom.
            return lastVisibleItem >= lv.getCount() && bottomItem <= lv.getHeight() - lv.getListPaddingBottom();
        }
        // With no child views, as with an empty adapter or before layout, neither edge is
        // reported.
        return false;
    }

    @Override
    public boolean isAtTop() {
        final ListView lv = listView;
        if (lv.getChildCount() > 0) {
            int firstVisibleItem = lv.getFirstVisiblePosition();
            int topList = lv.getChildAt(0).getTop();
            return firstVisibleItem <= 0 && topList >= lv.getListPaddingTop();
        }
        return false;
    }

    @Override
    public View getView() {
        return listView;
    }
}
