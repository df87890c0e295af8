package com.transsion.module.sport.view

import com.transsion.module.sport.R

/**
 * Football page of the watch home screen. It supplies page type 1, sport type 6, the football
 * label and a mipmap looked up by name.
 */
class SportFootballHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 1
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_football_not_connect",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 6
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_football)
    }
}
