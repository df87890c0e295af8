/*
 * Runs the firmware-upgrade calls coming from Flutter. A start call decodes the bytes into file
 * info, gets a sender for its chip manufacturer from SenderFactory, stores it in upgradeSender and
 * replies with the response bytes the sender's callback delivers. A stop call goes to whatever
 * sender the latest start stored, so start must come first; any other method is answered as not
 * implemented.
 */
package com.transsion.trans_flutter_lib_watch_ota.impl

import com.transsion.trans_flutter_lib_watch_ota.TranssionWatchOTA
import com.transsion.trans_flutter_lib_watch_ota.config.SenderFactory
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceCallback
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonResponse
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareFileInfo
import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import upgrade.UpgradeSender

class FlutterToAndroidMethodHandler(
    val mScope: CoroutineScope,
    val channel: MethodChannel
) :
    MethodChannel.MethodCallHandler {

    /**
     * Overwritten by every start, even with null when the manufacturer has no sender, and read by
     * stop.
     */
    private var upgradeSender: UpgradeSender? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result
    ) {
        // Each call runs on the plugin's IO scope; the result is posted back to the main thread.
        mScope.launch {
            when (call.method) {

                "sendStartFirmwareUpgrade" -> {
                    // The cast and parse sit outside runCatching, so a failure here produces no
                    // error reply.
                    val fileInfo =
                        TransFirmwareFileInfo.parseFrom(call.arguments as ByteArray)

                    // The factory compares only the forwarder's channel, so repeat starts on this
                    // channel reuse the cached sender.
                    val sender = SenderFactory.getCacheOrNewUpdateSender(
                        fileInfo.chipManufacturer,
                        TranssionWatchOTA.application,
                        FirmwareUpdateForwarder(
                            channel
                        )
                    )

                    upgradeSender = sender
                    // After this error the code falls through; the ?. call below then does
                    // nothing, so only one reply goes out.
                    if (sender == null) mainHandler.post { result.error("No upgrade sender for chip manufacturer", null, null) }

                    // Catches only what sendStartFirmwareUpgrade throws synchronously; a missing
                    // message becomes the text "null".
                    runCatching {
                        upgradeSender?.sendStartFirmwareUpgrade(fileInfo, object : IDeviceCallback<TransCommonResponse> {
                            override fun onResult(data: TransCommonResponse) {
                                mainHandler.post { result.success(data.toByteArray()) }
                            }

                        })
                    }.onFailure {
                        mainHandler.post { result.error(it.message.toString(), null, null) }
                    }


                }

                "sendStopFirmwareUpgrade" -> {
                    // Replies with an error when no start call has stored a sender.
                    if (upgradeSender == null) mainHandler.post { result.error("No upgrade sender", null, null) }
                    upgradeSender?.sendStopFirmwareUpgrade(object : IDeviceCallback<TransCommonResponse> {
                        override fun onResult(data: TransCommonResponse) {
                            mainHandler.post { result.success(data.toByteArray()) }
                        }
                    })
                }

                else -> mainHandler.post { result.notImplemented() }
            }
        }


    }
}
