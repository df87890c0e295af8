package com.transsion.module.sport.view

import com.transsion.module.sport.R

/**
 * Dance page of the watch home screen. It supplies page type 1024, sport type 14, the dance label
 * and an empty-state mipmap looked up by name.
 */
class SportDanceHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 1024
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_bg_dance_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 14
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_dance)
    }
}
