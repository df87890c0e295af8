package com.transsion.common.step

/**
 * Told by StepTool.distributeStepChange of today's phone steps and today's steps with the other
 * devices' extra.
 */
interface StepChangeListener {
    fun onStepChanged(phoneStep: Int, multipleStep: Int)
}
