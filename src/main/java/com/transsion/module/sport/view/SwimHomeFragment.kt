/*
 * Fills in the SportBaseWatchHomeFragment hooks for swimming: fixed page and sport type codes, an
 * empty-state mipmap looked up by name, and its title.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SwimHomeFragment : SportBaseWatchHomeFragment() {

    override fun getPageType(): Int {
        return 16
    }


    override fun getTipResId(): Int {
        return resources.getIdentifier("sport_bg_swim_emty", "mipmap", requireContext().packageName)
    }

    override fun getSportType(): Int {
        return 7
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_swim)
    }
}
