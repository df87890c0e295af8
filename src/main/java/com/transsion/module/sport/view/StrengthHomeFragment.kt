/*
 * Fills in the SportBaseWatchHomeFragment hooks for strength training: fixed page and sport type
 * codes, an empty-state mipmap looked up by name, and its title string.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class StrengthHomeFragment : SportBaseWatchHomeFragment() {


    override fun getPageType(): Int {
        return 32768
    }

    override fun getTipResId(): Int {
        return resources.getIdentifier("sport_bg_strength_empty", "mipmap", requireContext().packageName)
    }

    override fun getSportType(): Int {
        return 15
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_strength_training)
    }


}
