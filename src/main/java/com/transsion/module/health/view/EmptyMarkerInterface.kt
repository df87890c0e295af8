package com.transsion.module.health.view

import com.transsion.common.step.StepSourceBean

/**
 * Told which step source the user picked in the step-source dialog.
 */
interface EmptyMarkerInterface {
    fun onStepSourceSelected(stepSourceBean: StepSourceBean)
}
