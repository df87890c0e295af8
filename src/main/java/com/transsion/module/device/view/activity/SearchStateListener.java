/*
 * Reacts to the weather screen's search bar starting and ending. Each event records the searching
 * state in the view model and rebuilds the content layout's constraints from a fresh clone. Both
 * paths toggle the check layout and animate the change over 150 ms.
 */
package com.transsion.module.device.view.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.transsion.common.utils.LogUtil;
import com.transsion.module.device.R;
import com.transsion.module.device.view.widget.SearchBar;

public final class SearchStateListener implements SearchBar.OnStateChangeListener {
    public final DeviceWeatherActivity activity;

    public SearchStateListener(DeviceWeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchEnd() {
        DeviceWeatherActivity foregroundActivity = activity;
        foregroundActivity.getViewModel().isSearching = false;
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(activity.mBinding.contentLayout);
        // Side 4 is ConstraintSet.BOTTOM, and id 0 with side 3 is the parent's top. So the search
        // bar returns beneath the check row and the toolbar goes back to the top of the parent.
        constraintSet.connect(R.id.search_bar, ConstraintSet.TOP, R.id.rl_check, 4);
        constraintSet.connect(R.id.toolbar, ConstraintSet.TOP, 0, 3);
        constraintSet.applyTo(activity.mBinding.contentLayout);

        activity.mBinding.checkLayout.setEnabled(true);
        activity.animateLayoutChange(150L);
    }

    @Override
    public void onSearchStart() {
        DeviceWeatherActivity foregroundActivity = activity;
        foregroundActivity.getViewModel().isSearching = true;
        LogUtil.INSTANCE.logDebug("doSearchStartAnim");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(activity.mBinding.contentLayout);
        // Reverse of onSearchEnd: the toolbar hangs from the guideline's bottom, while the search
        // bar takes the parent's top and is made visible.
        constraintSet.connect(R.id.toolbar, ConstraintSet.TOP, R.id.guideline, 4);
        constraintSet.connect(R.id.search_bar, ConstraintSet.TOP, 0, 3);
        constraintSet.setVisibility(R.id.search_bar, View.VISIBLE);
        constraintSet.applyTo(activity.mBinding.contentLayout);

        // The check row cannot be used while searching and is enabled again in onSearchEnd.
        activity.mBinding.checkLayout.setEnabled(false);

        foregroundActivity.animateLayoutChange(150L);
    }
}
