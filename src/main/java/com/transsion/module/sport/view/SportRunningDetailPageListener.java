/*
 * Pager callback that adjusts the detail activity's window and tab strip whenever a page is
 * selected.
 */
package com.transsion.module.sport.view;

import android.graphics.PixelFormat;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.transsion.module.sport.R;

import sport.databinding.SportShareActivityBaseBinding;

public final class SportRunningDetailPageListener extends ViewPager2.OnPageChangeCallback {

    public final SportRunningDetailActivity activity;

    public SportRunningDetailPageListener(SportRunningDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // The window format is set to opaque on every selection, not only the first.
        activity.getWindow().setFormat(PixelFormat.OPAQUE);
        activity.getWindow().setNavigationBarColor(
                ContextCompat.getColor(
                        activity,
                        position == 0 ? R.color.sport_color_FFF_000 : R.color.sport_color_FFF_111
                )
        );
        // Tabs show only on page 0. On other pages GONE removes them from layout instead of
        // leaving an empty gap.
        activity.getMBinding().sportTabs.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
