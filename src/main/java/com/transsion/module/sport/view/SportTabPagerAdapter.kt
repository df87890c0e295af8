/*
 * Pager adapter that creates each tab's fragment from its class by reflection, bound to the host
 * fragment's child manager and lifecycle.
 */
package com.transsion.module.sport.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SportTabPagerAdapter(fragment: SportFragment, private val tabFragments: ArrayList<Class<*>>) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    @Suppress("UNCHECKED_CAST")
    override fun createFragment(position: Int): Fragment {
        // newInstance needs a public no-argument constructor, and a class that is not a Fragment
        // fails at the cast.
        return tabFragments[position].newInstance() as Fragment
    }

    override fun getItemCount(): Int {
        return tabFragments.size
    }

}
