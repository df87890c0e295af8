package com.transsion.common.step

import java.io.Serializable

/**
 * One row of the step-source choice: its name and description strings, which source it is,
 * whether it is the one in use, and its icon. It travels to the dialog in a Bundle, so it is
 * Serializable.
 */
data class StepSourceBean(
    val sourceNameRes: Int,
    val sourceType: StepSource,
    var isChecked: Boolean,
    val sourceDescriptionRes: Int,
    val imageIconRes: Int
) : Serializable
