/*
 * Feeds a ViewPager2 on the share screen with one page per given fragment class, in array order.
 */
package com.transsion.module.sport.view

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.transsion.common.view.SensorBindingFragment

class SportRunSharePagerAdapter(
    activity: SportRunShareActivity,
    private val tabClasses: Array<Class<out SensorBindingFragment<out ViewDataBinding>>>
) : FragmentStateAdapter(activity) {
    /**
     * FragmentStateAdapter needs a new fragment on every call, which reflection gives here.
     */
    override fun createFragment(position: Int): Fragment {
        //默认空构造函数
        return tabClasses[position].newInstance()
    }

    override fun getItemCount(): Int {
        return tabClasses.size
    }
}
