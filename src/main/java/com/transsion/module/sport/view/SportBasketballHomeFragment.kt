/*
 * Basketball page of the watch home screen. It supplies page type 4, sport type 5, the basketball
 * label and an empty-state mipmap looked up by name.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SportBasketballHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 4
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_bg_bask_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 5
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_baskedball)
    }
}
