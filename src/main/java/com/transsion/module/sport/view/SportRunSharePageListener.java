/*
 * Pager callback that recolors the activity's navigation bar whenever a page is selected.
 */
package com.transsion.module.sport.view;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.transsion.module.sport.R;

public final class SportRunSharePageListener extends ViewPager2.OnPageChangeCallback {

    public final SportRunShareActivity activity;

    public SportRunSharePageListener(SportRunShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Page 1 gets one color resource, and every other page, page 0 included, gets the other.
        // The color is resolved against the activity.
        activity.getWindow().setNavigationBarColor(
                ContextCompat.getColor(
                        activity,
                        position == 1 ? R.color.sport_color_FBFBFB_111 : R.color.sport_color_FFF_000
                )
        );
    }
}
