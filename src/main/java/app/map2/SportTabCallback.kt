package app.map2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.transsion.module.sport.view.SportBindingActivity
import com.transsion.module.sport.view.SportRunningDetailActivity
import com.transsion.module.sport.view.SportRunningDetailLongClickListener

/**
 * One object serves two callback roles. target must match the type each role casts to, or a
 * ClassCastException is thrown.
 */
class SportTabCallback(
    val target: Any
) : OnSuccessListener<Any?>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        target as SportRunningDetailActivity
        // position must be a valid index into tabTitles.
        tab.text = target.tabTitles[position]
        tab.view.setOnLongClickListener(
            SportRunningDetailLongClickListener()
        )
        SportBindingActivity.setTabTextStyle(tab, target, position)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }
}
