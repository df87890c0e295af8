/*
 * Yoga page of the watch home screen. It supplies page type 512, sport type 12, the yoga label and
 * an empty-state mipmap looked up by name.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SportYogaHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 512
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_bg_yoga_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 12
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_yoga)
    }
}
