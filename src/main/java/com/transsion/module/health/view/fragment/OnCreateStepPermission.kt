/*
 * Calls StepUtil.onPermissionChange with false and keeps no state of its own.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.step.StepUtil

internal class OnCreateStepPermission {
    suspend fun run() {
        StepUtil.onPermissionChange(false)
    }
}
