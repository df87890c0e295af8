/*
 * Sets up each tab that TabLayoutMediator creates: the tab takes its title from the string id at
 * its position, and a single-line TextView copying that title replaces the tab's own view. Both
 * constructor values are cast on every call, so a tabTitles that is not an IntArray or a fragment
 * that is not a SportFragment throws ClassCastException, and a position past the array's end
 * throws too.
 */
package com.transsion.module.sport.view

import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.module.sport.R
import java.io.Serializable

/**
 * The sport screen's tab setup: tabTitles is an IntArray of string ids and fragment is the
 * SportFragment (split from the CRP card-count callback it had been merged with).
 */
class SportTabConfigurationStrategy(
    val tabTitles: Serializable,
    val fragment: Any
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (tabTitles as IntArray)[position].let { stringId ->
            val fragments = fragment as SportFragment
                // The text is set on the tab first because the custom view below copies tab.text.
                tab.setText(stringId)
                tab.view.setOnLongClickListener(NoOpLongClickListener())
            val tabTextView = TextView(fragments.activity).apply {
                text = tab.text
                isSingleLine = true
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                // Only position 0 stands out: 20 dip, bold and white; every other tab gets 16 dip,
                // normal weight and color_a6_fff.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (position == 0) 20f else 16f)
                setTypeface(null, if (position == 0) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(
                    resources.getColor(
                        if (position == 0) R.color.white
                        else R.color.color_a6_fff
                    )
                )
            }
            tab.customView = tabTextView
        }
    }
}
