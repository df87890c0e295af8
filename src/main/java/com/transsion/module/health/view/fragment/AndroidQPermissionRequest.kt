/*
 * Calls StepUtil.onPermissionChange with true from a HealthFragment extension.
 */
package com.transsion.module.health.view.fragment

import com.transsion.common.step.StepUtil

suspend fun HealthFragment.requestAndroidQPermission() {
    StepUtil.onPermissionChange(true)
}
