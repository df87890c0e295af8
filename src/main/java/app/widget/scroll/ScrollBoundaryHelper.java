/*
 * Reports whether a RecyclerView sits at its start or end edge. The constructor inspects the
 * layout manager once and picks a vertical or horizontal ScrollState, and isAtTop and isAtBottom
 * then delegate to it. The RecyclerView must therefore already have its layout manager, and a
 * later change of orientation is not picked up.
 */
package app.widget.scroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.scroll.ScrollChecker;

/**
 * Implementation for RecyclerView.
 */
public final class ScrollBoundaryHelper implements ScrollChecker {
    public final RecyclerView recyclerView;
    public final ScrollState scrollState;

    public ScrollBoundaryHelper(RecyclerView rv) {
        this.recyclerView = rv;
        RecyclerView.LayoutManager lm = rv.getLayoutManager();

        final ScrollState state;
        // GridLayoutManager is a subclass of LinearLayoutManager, so grids take this branch too.
        if (lm instanceof LinearLayoutManager || lm instanceof StaggeredGridLayoutManager) {
            boolean isLinear = lm instanceof LinearLayoutManager;
            int orientation = isLinear ?
                    ((LinearLayoutManager) lm).getOrientation() :
                    ((StaggeredGridLayoutManager) lm).getOrientation();
            state = orientation == RecyclerView.HORIZONTAL ?
                    new HorizontalScrollState() :
                    new VerticalScrollState();

        } else if (lm instanceof ScrollOffsetSource) {
            // 0 selects the horizontal checks, anything else the vertical ones
            state = ((ScrollOffsetSource) lm).getOffset() == 0 ?
                    new HorizontalScrollState() :
                    new VerticalScrollState();

        } else {
            // A missing layout manager also ends up here, because instanceof is false for null.
            throw new IllegalArgumentException(
                    "Set a valid layout managers first," +
                            " and custom layout manager is not support.");
        }
        this.scrollState = state;
    }

    @Override
    public final boolean isAtBottom() {
        return scrollState.isAtEnd();
    }

    @Override
    public final boolean isAtTop() {
        return scrollState.isAtStart();
    }

    @Override
    public final View getView() {
        return recyclerView;
    }

    /**
     * A layout manager outside the two built-in families must implement this interface for the
     * constructor to accept it.
     */
    public interface ScrollOffsetSource {
        int getOffset();
    }

    /**
     * These are inner, non-static classes, so they read the outer recyclerView; direction 1 checks
     * toward the end and -1 toward the start.
     */
    public final class VerticalScrollState implements ScrollState {
        @Override
        public final boolean isAtEnd() {
            return !recyclerView.canScrollVertically(1);
        }

        @Override
        public final boolean isAtStart() {
            return !recyclerView.canScrollVertically(-1);
        }
    }

    public final class HorizontalScrollState implements ScrollState {
        @Override
        public final boolean isAtEnd() {
            return !recyclerView.canScrollHorizontally(1);
        }

        @Override
        public final boolean isAtStart() {
            return !recyclerView.canScrollHorizontally(-1);
        }
    }

    public interface ScrollState {
        boolean isAtEnd();
        boolean isAtStart();
    }

}
