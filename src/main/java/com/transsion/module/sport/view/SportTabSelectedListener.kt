/*
 * Moves the pager when a tab is chosen and restyles tab titles: the selected title is bold, 20dp
 * and white, and the others are normal, 16dp and faded.
 */
package com.transsion.module.sport.view

import android.graphics.Typeface
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.transsion.module.sport.R
import kotlin.math.abs

class SportTabSelectedListener(val fragment: SportFragment) : TabLayout.OnTabSelectedListener {
    /**
     * This is set in onTabUnselected, which TabLayout calls before onTabSelected, so it holds the
     * previous tab when the jump distance is measured.
     */
    private var lastPosition = 0

    override fun onTabSelected(tab: TabLayout.Tab) {
        with(fragment) {
            // Going from tab 1 to tab 2 scrolls smoothly, but going from tab 0 to tab 3 jumps, so
            // the skipped pages are not swept past.
            val smoothScroll = abs(tab.position - lastPosition) <= 1
            _binding!!.viewPager.setCurrentItem(tab.position, smoothScroll)
            // The cast needs every tab's customView to be a TextView.
            val textView = tab.customView as TextView
            textView.setTypeface(null, Typeface.BOLD)
            textView.setTextSize(COMPLEX_UNIT_DIP, 20f)
            textView.setTextColor(textView.resources.getColor(R.color.white))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        lastPosition = tab.position
        val textView = tab.customView as TextView
        textView.setTypeface(null, Typeface.NORMAL)
        textView.setTextSize(COMPLEX_UNIT_DIP, 16f)
        textView.setTextColor(textView.resources.getColor(R.color.color_a6_fff))
    }

    override fun onTabReselected(tab: TabLayout.Tab) { }
}
