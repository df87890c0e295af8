package com.transsion.module.device.view.activity;

import com.transsion.common.utils.LogUtil;
import com.transsion.module.device.R;
import com.transsion.module.device.view.widget.SearchBar;

/**
 * Swaps the toolbar and search bar layout when the search bar opens or closes.
 */
public final class SearchStateListener implements SearchBar.OnStateChangeListener {
    public final DeviceWeatherActivity activity;

    public SearchStateListener(DeviceWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchEnd() {
        DeviceWeatherActivity foregroundActivity = activity;
        int binding = DeviceWeatherActivity.INITIAL_VALUE;
        // The view model's search flag is updated before the layout changes, on both start and
        // end.
        foregroundActivity.getViewModel().isSearching = false;
        androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
        constraintSet.e(activity.getBinding().rootLayout);
        constraintSet.f(R.id.search_bar, R.id.rl_check, 4);
        constraintSet.f(R.id.toolbar, 0, 3);
        constraintSet.b(activity.getBinding().rootLayout);

        // Re-enabled only here, undoing the disable done in onSearchStart.
        activity.getBinding().actionView.setEnabled(true);
        // Both transitions pass 150, so opening and closing animate with the same duration.
        activity.animateLayoutChange(150L);
    }

    @Override
    public void onSearchStart() {
        DeviceWeatherActivity foregroundActivity = activity;
        int binding = DeviceWeatherActivity.INITIAL_VALUE;
        foregroundActivity.getViewModel().isSearching = true;
        LogUtil.INSTANCE.logDebug("doSearchStartAnim");
        androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
        constraintSet.e(activity.getBinding().rootLayout);
        constraintSet.f(R.id.toolbar, R.id.guideline, 4);
        constraintSet.f(R.id.search_bar, 0, 3);
        constraintSet.q(R.id.search_bar, 0);
        constraintSet.b(activity.getBinding().rootLayout);

        // Stays disabled for the whole search, until onSearchEnd enables it again.
        activity.getBinding().actionView.setEnabled(false);

        foregroundActivity.animateLayoutChange(150L);
    }
}
