package com.transsion.module.sport.view

import com.transsion.module.sport.R

/**
 * Cricket page of the watch home screen. It supplies page type 16384, sport type 13, the cricket
 * label and an empty-state mipmap looked up by name.
 */
class SportCricketHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 16384
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_bg_cricket_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 13
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_cricket_type)
    }
}
