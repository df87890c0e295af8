/*
 * Sets up the base watch home page for mountain sport with fixed codes; the empty-state image id
 * comes from a name lookup and is 0 when absent.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SportMountainFragment : SportBaseWatchHomeFragment() {

    override fun getPageType(): Int {
        return 2
    }
    override fun getTipResId(): Int {
        return  resources.getIdentifier(
            "sport_bg_mountain_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 8
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_mountain)
    }
}
