/*
 * Badminton page of the watch home screen. It supplies page type 32, sport type 4, the badminton
 * label and an empty-state mipmap looked up by name.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SportBadmintonHomeFragment : SportBaseWatchHomeFragment() {
    override fun getPageType(): Int {
        return 32
    }

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when no mipmap has this name.
        return resources.getIdentifier(
            "sport_bg_badminton_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 0x4
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_badminton)
    }
}
