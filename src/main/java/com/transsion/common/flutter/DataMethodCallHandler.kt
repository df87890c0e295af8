/*
 * Answers Flutter method-channel calls on the Android side by switching on the method name. It
 * reads stored host and device data, resolves string resources by name, opens system or app pages,
 * and pushes watch dial and firmware state to the device manager. Many cases launch an IO or Main
 * coroutine and reply through the same Result when that work finishes, so the reply can arrive
 * after onMethodCall has returned. Device, tab, profile, video and fallback handlers are looked up
 * at call time with ServiceLoader using this class's class loader. Any method name not matched
 * here is passed to each loaded FlutterHandlerSpi along with the channel.
 */
package com.transsion.common.flutter

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import app.work.JsonUtils
import app.AppHolder
import com.google.gson.Gson
import com.transsion.baselib.net.RetrofitClient
import com.transsion.baselib.utils.DataStoreUtil
import com.transsion.baselib.utils.ToastUtil
import com.transsion.common.api.SeltaLioUtil
import com.transsion.common.api.UserRepository
import com.transsion.common.utils.LogUtil
import com.transsion.common.utils.getAppVersionName
import com.transsion.spi.app.SwitchTabSpi
import com.transsion.spi.common.ClipVideoSpi
import com.transsion.spi.common.FlutterHandlerSpi
import com.transsion.spi.devicemanager.IDeviceManagerSpi
import com.transsion.spi.devicemanager.bean.SalesStatisticsBean
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity
import com.transsion.spi.mine.SetPersonMesSpi
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareVersionInfo
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Context is used for resources, DataStore access and starting activities or services. Channel is
 * used only when handing unknown methods to FlutterHandlerSpi implementations. intentExtra is
 * returned unchanged by getIntentExtra.
 */
