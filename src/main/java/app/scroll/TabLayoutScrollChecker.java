/*
 * Maps the top and bottom checks onto a horizontally scrolling TabLayout: bottom means it cannot
 * scroll further in the positive direction (1), top means it cannot scroll further in the negative
 * direction (-1).
 */
package app.scroll;

import android.view.View;

import com.transsion.widgetslib.widget.tablayout.TabLayout;

/**
 * TabLayout 滚动检测器
 */
public final class TabLayoutScrollChecker implements ScrollChecker {

    public final TabLayout tabLayout;

    public TabLayoutScrollChecker(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public boolean isAtBottom() {
        return !tabLayout.canScrollHorizontally(1);
    }

    @Override
    public boolean isAtTop() {
        return !tabLayout.canScrollHorizontally(-1);
    }

    @Override
    public View getView() {
        return tabLayout;
    }
}
