/*
 * Turns a Flutter method-channel reply about AI service expiry into the result of a suspended
 * caller. The continuation passed in is resumed from whichever callback Flutter invokes. success
 * keeps only the four known keys whose values are numbers, converting expiry times to Long and
 * states to Int. A reply that is not a map, an error, or a missing handler each resume the caller
 * with an empty map, so the caller is never left suspended by a failed call.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import io.flutter.plugin.common.MethodChannel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AiExpirationResult(private val continuation: CancellableContinuation<Map<String, Any>>) :
    MethodChannel.Result {
    override fun success(result: Any?) {
        LogUtil.logInfo("get_ai_service_expiration_date success $result")
        
        if (result is Map<*, *>) {
            // Extract values
            val expireAt = result["expire_at"]
            val serviceState = result["service_state"]
            val pictureExpireAt = result["picture_expire_at"]
            val pictureServiceState = result["picture_service_state"]
            
            // Log types for debugging
            LogUtil.logInfo("expire_at type: ${expireAt?.javaClass}")
            LogUtil.logInfo("service_state type: ${serviceState?.javaClass}")
            LogUtil.logInfo("picture_expire_at type: ${pictureExpireAt?.javaClass}")
            LogUtil.logInfo("picture_service_state type: ${pictureServiceState?.javaClass}")
            
            // Convert values to appropriate types
            val resultMap = mutableMapOf<String, Any>()
            
            // Numbers decoded from the channel can be Integer, Long or Double, so any Number is
            // accepted and converted. For example, an Integer 1700000000 becomes 1700000000L. A
            // value that is missing, null or not numeric leaves its key out of the map instead of
            // failing.
            when (expireAt) {
                is Number -> resultMap["expire_at"] = expireAt.toLong()
            }
            
            when (serviceState) {
                is Number -> resultMap["service_state"] = serviceState.toInt()
            }
            
            when (pictureExpireAt) {
                is Number -> resultMap["picture_expire_at"] = pictureExpireAt.toLong()
            }
            
            when (pictureServiceState) {
                is Number -> resultMap["picture_service_state"] = pictureServiceState.toInt()
            }
            
            continuation.resume(resultMap)
        } else {
            LogUtil.logError("Result is not a Map: ${result?.javaClass}")
            continuation.resume(emptyMap<String, Any>())
        }
    }

    override fun error(
        errorCode: String, errorMessage: String?, errorDetails: Any?
    ) {
        LogUtil.logError("get_ai_service_expiration_date error errorCode:$errorCode errorMessage:$errorMessage errorDetails:$errorDetails")
        continuation.resume(emptyMap<String, Any>())
    }

    override fun notImplemented() {
        LogUtil.logInfo("notImplemented")
        continuation.resume(emptyMap<String, Any>())
    }
}
