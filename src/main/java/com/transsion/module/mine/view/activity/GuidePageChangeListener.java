/*
 * Keeps the guide screen's decorations in step with the selected pager page. It highlights one of
 * three indicator dots and, in right-to-left locales, mirrors the current page's background image
 * horizontally. It shows the card only on the last page. All views come through the activity's
 * binding and viewList, and the scroll callbacks do nothing.
 */
package com.transsion.module.mine.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.mine.databinding.PageGuideBinding;

import com.transsion.module.mine.R;

import java.util.ArrayList;
import java.util.Locale;

public final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    public final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        View view;
        int visibility;
        GuideActivity guideActivity = this.activity;
        PageGuideBinding binding = guideActivity.getBinding();
        View view2 = binding.dot3;
        View view3 = binding.dot2;
        View view4 = binding.dot1;
        // Pages 0, 1 and 2 select dot1, dot2 and dot3 respectively, with the other two unselected.
        // Page 3 unselects all three, and any higher index leaves the dots as they were.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        view4.setBackgroundResource(R.drawable.guide_dot_unselect);
                        view3.setBackgroundResource(R.drawable.guide_dot_unselect);
                        view2.setBackgroundResource(R.drawable.guide_dot_unselect);
                    }
                } else {
                    view4.setBackgroundResource(R.drawable.guide_dot_unselect);
                    view3.setBackgroundResource(R.drawable.guide_dot_unselect);
                    view2.setBackgroundResource(R.drawable.guide_dot_select);
                }
            } else {
                view4.setBackgroundResource(R.drawable.guide_dot_unselect);
                view3.setBackgroundResource(R.drawable.guide_dot_select);
                view2.setBackgroundResource(R.drawable.guide_dot_unselect);
            }
        } else {
            view4.setBackgroundResource(R.drawable.guide_dot_select);
            view3.setBackgroundResource(R.drawable.guide_dot_unselect);
            view2.setBackgroundResource(R.drawable.guide_dot_unselect);
        }
        // A value of 1 is View.LAYOUT_DIRECTION_RTL. The image is taken from the pager's current
        // item rather than from i, and nothing happens for an out-of-range index or a page without
        // iv_guide_bg.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            ArrayList<View> list2 = guideActivity.viewList;
            int currentItem = guideActivity.getBinding().pager.getCurrentItem();
            if (currentItem >= 0 && currentItem < list2.size()) {
                view = list2.get(currentItem);
            } else {
                view = null;
            }
            ImageView imageView = view == null ? null : (ImageView) view.findViewById(R.id.iv_guide_bg);
            if (imageView != null) {
                imageView.setScaleX(-1.0f);
            }
        }
        PageGuideBinding binding2 = guideActivity.getBinding();
        // Example: with 4 pages only i == 3 shows the card; every other selection hides it with
        // GONE, so it takes no layout space.
        if (guideActivity.viewList.size() - 1 == i) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        binding2.card.setVisibility(visibility);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }
}
