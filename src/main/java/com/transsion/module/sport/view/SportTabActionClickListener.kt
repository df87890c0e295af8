/*
 * Forwards a click to the child fragment of the current view-pager page. It throws if the binding
 * is null and does nothing if no child fragment is found.
 */
package com.transsion.module.sport.view

import android.view.View
import sport.databinding.ViewPagerTabsBinding

class SportTabActionClickListener(private val fragment: SportFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = (fragment._binding!! as ViewPagerTabsBinding)
        fragment.findChildFragment(binding.viewPager.currentItem)?.onViewClicked(v)
    }
}
