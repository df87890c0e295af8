/*
 * Routes a skip or confirm choice from Flutter to the matching handler on a newly built
 * GuideMesViewModel.
 */
package com.transsion.module.mine.utils

import android.app.Activity
import com.transsion.module.mine.viewmodel.GuideMesViewModel
import com.transsion.spi.common.FlutterToNativeActivitySpi

class FlutterToNativeUtil : FlutterToNativeActivitySpi {
    override fun startToMainActivity(isSkip: Boolean, activity: Activity) {
        // Built directly here, not resolved from Koin.
        GuideMesViewModel(activity.application).apply {
            if (isSkip) onSkipClick(activity) else onConfirmClick(activity)
        }
    }

}
