/*
 * Queries the watch for the current target of one goal type and reports it to the receiver's goals
 * listener.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert

import com.transsion.wearable.device_manager_convert.util.logDebug
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonNumber
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransGoalTypeRequest
import com.transsion.wearablelinksdk.bean.GoalType
import watch.convert.toTransGoalType

internal class GoalQueryConvert(tag: String) :
    BaseConvert<GoalType>(tag) {

    override fun convert(arg: GoalType) {
        logDebug("runBlockWithTimeout GoalQueryConvert")
        sender?.queryWatchGoal(
            TransGoalTypeRequest.newBuilder()
                .setGoalType(arg.toTransGoalType()).build(),
            ResponseCallback<TransCommonNumber> { data ->
                logDebug("runBlockWithTimeout GoalQueryConvert 2")

                // The reply carries only a number, so the captured arg is passed along to tell the
                // listener which goal it belongs to.
                receiver?.goalsListener?.onGoalChanged(
                    arg, data.number
                )
            })
    }
}
