/*
 * Routes Flutter method-channel calls, by method name, either to the connected wearable device or
 * to the active native view. The device comes from a device-manager service loaded through
 * ServiceLoader, and the view comes from FlutterCallNativeViewRegistry. Most device branches start
 * a fresh coroutine on Dispatchers.Default and answer the MethodChannel.Result from inside it,
 * while view actions and simple lookups answer on the calling thread. Dial handling keeps state
 * across calls: get_dial_layout caches layoutBean, and set_dial_background reuses it to size the
 * background bitmaps. dialProgressJob holds the one collector that forwards dial-transfer progress
 * back over the method channel. Many device operations go through queryOperateState, using a
 * numeric code and a Pair of operation type and payload.
 */
package com.transsion.module.device.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaRecorder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.transsion.common.flutter.FlutterCallNativeViewRegistry
import com.transsion.common.flutter.FlutterCallNativeView
import com.transsion.common.global.Contants
import com.transsion.common.utils.AppLog
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.ToolsUtil
import com.transsion.module.device.view.activity.ScanQrCodeQuestionActivity
import com.transsion.spi.common.FlutterHandlerSpi
import com.transsion.spi.common.ServiceSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.device.HealthDeviceClient
import com.transsion.spi.devicemanager.device.OperateFeature
import com.transsion.spi.devicemanager.device.watch.WatchDialBackgroundBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.devicemanager.device.watch.WatchDialLayoutBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardInfoBean
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each branch calls getConnectedDevice() again when it runs, so the device in use is whichever one
 * is connected at the moment of the call, not when the handler was built.
 */
class DeviceFlutterHandler : FlutterHandlerSpi {
    /**
     * Set by get_dial_layout and lazily by set_dial_background. Its width/height and
     * thumWidth/thumHeight are the target sizes for the scaled background bitmaps.
     */
    var layoutBean: WatchDialLayoutBean? = null
    /**
     * Holds the WatchDialEntity last returned by get_dial_type_index; that branch copies its type
     * and index into the JSON reply.
     */
    var dialEntity: WatchDialEntity? = null

    /**
     * Volatile so that a set_dial_background coroutine on any Default worker thread sees the job
     * stored by the previous call before cancelling it.
     */
    @Volatile
    private var dialProgressJob: Job? = null

    /**
     * One shared Gson instance serialises replies to JSON strings and parses the dial_layout
     * argument string.
     */
    val gson = Gson()

    /**
     * first() throws NoSuchElementException when no IDeviceManagerSpi provider is found, so the
     * failure happens when the handler is built rather than on its first call. When several
     * providers exist, the first one in loader order is used.
     */
    val deviceManager: IDeviceManagerSpi =
        ServiceLoader.load(
            IDeviceManagerSpi::class.java,
            DeviceFlutterHandler::class.java.classLoader,
        ).first()

    /**
     * A ServiceLoader creates provider instances only when it is iterated, so building this field
     * alone instantiates no ServiceSpi.
     */
    val serviceLoader: ServiceLoader<ServiceSpi> =
        ServiceLoader.load(ServiceSpi::class.java, DeviceFlutterHandler::class.java.classLoader)

