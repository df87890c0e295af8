/*
 * Builds detail pages from the activity's fragmentClasses, read on every call, so that array sets
 * the page count and order.
 */
package com.transsion.module.sport.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SportRunningDetailPagerAdapter(val activity: SportRunningDetailActivity) :
    FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        //默认空构造函数
        return activity.fragmentClasses[position].newInstance()
    }

    override fun getItemCount(): Int {
        return activity.fragmentClasses.size
    }

}
