package app.scroll;

import android.view.View;

/**
 * Lets callers test whether any wrapped view sits at its scroll edges.
 */
public interface ScrollChecker {

    /**
     * 是否已经滚动到底部
     *
     * @return 是否滚动到底部
     */
    boolean isAtBottom();

    /**
     * 是否已经滚动到顶部
     *
     * @return 是否滚动到顶部
     */
    boolean isAtTop();

    /**
     * 被检测滚动的视图
     *
     * @return 子类实现的视图
     */
    View getView();
}