    /**
     * Dispatches on call.method. Any name not listed falls into the empty else branch and nothing
     * is done. The context parameter is used by the Glide load for GIF backgrounds;
     * showDeviceQuestion declares its own local context from the active view instead.
     */
    @SuppressLint("MissingPermission")
    override fun onMethodCall(
        call: MethodCall,
        result: MethodChannel.Result,
        context: Context,
        methodChannel: MethodChannel,
    ) {
        when (call.method) {
            "device_query_support_world_clock_count" -> {
                LogUtil.logInfo("DeviceFlutterHandler#QUERY_SUPPORT_WORLD_CLOCK_COUNT")
                // With no connected device the elvis turns the missing count into 0, so Flutter
                // gets 0 rather than an error.
                CoroutineScope(Dispatchers.Default).launch {
                    val count = deviceManager.getConnectedDevice()?.querySupportWorldClockCount() ?: 0
                    LogUtil.logInfo("DeviceFlutterHandler#QUERY_SUPPORT_WORLD_CLOCK_COUNT count:$count")
                    result.success(count)
                }
            }

            "device_send_world_clock_list" -> {
                LogUtil.logInfo("DeviceFlutterHandler#SEND_WORLD_CLOCK_LIST call.arguments = ${call.arguments}")
                CoroutineScope(Dispatchers.Default).launch {
                    runCatching {
                        // A non-Map argument throws ClassCastException inside runCatching and
                        // becomes result.error. With no device the safe call is skipped, and true
                        // is still replied.
                        deviceManager.getConnectedDevice()?.sendWorldClockList(call.arguments as Map<*, *>)
                        result.success(true)
                    }.onFailure {
                        LogUtil.e("DeviceFlutterHandler#SEND_WORLD_CLOCK_LIST error:${it.message}")
                        result.error("query_world_clock_list error", it.message, "argument query_world_clock_list")
                    }
                }
            }

            "device_query_world_clock_list" -> {
                LogUtil.logInfo("DeviceFlutterHandler#QUERY_WORLD_CLOCK_LIST")
                CoroutineScope(Dispatchers.Default).launch {
                    runCatching {
                        // With no connected device, the empty list serialises to the JSON string
                        // "[]".
                        val list = deviceManager.getConnectedDevice()?.queryWorldClockList() ?: emptyList<Int>()
                        LogUtil.logInfo("DeviceFlutterHandler#QUERY_WORLD_CLOCK_LIST list:$list")
                        // The list goes to Flutter as a JSON text string, not a platform List, so
                        // the Dart side has to decode it.
                        val json = gson.toJson(list)
                        LogUtil.logInfo("DeviceFlutterHandler#QUERY_WORLD_CLOCK_LIST json:$json")
                        result.success(json)
                    }.onFailure {
                        result.error("query_world_clock_list error", it.message, "argument query_world_clock_list")
                    }
                }
            }

            "device_sort_world_clock" -> {
                LogUtil.logInfo("DeviceFlutterHandler#SORT_WORLD_CLOCK call.arguments = ${call.arguments}")
                // This cast sits outside runCatching, so a non-Map argument throws out of
                // onMethodCall instead of producing result.error. Unlike the branches around it,
                // this one runs on the calling thread with no coroutine.
                val map = call.arguments as Map<*, *>
                runCatching {
                    LogUtil.logInfo("DeviceFlutterHandler#SORT_WORLD_CLOCK list:$map")
                    // Erasure means the cast checks only List, not Int elements. A missing
                    // "idList" key gives null, which cannot be cast to a non-null List, so it
                    // throws and the onFailure path replies with an error.
                    val list = map["idList"] as List<Int>
                    deviceManager.getConnectedDevice()?.sortWorldClock(list)
                    result.success(true)
                }.onFailure {
                    LogUtil.e("DeviceFlutterHandler#SORT_WORLD_CLOCK error:${it.message}")
                    result.error("sort_world_clock error", it.message, "argument sort_world_clock")
                }
            }

            "device_delete_world_clock" -> {
                LogUtil.logInfo("DeviceFlutterHandler#DELETE_WORLD_CLOCK")
                val map = call.arguments as Map<*, *>
                runCatching {
                    LogUtil.logInfo("DeviceFlutterHandler#DELETE_WORLD_CLOCK arguments:$map")
                    // Same handling as the sort branch: a missing "idList" key throws on the cast
                    // and is reported through onFailure.
                    val list = map["idList"] as List<Int>
                    deviceManager.getConnectedDevice()?.deleteWorldClock(list)
                    result.success(true)
                }.onFailure {
                    LogUtil.e("DeviceFlutterHandler#DELETE_WORLD_CLOCK error:${it.message}")
                    result.error("delete_world_clock error", it.message, "argument delete_world_clock")
                }
            }

            "destroy_flutter_engine" -> {
                LogUtil.logDebug("DeviceFlutterHandler#DESTROY_FLUTTER_ENGINE")
            }

            "CHECK_MICROPHONE_AVAILABILITY" -> {
                LogUtil.logInfo("DeviceFlutterHandler#CHECK_MICROPHONE_AVAILABILITY")
                // Probes the microphone by making a real, very short recording. It succeeds only
                // when the recorder can be configured, prepared, started and stopped.
                val recorder = MediaRecorder()
                // Stays true when a short test recording cannot be made
                var isMicrophoneBusy = true
                try {
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    // Writing to /dev/null throws the recorded audio away, so the probe leaves no
                    // file behind.
                    recorder.setOutputFile("/dev/null")
                    recorder.prepare()
                    recorder.start()
                    recorder.stop()
                    // On success the recorder is released here, and on failure in the catch below,
                    // so each path releases it once for its normal flow.
                    recorder.release()
                    isMicrophoneBusy = false
                } catch (e: Exception) {
                    // Any exception from setup, prepare, start or stop lands here and leaves
                    // isMicrophoneBusy true.
                    recorder.release()
                }
                // For example, if prepare() throws because another app holds the mic, the reply is
                // true. A full start/stop cycle replies false.
                result.success(isMicrophoneBusy)
            }

            "cancel_dial_bin" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // Operate code 1 takes a Pair of OperateFeature.OperateType and payload; the
                    // cancel needs no payload, so it sends an empty string. The reply is null
                    // whether or not a device is connected.
                    deviceManager.getConnectedDevice()
                        ?.queryOperateState(
                            1,
                            Pair(OperateFeature.OperateType.OPERATE_CANCEL_DIAL_BIN, ""),
                        )
                    result.success(null)
                }
            }