class DataMethodCallHandler(
    val context: Context,
    val channel: MethodChannel?,
    val intentExtra: String?
) : MethodChannel.MethodCallHandler {
    /**
     * Cases such as get_string, get_app_version and getIntentExtra reply before returning. Cases
     * that launch a coroutine reply later from that coroutine's thread, using a new CoroutineScope
     * that no lifecycle cancels.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        LogUtil.logInfo("DataMethodCallHandler: ${call.method}")
        when (call.method) {
            "get_host" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // Precondition: context must be the Application, because this cast throws
                    // ClassCastException inside the coroutine for any other Context.
                    context as Application
                    // Only an explicit false from retrofitInit sends an empty host. Otherwise the
                    // host stored under RetrofitClient.urlKey is returned, and that read defaults
                    // to "" when nothing is stored.
                    if (UserRepository.retrofitInit(context) == false) {
                        result.success("")
                    } else {
                        val host = DataStoreUtil.output(context, RetrofitClient.urlKey, "")
                        result.success(host)
                    }
                }
            }

            "get_device_sn_info" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // Device info is cached as JSON under key_device_info. An empty string means
                    // no cache, so the connected device is asked instead.
                    val snJson = DataStoreUtil.output(
                        context, "key_device_info", ""
                    )
                    LogUtil.logInfo("get_device_sn_info: $snJson")
                    // A non-empty cache is parsed into SalesStatisticsBean and used without
                    // contacting the device.
                    if (snJson.isNotEmpty()) {
                        val snBean: SalesStatisticsBean? =
                            JsonUtils.fromJsonUntyped(
                                SalesStatisticsBean::class.java, snJson
                            ) as SalesStatisticsBean?
                        if (snBean != null) {
                            // Flutter receives these keys. appVersion comes from this app's own
                            // package and appType is the fixed text "Android"; the other values
                            // come from the cached bean.
                            val snMap = mapOf(
                                "sn" to snBean.deviceSn,
                                "ua" to snBean.ua,
                                "appVersion" to context.getAppVersionName(),
                                "deviceType" to snBean.deviceType,
                                "firmwareVersion" to snBean.firmwareVersion,
                                "countryCode" to snBean.countryCode,
                                "appType" to "Android"
                            )
                            result.success(snMap)
                        }
                    } else {
                        // On a cache miss, the first IDeviceManagerSpi is used. first() throws
                        // NoSuchElementException if no implementation is registered. With no
                        // connected device, deviceInfo is null.
                        val deviceInfo = ServiceLoader.load(
                            IDeviceManagerSpi::class.java, DataMethodCallHandler::class.java.classLoader
                        ).first().getConnectedDevice()?.getDeviceInfo()
                        // When no device is found, an empty string is stored. This keeps the cache
                        // empty, so the next call queries the device again.
                        val deviceInfoJson = if (deviceInfo != null) {
                            Gson().toJson(deviceInfo)
                        } else {
                            ""
                        }
                        // The JSON is written before replying, so later calls take the cached
                        // branch once a device has been seen.
                        DataStoreUtil.input(
                            context, "key_device_info", deviceInfoJson
                        )
                        LogUtil.logInfo("get_device_sn_info2: $deviceInfo")
                        if (deviceInfo != null) {
                            val snMap = mapOf(
                                "sn" to deviceInfo.deviceSn,
                                "ua" to deviceInfo.ua,
                                "appVersion" to context.getAppVersionName(),
                                "deviceType" to deviceInfo.deviceType,
                                "firmwareVersion" to deviceInfo.firmwareVersion,
                                "countryCode" to deviceInfo.countryCode,
                                "appType" to "Android"
                            )
                            result.success(snMap)
                        } else {
                            // Flutter gets null when there is neither cached info nor a connected
                            // device.
                            result.success(null)
                        }
                    }
                }
            }

            "flutter_xlog" -> {
                // The entry is logged only when both tag and message are present, combined as
                // "tag, message".
                val tag = call.argument<String>("tag")
                val message = call.argument<String>("message")
                if (tag != null && message != null) {
                    LogUtil.logInfo("$tag, $message")
                }
            }

            "navigation_bar_color" -> {
                LogUtil.logInfo("setNavigationIsChart: navigation_bar_color")
                // Runs on Main so that the selectDevice callback on the active registry view
                // happens on the UI thread.
                CoroutineScope(Dispatchers.Main).launch {
                    // If the key is present but its value is null, selectDevice is skipped and
                    // success is still returned.
                    if (call.hasArgument("navigation_type")) {
                        val navigationType = call.argument<String>("navigation_type")
                        navigationType?.let {
                            FlutterCallNativeViewRegistry.runOnActiveView {
                                it.selectDevice(navigationType)
                            }
                        }
                        result.success(null)
                    } else {
                        val err = "navigation_bar_color error"
                        val errMsg = "argument lost"
                        result.error(err, errMsg, "argument is_chart is null")
                    }
                }

            }

            "get_string_map" -> {
                // Each id is looked up by name among this package's string resources. An unknown
                // name gets identifier 0 and maps to "". For example, ["app_name", "nope"] gives
                // {"app_name": its text, "nope": ""}. A repeated id just overwrites the same key.
                if (call.hasArgument("string_id_list")) {
                    // A present key with a null list produces an empty map rather than an error.
                    val stringIds = call.argument<List<String>?>("string_id_list")
                    val strMap: MutableMap<String, String> = mutableMapOf()
                    stringIds?.forEach { strId ->
                        val identify = context.resources.getIdentifier(
                            strId,
                            "string",
                            context.packageName
                        )
                        if (identify != 0) {
                            val resultStrNotChange = context.getString(identify)
                            strMap[strId] = resultStrNotChange
                        } else {
                            strMap[strId] = ""
                        }
                    }
                    result.success(strMap)
                } else {
                    val err = "get_string_map error"
                    val errMsg = "argument lost"
                    result.error(err, errMsg, "argument string_id_list is null")
                }
            }

            "get_string" -> {
                if (call.hasArgument("string_id")) {
                    val stringId = call.argument<String>("string_id")
                    // The resource id is found from the string's name, so a name missing from this
                    // package returns 0 and leads to the error branch below.
                    val identify = context.resources.getIdentifier(
                        stringId,
                        "string",
                        context.packageName
                    )
                    // Optional positional arguments are collected here. A missing or null args
                    // list leaves the text unformatted.
                    val args = mutableListOf<Any>()
                    if (call.hasArgument("args")) {
                        call.argument<List<Any>>("args")?.let { arguments ->
                            args.addAll(arguments)
                        }
                    }
                    if (identify != 0) {
                        val resultStrNotChange = context.getString(identify)
                        // Placeholders are filled by text replacement, not String.format. The
                        // argument at index i replaces "%(i+1)$s" and "%(i+1)$d". For example,
                        // "Step %1$d of %2$s" with ["3","5"] becomes "Step 3 of 5". Each argument
                        // must be a String, or the cast throws ClassCastException. Placeholders in
                        // other forms stay unchanged.
                        if (args.isNotEmpty()) {
                            var resultStr = resultStrNotChange
                            args.forEachIndexed { index, arg ->
                                resultStr =
                                    resultStr.replace("%${index + 1}\$s", arg as String)
                                resultStr =
                                    resultStr.replace("%${index + 1}\$d", arg as String)
                            }
                            result.success(resultStr)
                        } else {
                            result.success(resultStrNotChange)
                        }
                    } else {
                        val err = "get_string error"
                        val errMsg = "argument error"
                        result.error(err, errMsg, "has not this string")
                    }
                } else {
                    val err = "get_string error"
                    val errMsg = "argument lost"
                    result.error(err, errMsg, "argument string_id is null")
                }
            }

            "jump_to_native_page" -> {
                // jumpType selects the native page. Any value not listed below gets
                // notImplemented.
                if (call.hasArgument("jumpType")) {
                    LogUtil.logInfo("jumpType: ${call.argument<Any>("jumpType")}")
                    val jumpType = call.argument<String?>("jumpType")
                    when (jumpType) {
                        "system_network_setting" -> {
                            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                            // FLAG_ACTIVITY_NEW_TASK is needed because context may be the
                            // Application, and starting an activity from a non-Activity context
                            // requires a new task.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            result.success(null)
                        }

                        "system_bluetooth_setting" -> {
                            val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            result.success(null)
                        }

                        "go_to_sport_bar" -> {
                            // Every registered SwitchTabSpi is asked to switch to the sport tab.
                            // If none are registered, nothing happens, but success is still sent.
                            val switchTabSpiLoader = ServiceLoader.load(
                                SwitchTabSpi::class.java,
                                DataMethodCallHandler::class.java.classLoader
                            )
                            for (switchTabSpi in switchTabSpiLoader) {
                                switchTabSpi.toSportTab()
                            }
                            result.success(null)
                        }

                        "personal_info_setting" -> {
                            val switchTabSpiLoader = ServiceLoader.load(
                                SwitchTabSpi::class.java,
                                DataMethodCallHandler::class.java.classLoader
                            )
                            // Every registered SwitchTabSpi opens the person-info page with this
                            // context.
                            for (switchTabSpi in switchTabSpiLoader) {
                                switchTabSpi.toPersonInfoPage(context)
                            }
                            result.success(null)
                        }

                        "go_to_personal_activity" -> {
                            val setPersonMesLoader: Iterable<SetPersonMesSpi> =
                                ServiceLoader.load(
                                    SetPersonMesSpi::class.java,
                                    DataMethodCallHandler::class.java.classLoader
                                )

                            // Each registered SetPersonMesSpi receives the context. With zero
                            // implementations, the call only replies success.
                            for (setPersonMes in setPersonMesLoader) {
                                setPersonMes.setMes(context)
                            }
                            result.success(null)
                        }

                        "open_system_gallery" -> {
                            // imagePath is parsed as a URI and opened with any app that views
                            // images. This case replies with an empty string rather than null.
                            val imagePath = call.argument<String>("imagePath")
                            LogUtil.logDebug("open_system_gallery:$imagePath")
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setDataAndType(Uri.parse(imagePath), "image/*")
                            context.startActivity(intent)
                            result.success("")
                        }

                        "open_folax" -> {
                            // Arguments are read on the calling thread before the coroutine
                            // starts. Any that are missing become null extras.
                            val tagType = call.argument<Int>("tagType")
                            val latestDate = call.argument<String>("latestDate")
                            val requestId = call.argument<String>("requestId")
                            val language = call.argument<String>("language")
                            CoroutineScope(Dispatchers.Main).launch {
                                // The user id is fetched on IO, and the coroutine then resumes on
                                // Main to build and start the intent.
                                val userId = withContext(Dispatchers.IO) {
                                    UserRepository.getUserIdSync()
                                }
                                LogUtil.logDebug("原生 open_folax:tagType:$tagType,latestDate:$latestDate,requestId:$requestId,userId:$userId,language:$language")
                                val intent = Intent()
                                // The userId extra is sent as an Int, so userId must convert with
                                // toInt().
                                val userIdInt = userId.toInt()
                                intent.setAction("com.transsion.aivoiceassistant.action.AWAKE")
                                // The intent names an explicit component in an external
                                // voice-assistant package and carries the request id, user, tag
                                // type, date and language as extras.
                                intent.component = ComponentName(
                                    "com.transsion.aivoiceassistant",
                                    "com.transsion.ella.service.WakeupService"
                                )
                                intent.setPackage(context.packageName)
                                intent.putExtra("aiSuggestId", requestId)
                                intent.putExtra("userId", userIdInt)
                                intent.putExtra("wakeup_type", "wakeup_by_my_health")
                                intent.putExtra("tagType", tagType)
                                intent.putExtra("latestDate", latestDate)
                                intent.putExtra("language", language)
                                LogUtil.logDebug("原生 open_folax:启动service")
                                // Because the intent is started with startForegroundService, the
                                // receiving service must call startForeground soon after it
                                // starts.
                                context.startForegroundService(intent)
                                result.success(null)
                            }
                        }

                        "video_clip_page" -> {
                            // A missing videoPath is passed to the clipper as an empty string.
                            val videoPath = call.argument<String>("videoPath")
                            LogUtil.logInfo("videoPath: $videoPath")
                            val clipVideo =
                                ServiceLoader.load(
                                    ClipVideoSpi::class.java,
                                    DataMethodCallHandler::class.java.classLoader
                                )
                            // Each ClipVideoSpi runs in its own Main coroutine, and its clipVideo
                            // result is sent back as the reply.
                            for (clipVideoSpi in clipVideo) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    val clipVideoResult = clipVideoSpi.clipVideo(videoPath ?: "")
                                    LogUtil.logDebug("clipVideo $clipVideoResult")
                                    result.success(clipVideoResult)
                                }
                            }
                        }

                        else -> result.notImplemented()
                    }
                } else {
                    val err = "jump_to_native_page error"
                    val errMsg = "argument lost"
                    result.error(err, errMsg, "argument jumpType is null")
                }
            }

            "get_is_login" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // isLoggedIn is called twice, so the logged value and the returned value come
                    // from separate calls.
                    LogUtil.logInfo("get_is_login: ${SeltaLioUtil.isLoggedIn()}")
                    result.success(SeltaLioUtil.isLoggedIn())
                }
            }

            "get_token" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // getOpenId is also read twice, once for the log and once for the reply.
                    val openId = SeltaLioUtil.getOpenId()
                    LogUtil.logInfo("get_token: $openId")
                    result.success(SeltaLioUtil.getOpenId())
                }
            }

            "show_toast" -> {
                // A null message does nothing.
                val message = call.argument<String?>("message")
                message?.let {
                    // The toast is shown with the application context on the main-thread handler
                    val toastContext = AppHolder.sApplication
                    if (TextUtils.isEmpty(it)) {
                        // Because let is inline, this return leaves onMethodCall itself, so an
                        // empty message shows no toast.
                        return
                    }
                    ToastUtil.showForce(toastContext, it)
                }
            }

            "update_dial_info" -> {
                LogUtil.logInfo("UPDATE_DIAL_INFO----${call.arguments}")
                // The device manager is loaded before dialType is checked. A missing
                // implementation throws even when no dial type was sent.
                val deviceManagerSpi = ServiceLoader.load(
                    IDeviceManagerSpi::class.java,
                    DataMethodCallHandler::class.java.classLoader
                ).first()
                // When dialType is absent or null, no dial is sent but success is still returned.
                if (call.hasArgument("dialType")) {
                    val type = call.argument<String>("dialType")
                    type?.let {
                        LogUtil.logInfo("UPDATE_DIAL_INFO----type=$it")
                        // isCircle is null when no device is connected. The dial is sent with 0 as
                        // its second field.
                        deviceManagerSpi.sendSelectDial(
                            WatchDialEntity(
                                it,
                                0,
                                isCirCle = deviceManagerSpi.getConnectedDevice()?.isCircleDial(),
                                isNeedToSendFlow = true
                            )
                        )
                    }

                }
                result.success(null)

            }

            "get_initial_theme" -> {
                // Always returns true; no setting is read.
                result.success(true)
            }

            "get_app_version" -> {
                val appVersion = context.getAppVersionName()
                result.success(appVersion)
            }

            "update_ota_version_info" -> {
                LogUtil.logInfo("UPDATE_OTA_VERSION_INFO----${call.arguments}")
                // runCatching absorbs a failed load, a failed parse or a non-ByteArray argument.
                // In every case success is still sent.
                runCatching {
                    val deviceManagerSpi = ServiceLoader.load(
                        IDeviceManagerSpi::class.java,
                        DataMethodCallHandler::class.java.classLoader
                    ).first()
                    // Arguments must arrive as a ByteArray that parseFrom can decode.
                    val versionInfo = TransFirmwareVersionInfo.parseFrom(call.arguments as ByteArray)
                    // A new version is reported only when versionNewInfo is non-empty and differs
                    // from versionInfo. For example, "1.0" to "1.1" gives state 3, while "1.0" to
                    // "1.0" or "1.0" to "" gives state 2.
                    var hasNewVersion = true
                    if (versionInfo.versionInfo == versionInfo.versionNewInfo) {
                        hasNewVersion = false
                    } else {
                        if (versionInfo.versionNewInfo.isEmpty()) {
                            hasNewVersion = false
                        }
                    }
                    // emit runs in a separate IO coroutine, so Flutter gets its reply before the
                    // state reaches the flow's collectors.
                    CoroutineScope(Dispatchers.IO).launch {
                        deviceManagerSpi.getFirmwareUpgradeStateFlow().emit(
                            Triple(
                                if (hasNewVersion) 3 else 2,
                                versionInfo.versionInfo,
                                versionInfo.versionNewInfo
                            )
                        )
                    }
                }
                result.success(null)

            }

            "get_open_id" -> {
                // getPamlOpenId is called once for the log and again for the reply.
                CoroutineScope(Dispatchers.IO).launch {
                    val openId = UserRepository.getPamlOpenId()
                    LogUtil.logInfo("get_open_id: $openId")
                    result.success(UserRepository.getPamlOpenId())
                }
            }

            "getIntentExtra" -> {
                // Returns the extra given to the constructor, which may be null.
                result.success(intentExtra)
            }

            "is_gestureNavigation_enabled" -> {
                // Any non-zero navigation_mode counts as gesture navigation. If the setting is
                // missing, the default 0 gives false.
                val isGestureEnabled = Settings.Secure.getInt(
                    context.contentResolver, "navigation_mode", 0
                ) != 0
                result.success(isGestureEnabled)
            }

            "is_support_aiapp" -> {
                CoroutineScope(Dispatchers.IO).launch {
                    LogUtil.logDebug("checkSupport supportValue:start")
                    // The voice assistant's provider reports "isSupport" with value 1 when supported
                    val isSupport = try {
                        // -1 remains when there is no cursor, no row, or a first row whose key is
                        // not "isSupport", and all of these give false.
                        var supportValue = -1
                        // A null cursor leaves supportValue at -1. use closes the cursor once the
                        // first row has been read.
                        context.contentResolver.query(
                            Uri.parse("content://com.transsion.aivoiceassistant.provider.MyHealthContentProvider/support"),
                            null, null, null, null
                        )?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                // Only the first row is checked; later rows are ignored.
                                if (cursor.getString(cursor.getColumnIndexOrThrow("key")) == "isSupport") {
                                    supportValue = cursor.getInt(cursor.getColumnIndexOrThrow("value"))
                                }
                                LogUtil.logDebug("checkSupport supportValue11111:$supportValue")
                            }
                        }
                        LogUtil.logDebug("checkSupport supportValue:$supportValue")
                        supportValue == 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.logInfo("checkSupport supportValue:${e.message}")
                        false
                    }
                    if (isSupport) {
                        LogUtil.logDebug("checkSupport is_support_aiapp onMethodCall is isSupport:true")
                        result.success(true)
                    } else {
                        LogUtil.logDebug("checkSupport is_support_aiapp onMethodCall is isSupport:false")
                        result.success(false)
                    }
                }
            }

            else -> {
                // Unmatched methods go to every registered FlutterHandlerSpi in load order. Each
                // one receives the same Result, context and channel.
                val funLoader = ServiceLoader.load(
                    FlutterHandlerSpi::class.java,
                    DataMethodCallHandler::class.java.classLoader
                )
                for (funSpi in funLoader) {
                    channel?.let { funSpi.onMethodCall(call, result, context, it) }
                    // With a null channel, no handler is invoked and a debug line is logged once
                    // per loaded handler.
                    if (channel == null) {
                        LogUtil.logDebug("onMethodCall is NULL")
                    }
                }
            }
        }
    }


}
