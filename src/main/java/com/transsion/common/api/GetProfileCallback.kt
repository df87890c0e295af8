/*
 * Hands a profile request's outcome back to its caller through shared Ref holders: a failure
 * stores its code in eCode, and a success stores the parsed JSON in result and saves its
 * xuanniaoId. Both paths then cancel the job in job, ending the caller's wait before its timeout.
 */
package com.transsion.common.api

import com.transsion.common.utils.LogUtil
import com.transsion.palmsdk.SeltaLio
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

class GetProfileCallback(
    private val result: Ref.ObjectRef<JSONObject>,
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val eCode: Ref.IntRef
) : SeltaLio.ProfileCallback<String> {

    override fun onError(
        errorCode: Int,
        errorMessage: String?
    ) {
        LogUtil.logInfo("getProfile onFailure:errorCode:${errorCode} errorMessage:${errorMessage}")
        eCode.element = errorCode
        job.element?.cancel()
    }

    override fun onSuccess(result: String?) {
        LogUtil.logInfo("getProfile onSuccess")
        val jsonString = result as String
        val json = JSONObject(jsonString)
        this@GetProfileCallback.result.element = json
        // The save runs on scope's IO dispatcher, so onSuccess returns without waiting for it.
        json.getString("xuanniaoId")?.let {
            scope.launch(Dispatchers.IO) {
                SeltaLioUtil.saveXuanniaoId(it)
            }
        }
        job.element?.cancel()
    }
}
