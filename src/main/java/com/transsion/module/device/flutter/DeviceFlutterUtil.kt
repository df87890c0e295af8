/*
 * Asks Flutter for dial picture data for a product id and suspends until Flutter replies or five
 * seconds pass, whichever comes first. DialPictureResult uses the shared refs to store the reply
 * map and to cancel the waiting job. join then returns the last stored map, which is empty if
 * nothing arrived.
 */
package com.transsion.module.device.flutter

import android.content.Context
import com.transsion.common.flutter.FlutterUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DeviceFlutterUtil {

    suspend fun getDialMap(context: Context, pid: String): Map<String, Any> {
        val mapRef: Ref.ObjectRef<Map<String, Any>> = Ref.ObjectRef()
        mapRef.element = mutableMapOf()
        val jobRef = Ref.ObjectRef<Job?>()
        val job = CoroutineScope(Dispatchers.Main).launch {
            FlutterUtil.getMainChannel(context)
                .invokeMethod("dial_picture", pid, DialPictureResult(mapRef, jobRef))
            // Waits at most 5 seconds; the result callback cancels the job as soon as Flutter answers
            withContext(Dispatchers.Default) {
                delay(5000)
            }
        }
        jobRef.element = job
        job.join()
        return mapRef.element
    }
}
