/*
 * Holds an array of step counts tagged with a Long date.
 */
package com.transsion.dalnolix.qiwo.bean

data class TempWatchStepBean(
    var date: Long,
    var stepsArray: IntArray
)
 {


}
