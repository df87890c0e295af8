/*
 * Sets up the base watch home page for indoor running with fixed codes and a string title; the
 * empty-state image is looked up by name at runtime, so a missing mipmap gives id 0.
 */
package com.transsion.module.sport.view

import com.transsion.module.sport.R

class SportIndoorRunFragment : SportBaseWatchHomeFragment() {

    override fun getPageType(): Int {
        return 2048
    }
    override fun getTipResId(): Int {
        return resources.getIdentifier(
            "sport_bg_indoor_run_empty",
            "mipmap",
            requireContext().packageName
        )
    }

    override fun getSportType(): Int {
        return 16
    }

    override fun getDeviceName(): String {
        return getString(R.string.sport_indoor_running)
    }

    override fun isSportSupported(): Boolean {
        return true
    }

}
