package com.transsion.module.sport.view

import com.transsion.module.sport.R

/**
 * Elliptical page of the watch home screen. It supplies page type 8192, sport type 11, the
 * elliptical label and an empty-state mipmap looked up by name.
 */
class SportEllipticalHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 8192
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_bg_elliptical_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 11
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_elliptical)
    }
}
