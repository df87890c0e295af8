/*
 * Turns the Flutter "contact_list" argument into DeviceContactEntity objects and answers the
 * Flutter call at once with null. It then launches a child coroutine that collects the connected
 * device's upload-contact progress flow. Each progress value goes back to Flutter on the main
 * thread as "contact_process", and the collector cancels itself at 100 or more. The device is
 * asked to start the operation with the converted list only after that collector has been
 * launched.
 */
package com.transsion.module.device.flutter

import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.bean.DeviceContactEntity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.handleSetContactList(
    call: MethodCall,
    result: MethodChannel.Result,
    handler: DeviceFlutterHandler,
    channel: MethodChannel
) {
    if (call.hasArgument("contact_list")) {

        val flutterContacts = call.argument<List<MutableMap<String, Any>>>("contact_list")

        if (flutterContacts != null) {
            val localContacts = ArrayList<DeviceContactEntity>()
            for (i in flutterContacts.indices) {
                val contact = flutterContacts[i]
                // These casts are unchecked, so a missing or wrongly typed id, name or number
                // throws here and aborts the call before any reply is sent.
                val contactId = contact["id"] as Int
                val contactName = contact["name"] as String
                // Spaces, '#' and '*' are stripped from the number, so "+1 555 0100#" becomes
                // "+15550100".
                val contactPhoneNumbers = (contact["number"] as String)
                    .replace(" ", "")
                    .replace("#", "")
                    .replace("*", "")
                // A missing avatar becomes an empty list, and each Int is narrowed with toByte, so
                // 200 wraps to -56.
                val contactPhotoByte = contact["avatar"] as List<Int>? ?: arrayListOf()
                localContacts.add(
                    DeviceContactEntity(
                        contactId,
                        contactName,
                        contactPhoneNumbers,
                        contactPhotoByte.map { it.toByte() }
                    )
                )
            }

            LogUtil.logInfo("contact# start upload contact")
            // handle_set_contact_list 这里只是开始发送，还没有返回结果，所以直接返回null
            result.success(null)
            // The job is declared before it is assigned so that the collector lambda can reach its
            // own job and cancel it.
            var contactUploadJob: Job? = null
            contactUploadJob = launch {
                handler.deviceManager.getConnectedDeviceUploadContactFlow().collectLatest {
                    LogUtil.logInfo("upload contact process:" + it.process)
                    withContext(Dispatchers.Main) {
                        channel.invokeMethod("contact_process", it.process)
                    }
                    // Stop listening once the upload has finished
                    if (it.process >= 100) {
                        // Cancelling ends collectLatest, so this coroutine stops sending progress
                        // to Flutter once the upload reaches 100.
                        contactUploadJob?.cancel()
                    }
                }
            }
            // With no connected device the safe call skips the request, and the collector launched
            // above stays active.
            handler.deviceManager.getConnectedDevice()?.queryOperateState(
                1048576, Pair("", localContacts)
            )
        } else {
            result.error("set_contact error", "argument lost", "argument contact_list is null")
        }

    } else {
        // The same error is sent whether the key is absent or its value is null.
        result.error("set_contact error", "argument lost", "argument contact_list is null")
    }

}
