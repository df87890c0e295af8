/*
 * Handles the start action on the run home page: it logs a click with the current sport name,
 * marks activity, then checks permissions through a PermissionProcess that is kept on the fragment
 * and built only on the first run.
 */
package com.transsion.module.sport.view

import com.transsion.common.utils.AthenaActiveUtil
import com.transsion.common.utils.LogUtil
import com.transsion.module.sport.global.SportTypeHelper
import com.transsion.module.sport.utils.PermissionProcess

class RunHomeStartRunnable(val homeFragment: SportRunHomeFragment) : Runnable {
    override fun run() {
        SportTypeHelper.launchSportPage(
            "run_ride_click_go",
            "type",
            SportTypeHelper.getSportName(homeFragment.viewModel.sportType)
        )
        AthenaActiveUtil.markActiveClick()
        // Setup runs once; later runs reuse the stored process.
        if (homeFragment.permissionProcess == null) {
            val childFragmentManager = homeFragment.childFragmentManager
            val fragmentTag =
                SportRunHomeFragment::class.java.simpleName + homeFragment.viewModel.sportType
            // Reuse an already attached permission fragment, otherwise add a new one
            val fragment = childFragmentManager.findFragmentByTag(fragmentTag)
            val process: PermissionProcess
            if (fragment is PermissionProcess) {
                process = fragment
            } else {
                process = PermissionProcess()
                // Adding after state is saved would throw, so in that case the process is only
                // logged, yet it is still stored and used below.
                if (!childFragmentManager.isStateSaved) {
                    childFragmentManager.beginTransaction().add(process, fragmentTag).commitNow()
                } else {
                    LogUtil.log("createInstance add failed")
                }
            }
            val sportType = homeFragment.viewModel.sportType
            process.pendingAction = OpenRunningRecordAction(
                homeFragment
            )
            process.sportType = sportType
            homeFragment.permissionProcess = process
        }
        // This is non-null after the setup above, so the check runs on every call.
        if (homeFragment.permissionProcess != null) {
            homeFragment.permissionProcess!!.checkPermissions()
        }
    }
}
