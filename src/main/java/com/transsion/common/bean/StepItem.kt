/*
 * Holds one step count record and turns its string dataSource code into a StepSource ordinal
 * shifted up by one.
 */
package com.transsion.common.bean

import android.text.TextUtils
import androidx.annotation.Keep
import com.transsion.common.step.StepSource

@Keep
data class StepItem(
    val step: String,
    val recordDay: String,
    val recordTime: Int,
    val did: String?,
    val dataSource: String?) {
    @Keep
    fun getStepSource():Int{
        var source= StepSource.MIX.ordinal+1
        //dataSource  1:手机本地  2:手表
        if (!TextUtils.isEmpty(dataSource)) {
            if (dataSource.equals("1")) {
                source=StepSource.MOBILE.ordinal
            }else if (dataSource.equals("2"))
            {
                source= StepSource.WATCH.ordinal
            }else{
                source=StepSource.MIX.ordinal
            }
            // The branches store raw ordinals, so the shift by one is added once here.
            return source+1
        }
        // A null or empty dataSource reaches this line with the MIX default already shifted.
        return source
    }
}
