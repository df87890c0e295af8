/*
 * Feeds the main screen's ViewPager2 from the activity's fragment list. The page count is the size
 * of that list, and each page's fragment comes from the MainFragmentSpi entry at the same
 * position. The list is read again on every call, so changes to it must be reported to the
 * adapter.
 */
package com.transsion.healthlife.view;

import androidx.fragment.app.Fragment;

import com.transsion.common.utils.LogUtil;
import com.transsion.spi.common.MainFragmentSpi;

/**
 * File : MainPagerAdapter
 */
public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(final MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final @androidx.annotation.NonNull Fragment createFragment(final int position) {
        final MainActivity activity = this.activity;
        // The cast assumes every entry in fragmentList is a MainFragmentSpi, and any other type
        // throws ClassCastException.
        final MainFragmentSpi spi = (MainFragmentSpi) activity.fragmentList.get(position);
        final Fragment fragment = spi.getFragment();
        final LogUtil logUtil = LogUtil.INSTANCE;
        final String simpleName = fragment.getClass().getSimpleName();
        final String message = activity.tag + ", createFragment position="
                + position + ", fragment=" + simpleName;
        logUtil.getClass();
        // Logs the activity tag, the position and the fragment's class name for each page that is
        // created.
        LogUtil.logDebug(message);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        final MainActivity activity = this.activity;
        return activity.fragmentList.size();
    }
}
