package com.transsion.healthlife.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.transsion.common.utils.LogUtil
import com.transsion.widgetslib.widget.FootOperationBar
import widget.scroll.BezierInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FootBarTabSelectListener(
    private val activity: MainActivity
) : FootOperationBar.OnTabSelectListener {
    override fun onTabSelect(index: Int) {
        LogUtil.info("replace fragment to $index")
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.reportHealthTabOpen(index)
        }
        val footBar = activity.getBinding().footBar
        // Animate the icon of the selected tab; a missing view only skips the animation
        runCatching {
            // The tab is the index-th child of the bar's container; a missing view or a child that
            // is not a RelativeLayout throws, and runCatching swallows the exception.
            val tab = footBar.findViewById<LinearLayout>(2131362905).getChildAt(index) as RelativeLayout
            val icon = tab.findViewById<ImageView>(2131362906)
            icon.animate().translationY(10f).setDuration(100L)
                .setInterpolator(BezierInterpolator(0.33f, 0.66f))
                .setListener(BounceAnimatorListener(activity, icon)).start()
        }
        // The index is stored before the pager moves, so code reacting to the page change already
        // sees the new index.
        activity.currentTabIndex = index
        activity.getBinding().pager.setCurrentItem(index, false)
    }
}
