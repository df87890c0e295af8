/*
 * Indoor cycling page of the watch sport home, supplying its name, page and sport type codes, and
 * an empty-state image looked up by name; it reports the sport as unsupported.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SportIndoorCyclingFragment : SportBaseWatchHomeFragment() {

    override fun getTipResId(): Int {
        // getIdentifier returns 0 when the package has no mipmap with this name.
        val identifier = resources.getIdentifier(
            "sport_bg_inddor_cycling_empty",
            "mipmap",
            requireContext().packageName
        )
        return identifier
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_indoor_cycling)
    }

    override fun getPageType(): Int {
        return 4096
    }

    override fun getSportType(): Int {
        return 10
    }

    override fun isSportSupported(): Boolean {
        return false
    }

}