            "get_invalid_phonenumber_charregular" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    val regular =
                        deviceManager.getConnectedDevice()?.getInvalidPhoneNumberCharRegular()
                    // regular is null when no device is connected, and that null is passed
                    // straight to Flutter.
                    LogUtil.logInfo("DeviceFlutterHandler#GET_INVALID_PHONENUMBER_CHARREGULAR, regular:$regular")
                    result.success(regular)
                }
            }

            "get_watch_info" -> {
                // Runs synchronously on the calling thread.
                val device = deviceManager.getConnectedDevice()
                if (device != null) {
                    val watchInfo = mutableMapOf<String, Any?>()
                    watchInfo["watch_pid"] = device.pid
                    watchInfo["watch_name"] = device.deviceName
                    // The mac is read only after casting to HealthDeviceClient; a connected device
                    // of another type throws ClassCastException here.
                    watchInfo["watch_mac"] = (device as HealthDeviceClient).mac
                    watchInfo["watch_is_circle"] = device.isCircleDial()
                    // Flutter receives a map with keys watch_pid, watch_name, watch_mac and
                    // watch_is_circle.
                    result.success(watchInfo)
                    LogUtil.logInfo("DeviceFlutterHandler#GET_WATCH_INFO, watchInfo = $watchInfo")
                } else {
                    result.error("get_watch_info error", "watch is not connected", "device is null")
                    LogUtil.logInfo("DeviceFlutterHandler#GET_WATCH_INFO, error, watch is not connected")
                }
            }

            "get_mac" -> {
                (deviceManager.getConnectedDevice() as HealthDeviceClient?)?.mac?.let {
                    // result.success returns Unit, so let yields a non-null value and the elvis
                    // run branch runs only when the device or its mac is null. The cast "as
                    // HealthDeviceClient?" lets null through but throws for a device of another
                    // type.
                    result.success(it)
                } ?: run {
                    result.error("get_mac", "argument mac", "get mac is null")
                }
            }

            "get_pid" -> {
                // Same elvis pattern as get_mac: the error reply happens only when there is no
                // device or pid is null.
                deviceManager.getConnectedDevice()?.pid?.let {
                    result.success(it)
                } ?: run {
                    result.error("get_pid", "argument get_pid", "get pid is null")
                }
            }

            "query_max_messages_count" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // The cast "as Int?" accepts a null result, which gives the error reply, but
                    // throws for any non-null value that is not an Int.
                    val mesNum =
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(8388608) as Int?
                    if (mesNum != null) {
                        result.success(mesNum)
                    } else {
                        result.error("mes_max_num", "mesNum is null", "mesNum=$mesNum")
                    }
                }
            }

            "query_quick_reply_messages" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // "as List<*>?" lets null through to the error reply; any other non-List value
                    // throws on the cast.
                    val mesList =
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(23068672) as List<*>?
                    if (mesList != null) {
                        result.success(mesList)
                    } else {
                        result.error("mes_list", "mesList is null", "mesList=$mesList")
                    }
                }
            }

            "send_quick_reply_messages_permission" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // result is handed to the helper, so this branch sends no reply of its own.
                    queryQuickReplyPermission(call, result)
                }
            }

            "send_quick_reply_messages" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // As with the permission query, the helper receives result, and no reply is
                    // sent here.
                    sendQuickReplyMessages(call, result)
                }
            }

            "on_notification_reply" -> {
                LogUtil.logInfo(
                    "DeviceFlutterHandler#ON_NOTIFICATION_REPLY call.arguments = ${call.arguments}",
                )
                CoroutineScope(Dispatchers.Default).launch {
                    // Runs on a Default coroutine; the app context and result are both passed to
                    // the helper.
                    onNotificationReply(call, result, context)
                }
            }

            "send_menstrual_3elements" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // The payload is wrapped as Pair("", arguments), which is the shape the
                    // menstrual operate codes take here.
                    deviceManager.getConnectedDevice()
                        ?.queryOperateState(16777222, Pair("", call.arguments))
                }
                // success is sent right away, before the coroutine above has run, so it does not
                // confirm that the device took the data.
                result.success(null)
            }

            "query_is_support_menstrual" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    (
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(16777221)
                    )?.let {
                        // Only a Boolean answer is replied; for null or any other type this
                        // coroutine sends nothing.
                        if (it is Boolean) {
                            result.success(it)
                        }
                    }
                }
            }

            "query_menstrual_data_for_month" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    val list =
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(
                                16777224,
                                Pair("", call.arguments),
                            )
                    // The is-check covers both null (no device) and wrong types, so either case
                    // gives the error reply.
                    if (list is List<*>) {
                        result.success(list)
                    } else {
                        result.error(
                            "query_menstrual_data_for_month",
                            "list is not a List<*>",
                            "list=$list",
                        )
                    }
                }
            }

            "send_menstrual_start_day" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    deviceManager.getConnectedDevice()
                        ?.queryOperateState(16777225, Pair("", call.arguments))
                }
                // Same fire-and-forget pattern as send_menstrual_3elements: the reply comes before
                // the device call.
                result.success(null)
            }

            "send_menstrual_end_day" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    deviceManager.getConnectedDevice()
                        ?.queryOperateState(16777232, Pair("", call.arguments))
                }
                // Same immediate reply as the start-day branch, sent ahead of the device
                // operation.
                result.success(null)
            }

            "update_card_menstrual_data" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // Sends the operate code with no payload and no reply.
                    deviceManager.getConnectedDevice()
                        ?.queryOperateState(16777233)
                }
            }

            "send_abort_custom_watch_dial" -> {
                LogUtil.logInfo("DeviceFlutterHandler#SEND_ABORT_CUSTOM_WATCH_DIAL")
                // The abort and the null reply happen only when a device is connected.
                deviceManager.getConnectedDevice()?.let {
                    it.abortTransCustomDial()
                    result.success(null)
                }
            }

            "show_cloud_dial_id" -> {
                // Returns the global Contants.marketDialId value unchanged.
                result.success(Contants.marketDialId)
            }

            "showDeviceQuestion" -> {
                // This local context shadows the method's context parameter, so the activity is
                // started from the active Flutter view. With no active view nothing starts, but
                // success is still replied.
                val view: FlutterCallNativeView? = FlutterCallNativeViewRegistry.findActiveView()
                val context: Context? = view?.context()
                context?.let {
                    val intent = Intent(context, ScanQrCodeQuestionActivity::class.java)
                    context.startActivity(intent)
                }
                result.success(null)
            }

            "send_custom_watch_dial_file" -> {
                LogUtil.logInfo("DeviceFlutterHandler#send_custom_watch_dial_file")
                // Both keys must be present. filePath is only checked for presence here; its value
                // is not read in this branch.
                if (call.hasArgument("dialLayout") &&
                    call.hasArgument("filePath")
                ) {
                    val dialLayout = call.argument<Map<String, Any>>("dialLayout")
                    // hasArgument is true even when the key maps to null, so a null dialLayout
                    // still needs this check.
                    if (dialLayout == null) {
                        result.error("send_custom_watch_dial_file error", "argument lost", "argument send_custom_watch_dial_file")
                        // Returning after the error reply leaves onMethodCall without launching
                        // the transfer.
                        return
                    }
                    LogUtil.logInfo("DeviceFlutterHandler#send_custom_watch_dial_file map:$dialLayout")
                    CoroutineScope(Dispatchers.Default).launch {
                        sendCustomWatchDialFile(dialLayout, call, result, methodChannel)
                    }
                } else {
                    result.error("send_custom_watch_dial_file error", "argument lost", "argument send_custom_watch_dial_file")
                }
            }

            "set_dial_layout" -> {
                // 设置表盘布局
                AppLog.logInfo("set_dial_layout")
                if (call.hasArgument("dial_layout")) {
                    val mapString = call.argument<String>("dial_layout")
                    LogUtil.logInfo("mapString:$mapString")
                    // Gson returns null for a null string, which the check below turns into an
                    // error. Untyped JSON numbers become Double, so {"width":466} gives 466.0 in
                    // the map.
                    val map = gson.fromJson(mapString, Map::class.java)
                    if (map == null) {
                        result.error("set_dial_layout error", "argument lost", "argument dial_layout")
                        return
                    }
                    AppLog.logInfo("set_dial_layout map:$map")
                    CoroutineScope(Dispatchers.Default).launch {
                        // The raw Map from Gson is cast unchecked to Map<String, Any>; the keys
                        // are not verified here.
                        setWatchDialLayout(map as Map<String, Any>, result)
                    }
                } else {
                    result.error("set_dial_layout error", "argument lost", "argument dial_layout")
                }
            }

            "set_dial_background" -> {
                // 设置表盘背景
                if (call.hasArgument("dial_background_path")) {
                    val imgPath = call.argument<String>("dial_background_path")
                    if (imgPath == null) {
                        result.error("set_dial_background error", "argument lost", "argument dial_background_path is null")
                        return
                    }
                    // endsWith is case-sensitive: "bg.gif" takes the dynamic path, while "bg.GIF"
                    // is treated as a static image.
                    val isDynamicDial = imgPath.endsWith(".gif")

                    CoroutineScope(Dispatchers.Default).launch {
                        // Queries the layout only if get_dial_layout has not cached one already; a
                        // cached value is reused without asking the device again.
                        if (this@DeviceFlutterHandler.layoutBean == null) {
                            layoutBean = deviceManager.getConnectedDevice()?.queryWatchDialLayout()
                        }
                        // When the layout is still null (no device, or none reported), the
                        // coroutine stops here and none of the steps below run.
                        if (this@DeviceFlutterHandler.layoutBean == null) return@launch
                        layoutBean?.let {
                            LogUtil.logInfo("set_dial_background, isDynamicDial:$isDynamicDial, path:$imgPath")
                            if (!isDynamicDial) {
                                // 静态背景
                                val options = BitmapFactory.Options().apply {
                                    // RGB_565 uses two bytes per pixel instead of four and keeps
                                    // no alpha channel, which halves bitmap memory.
                                    inPreferredConfig = Bitmap.Config.RGB_565
                                }
                                // decodeFile returns null when the file is missing or cannot be
                                // decoded.
                                val originBitmap = BitmapFactory.decodeFile(imgPath, options)
                                // The full bitmap is scaled to the layout's width and height, for
                                // example 466x466 for such a layout.
                                var originWidthBitmap = ToolsUtil.scaleBitmap(originBitmap, it.width, it.height)
                                // The thumbnail is scaled from the already-scaled bitmap, and only
                                // when thumWidth is non-zero; thumHeight is not checked.
                                val thumWidthBitmap =
                                    if (it.thumWidth != 0) {
                                        ToolsUtil.scaleBitmap(originWidthBitmap, it.thumWidth, it.thumHeight)
                                    } else {
                                        null
                                    }
                                val bgInfo =
                                    WatchDialBackgroundBean(
                                        originWidthBitmap,
                                        thumWidthBitmap,
                                    )
                                // Both bitmaps go to the device together in one
                                // WatchDialBackgroundBean; the thumbnail may be null.
                                deviceManager.getConnectedDevice()?.sendWatchDialBackgroundInfo(bgInfo)
                            } else {
                                // 动态背景
                                val file = File(imgPath)
                                // For a GIF, Glide loads a single bitmap.
                                // VideoDecoder.TARGET_FRAME of 0L asks for the frame at time zero
                                // when a video decoder handles the source.
                                val requestBuilder =
                                    Glide.with(context)
                                        .asBitmap()
                                        .load(imgPath)
                                        .apply(
                                            RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L),
                                        )
                                // The file and this handler are handed to DialBackgroundTarget,
                                // which receives the loaded bitmap.
                                requestBuilder.into(DialBackgroundTarget(file, this@DeviceFlutterHandler))
                            }
                            // The reply is sent before the transfer has finished. collectLatest
                            // then suspends for as long as the progress flow lives, forwarding
                            // progress to methodChannel. A later set_dial_background call replaces
                            // the earlier collector.
                            result.success(null)
                            // Cancels the earlier collector before storing the new one, so at most
                            // one progress forwarder per handler is tracked.
                            dialProgressJob?.cancel()
                            // Launched as a child of the current coroutine, so it runs in the same
                            // Default-dispatcher scope.
                            dialProgressJob = launch {
                                deviceManager.getConnectDeviceDialTransProgressFlow()
                                    .collectLatest { it.handle(methodChannel) }
                            }
                        }
                    }
                } else {
                    result.error("set_dial_layout error", "argument lost", "argument dial_layout")
                }
            }

            "cancel_dial_background" -> {
                // Runs synchronously on the calling thread and sends no reply.
                deviceManager.getConnectedDevice()?.abortSendWatchDialBackgroundInfo()
            }

            "show_ring_sport_dialog" -> {
                // Missing or null text arguments become empty strings, so the dialog is always
                // built with four non-null texts.
                val title = call.argument<String>("title") ?: ""
                val content = call.argument<String>("content") ?: ""
                val confirmText = call.argument<String>("confirmText") ?: ""
                val cancelText = call.argument<String>("cancelText") ?: ""
                // RequestDeviceSyncBlock receives result, so the reply is left to the block run on
                // the active view.
                FlutterCallNativeViewRegistry.runOnActiveView(RequestDeviceSyncBlock(title, content, confirmText, cancelText, result))
            }
            "dismiss_ring_sport_dialog" -> {
                FlutterCallNativeViewRegistry.runOnActiveView(ClearStateBlock)
                result.success(null)
            }
            "is_show_os_loading" -> {
                try {
                    // The reply is view?.isActive(): null when there is no active view. If the
                    // lookup throws, true is replied instead.
                    val view = FlutterCallNativeViewRegistry.findActiveView()
                    result.success(view?.isActive())
                } catch (e: Exception) {
                    result.success(true)
                }
            }

            "show_add_device_conflict_dialog" -> {
                FlutterCallNativeViewRegistry.runOnActiveView(ReleaseBlock)
                result.success(null)
            }

            "show_os_loading" -> {
                // The reply is 1 when the action was posted to the active view, and -1 if
                // runOnActiveView threw.
                try {
                    FlutterCallNativeViewRegistry.runOnActiveView(StartSessionAction)
                    result.success(1)
                } catch (e: Exception) {
                    result.success(-1)
                }
            }
            "dismiss_os_loading" -> {
                try {
                    // Same 1 / -1 convention as show_os_loading.
                    FlutterCallNativeViewRegistry.runOnActiveView(FinishSessionAction)
                    result.success(1)
                } catch (e: Exception) {
                    result.success(-1)
                }
            }
            "contact_num" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    val contactNum =
                        (deviceManager.getConnectedDevice()?.queryOperateState(524288)) as Int?
                    if (contactNum != null) {
                        result.success(contactNum)
                    } else {
                        result.error("contact_num", "argument contact_num", "get contact_num is null")
                    }
                }
            }
            "set_contact" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // The handler passes itself to the helper together with result and the
                    // channel.
                    handleSetContactList(call, result, this@DeviceFlutterHandler, methodChannel)
                }
            }
            "set_dial_type_index" -> {
                if (call.hasArgument("dial_type") && call.hasArgument("dial_index")) {
                    // Both keys were present, but a null value still falls back to "" or 0.
                    val dialType = call.argument<String>("dial_type") ?: ""
                    val dialIndex = call.argument<Int>("dial_index") ?: 0
                    CoroutineScope(Dispatchers.Default).launch {
                        // Uses the same operate-code-1 Pair shape as cancel_dial_bin, here
                        // carrying the type and index as a WatchDialEntity.
                        deviceManager.getConnectedDevice()?.queryOperateState(
                            1,
                            Pair(
                                OperateFeature.OperateType.OPERATE_SET_DIAL_TYPE_INDEX,
                                WatchDialEntity(
                                    dialType,
                                    dialIndex,
                                ),
                            ),
                        )
                        result.success(null)
                    }
                } else {
                    result.error("switch_dial error", "argument lost", "argument dial_type or dial_index is null")
                }
            }
            "get_dial_type_index" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    val entity =
                        deviceManager.getConnectedDevice()?.queryOperateState(
                            1,
                            Pair(
                                OperateFeature.OperateType.OPERATE_GET_DIAL_TYPE_INDEX,
                                0,
                            ),
                        )
                    // The is-check rejects both null and other result types and sends them to the
                    // error reply.
                    if (entity is WatchDialEntity) {
                        dialEntity = entity
                        val dialEntityMap = mutableMapOf<String, Any>()
                        // The reply is a JSON string such as {"dial_type":"cloud","dial_index":2}.
                        dialEntityMap["dial_type"] = dialEntity!!.dialType
                        dialEntityMap["dial_index"] = dialEntity!!.dialIndex
                        LogUtil.logInfo("get_dial_type_index, watchDialEntity = $dialEntity")
                        result.success(gson.toJson(dialEntityMap))
                    } else {
                        result.error("get_dial_type_index error", "argument lost", "argument watchDialEntity is null")
                    }
                }
            }
            "get_dial_layout" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // Always re-queries and overwrites the cache, even with null. A null cache
                    // makes the next set_dial_background query the device again.
                    layoutBean = deviceManager.getConnectedDevice()?.queryWatchDialLayout()
                    LogUtil.logInfo("get_dial_layout mLayoutBean:$layoutBean")
                    layoutBean?.let {
                        val layoutMap = mutableMapOf<String, Any?>()
                        layoutMap["time_position"] = it.timePosition
                        layoutMap["time_top_content"] = it.timeTopContent
                        layoutMap["time_bottom_content"] = it.timeBottomContent
                        layoutMap["text_color"] = it.textColor
                        layoutMap["background_picture_md5"] = it.backgroundPictureMd5
                        layoutMap["height"] = it.height
                        layoutMap["width"] = it.width
                        layoutMap["thum_height"] = it.thumHeight
                        layoutMap["thum_width"] = it.thumWidth
                        // Gson leaves out null values by default, so any null field in layoutMap
                        // is missing from the JSON string.
                        result.success(gson.toJson(layoutMap))
                    } ?: run {
                        result.error("get_dial_layout error", "param error", "argument layoutBean is null")
                    }
                }
            }
            "get_support_switch_dial" -> {
                // Runs synchronously. The error reply happens only when there is no device or
                // isSupportSwitchDial() returns null.
                deviceManager.getConnectedDevice()?.isSupportSwitchDial()?.let {
                    result.success(it)
                } ?: run {
                    result.error("get_support_switch_dial error", "argument lost", "argument support")
                }
            }
            "set_dial_bin" -> {
                if (call.hasArgument("dial_path")) {
                    val dialPath = call.argument<String>("dial_path")
                    // The coroutine starts only when the dial_path value is non-null.
                    dialPath?.let {
                        CoroutineScope(Dispatchers.Default).launch {
                            setDialBinary(call, it, result, methodChannel)
                        }
                    }
                } else {
                    result.error("set_dial_bin error", "argument lost", "argument dial_path is null")
                }
            }
            "get_electron_card" -> {
                CoroutineScope(Dispatchers.Default).launch {
                    // Code 2097152 with an ElectronCardOperate type is the pattern shared by the
                    // get, sort, add and delete card branches.
                    val watchElectronCardInfoBean =
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(
                                2097152,
                                Pair(OperateFeature.ElectronCardOperate.OPERATE_GET_ELECTRON_CARD, ""),
                            )
                    LogUtil.logInfo("watchElectronCardInfoBean:$watchElectronCardInfoBean")
                    if (watchElectronCardInfoBean is WatchElectronCardInfoBean) {
                        // The bean is flattened into plain maps and lists because Flutter's
                        // standard codec carries only such structures and primitives.
                        val map = mutableMapOf<String, Any>()
                        map["count"] = watchElectronCardInfoBean.count
                        map["urlBytesLimit"] = watchElectronCardInfoBean.urlBytesLimit
                        val list = mutableListOf<MutableMap<String, Any>>()
                        watchElectronCardInfoBean.electronCardList.forEach {
                            val electronCardEntityMap = mutableMapOf<String, Any>()
                            electronCardEntityMap["id"] = it.id
                            electronCardEntityMap["title"] = it.title
                            electronCardEntityMap["url"] = it.url
                            list.add(electronCardEntityMap)
                        }
                        map["electronCardList"] = list
                        result.success(map)
                    } else {
                        result.error("get_electron_card", "argument lost", "watchElectronCardInfoBean no exist")
                    }
                }
            }
            "sort_electron_card" -> {
                if (call.hasArgument("idList")) {
                    // A present key with a null value falls back to an empty list.
                    val idList = call.argument<List<Int>>("idList") ?: mutableListOf()
                    CoroutineScope(Dispatchers.Default).launch {
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(
                                2097152,
                                Pair(OperateFeature.ElectronCardOperate.OPERATE_SORT_ELECTRON_CARD, idList),
                            )
                        result.success(null)
                    }
                } else {
                    result.error("sort_electron_card error", "argument lost", "argument idList is null")
                }
            }
            "add_electron_card" -> {
                if (call.hasArgument("id") &&
                    call.hasArgument("title") &&
                    call.hasArgument("url")
                ) {
                    // Null values fall back to id 0 and empty title/url before the
                    // WatchElectronCardBean is built.
                    val id = call.argument<Int>("id") ?: 0
                    val title = call.argument<String>("title") ?: ""
                    val url = call.argument<String>("url") ?: ""
                    CoroutineScope(Dispatchers.Default).launch {
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(
                                2097152,
                                Pair(
                                    OperateFeature.ElectronCardOperate.OPERATE_ADD_ELECTRON_CARD,
                                    WatchElectronCardBean(
                                        id,
                                        title,
                                        url,
                                    ),
                                ),
                            )
                        result.success(null)
                    }
                } else {
                    result.error("add_electron_card error", "argument lost", "argument id or title or url is null")
                }
            }
            "delete_electron_card" -> {
                if (call.hasArgument("id")) {
                    // A present key with a null value falls back to id 0.
                    val id = call.argument<Int>("id") ?: 0
                    CoroutineScope(Dispatchers.Default).launch {
                        deviceManager.getConnectedDevice()
                            ?.queryOperateState(
                                2097152,
                                Pair(
                                    OperateFeature.ElectronCardOperate.OPERATE_DELETE_ELECTRON_CARD,
                                    id,
                                ),
                            )
                        result.success(null)
                    }
                } else {
                    result.error("delete_electron_card error", "argument lost", "argument id is null")
                }
            }
            "watch_battery" -> {
                val device = deviceManager.getConnectedDevice()
                device?.let {
                    // Reads battery state synchronously and replies only when a device is
                    // connected.
                    val isLowPower: Boolean = it.getBattery().isLowPower
                    LogUtil.logDebug("DeviceFlutterHandler#QUERY_WATCH_BATTERY，isLowPower: $isLowPower")
                    result.success(isLowPower)
                }
            }
            "delete_device" -> {
                val mac = call.argument<String>("mac") ?: ""
                LogUtil.logDebug("DeviceFlutterHandler#DELETE_DEVICE, mac:$mac")
                // A missing or empty mac gives the error reply. Otherwise InvokeActionBlock
                // receives result and replies from the active view.
                if (mac.isNotEmpty()) {
                    FlutterCallNativeViewRegistry.runOnActiveView(InvokeActionBlock(mac, result))
                } else {
                    result.error("delete_device error", "argument lost", "argument delete_device")
                }
            }
            else -> {
            }
        }
    }
}
