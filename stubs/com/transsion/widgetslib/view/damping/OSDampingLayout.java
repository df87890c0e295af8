// Stand-in for com.transsion.widgetslib.view.damping.OSDampingLayout of the maker's widgets
// library (not served by any registry): a pull-to-refresh container. Pulling its content down
// further than the trigger distance while the content is at its top shows the header's loading
// state and calls the OnRefreshListener; the app then finishes or resets the header itself.
package com.transsion.widgetslib.view.damping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.transsion.widgetslib.view.OSLoadingView;

public class OSDampingLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /** The header shown above the content while it is pulled or refreshing. */
    public static class RefreshHeader extends LinearLayout {
        public static final int STATE_IDLE = 0;
        public static final int STATE_REFRESHING = 1;

        private final LoadingView loadingView;
        private final TextView statusText;
        private float pullDistance;
        private boolean showingFinish;
        private int state = STATE_IDLE;

        public RefreshHeader(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            loadingView = new LoadingView(context);
            statusText = new TextView(context);
            addView(loadingView, new LayoutParams(60, 20));
            addView(statusText);
            setVisibility(GONE);
        }

        public float getPullDistance() {
            return pullDistance;
        }

        public boolean isShowingFinish() {
            return showingFinish;
        }

        public void setShowingFinish(boolean showingFinish) {
            this.showingFinish = showingFinish;
        }

        /** The header can go back to idle unless it is being pulled. */
        public boolean isResetEnabled() {
            return pullDistance == 0f;
        }

        public int getDefaultState() {
            return STATE_IDLE;
        }

        public int getState() {
            return state;
        }

        public void resetTo(int state) {
            this.state = state;
            if (state == STATE_IDLE) {
                loadingView.stopAnimation();
                setVisibility(GONE);
            }
        }

        public LoadingView getLoadingView() {
            return loadingView;
        }

        public TextView getStatusText() {
            return statusText;
        }

        void startRefreshing() {
            state = STATE_REFRESHING;
            showingFinish = false;
            setVisibility(VISIBLE);
        }
    }

    /** The header's dots; stopAnimation freezes them. */
    public static class LoadingView extends OSLoadingView {
        public LoadingView(Context context) {
            super(context);
        }

        public void stopAnimation() {
            release();
        }
    }

    private final RefreshHeader refreshHeader;
    private OnRefreshListener onRefreshListener;
    private final float triggerDistance;
    private float downY;
    private boolean pulling;

    public OSDampingLayout(Context context) {
        this(context, null);
    }

    public OSDampingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new RefreshHeader(context);
        triggerDistance = 80 * context.getResources().getDisplayMetrics().density;
        addView(refreshHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshHeader) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            boolean atTop = content == null || !content.canScrollVertically(-1);
            pulling = atTop && ev.getY() - downY > 0
                    && refreshHeader.getState() == RefreshHeader.STATE_IDLE;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                refreshHeader.pullDistance = Math.max(0f, ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && refreshHeader.pullDistance >= triggerDistance;
                refreshHeader.pullDistance = 0f;
                pulling = false;
                if (trigger) {
                    refreshHeader.startRefreshing();
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
