/*
 * Restarts loading when the load-more view is clicked after a failure or a completion. In those
 * two states it switches the helper to Loading, asks the adapter to redraw one item and posts a
 * LoadMoreTask on the adapter's view i. Clicks in any other state do nothing.
 */
package app.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public final class LoadMoreClickListener implements View.OnClickListener {
    public final LoadMoreHelper owner;

    public LoadMoreClickListener(LoadMoreHelper loadMoreHelper) {
        this.owner = loadMoreHelper;
    }

    @Override
    public final void onClick(View view) {
        LoadMoreHelper loadMoreHelper = this.owner;
        LoadMoreStatus loadMoreStatus = loadMoreHelper.loadMoreStatus;
        LoadMoreStatus loadMoreStatus2 = LoadMoreStatus.Fail;
        int i = -1;
        BaseQuickAdapter baseQuickAdapter = loadMoreHelper.adapter;
        if (loadMoreStatus == loadMoreStatus2) {
            LoadMoreStatus loadMoreStatus3 = LoadMoreStatus.Loading;
            if (loadMoreStatus != loadMoreStatus3) {
                loadMoreHelper.loadMoreStatus = loadMoreStatus3;
                // The item redrawn is at a.size() when j() is false and at -1 otherwise; with 20
                // items and j() false, it is 20.
                baseQuickAdapter.notifyItemChanged(!baseQuickAdapter.j() ? baseQuickAdapter.a.size() : i);
                loadMoreHelper.loadMoreStatus = loadMoreStatus3;
                View view2 = baseQuickAdapter.i;
                // If the adapter has no view i, the status stays Loading and no task is posted.
                if (view2 != null) {
                    view2.post(new LoadMoreTask(loadMoreHelper));
                    return;
                }
                return;
            }
            return;
        }
        // Takes the same steps as the Fail branch.
        if (loadMoreStatus == LoadMoreStatus.Complete) {
            LoadMoreStatus loadMoreStatus4 = LoadMoreStatus.Loading;
            if (loadMoreStatus != loadMoreStatus4) {
                loadMoreHelper.loadMoreStatus = loadMoreStatus4;
                baseQuickAdapter.notifyItemChanged(!baseQuickAdapter.j() ? baseQuickAdapter.a.size() : i);
                loadMoreHelper.loadMoreStatus = loadMoreStatus4;
                View view3 = baseQuickAdapter.i;
                if (view3 != null) {
                    view3.post(new LoadMoreTask(loadMoreHelper));
                }
            }
        }
    }
}
