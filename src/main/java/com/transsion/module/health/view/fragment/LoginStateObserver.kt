/*
 * Collects login events for as long as the caller's coroutine runs, and switches the stored step
 * source on each one: to MOBILE on logout, and back to the remembered source on login.
 */
package com.transsion.module.health.view.fragment

import kotlinx.coroutines.flow.collect

internal suspend fun HealthFragment.observeLoginState() {
    com.transsion.common.api.SeltaLioUtil.loginEvents.collect {
        com.transsion.common.utils.LogUtil.logDebug("$logTag, isLogin: $it")
        if (!it) {
            // Logged out: remember the current step source, then switch to MOBILE
            val context = requireContext()
            val localType = com.transsion.common.flutter.FlutterDataUtil.getLocalStepSourceType(requireContext())
            // The old source is saved by its enum name before MOBILE overwrites the local value;
            // otherwise it would be lost.
            com.transsion.baselib.utils.DataStoreUtil.input(context.applicationContext, "LAST_STEP_SOURCE_TYPE", localType.name)
            com.transsion.common.flutter.FlutterDataUtil.saveStepSourceToLocal(requireContext(), com.transsion.common.step.StepSource.MOBILE)
        } else {
            // If no last source is returned (null), login leaves the current step source
            // unchanged.
            com.transsion.common.flutter.FlutterDataUtil.getLastStepSourceType(requireContext())?.let { type ->
                com.transsion.common.flutter.FlutterDataUtil.saveStepSourceToLocal(requireContext(), type)
            }
        }
    }
}
