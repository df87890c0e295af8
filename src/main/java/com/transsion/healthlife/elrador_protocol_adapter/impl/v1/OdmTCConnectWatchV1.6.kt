package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonNumber
import com.transsion.healthlife.elrador_protocol_adapter.util.withTimeout
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCDialTimeContent
import com.transsion.elrador.watch.plugin.model.TCDialTimePosition
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCGoalType
import com.transsion.elrador.watch.plugin.model.TCGoalTypeRequest
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTemperatureType
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormatType
import com.transsion.elrador.watch.plugin.model.TCUserAllInfo
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWorldClockInfo
import com.transsion.elrador.watch.plugin.model.TCWorldClockList
import com.transsion.elrador.watch.plugin.model.TCWorldClockLocation
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.WatchDialLayoutBean
import com.transsion.wearablelinksdk.listener.EpoFileBean
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import watchapi.TransConnectWatchApi
import watch.callback.ResponseCallback

// Excerpt: this file shows part of the class OdmTCConnectWatchV1. This part holds the watch
// query and request handlers (world clocks, temperature and time format, user info, battery,
// dial layout, goals, contacts, files and blood oxygen).
// Members the rest of the class declares, used here:
// fun logDebug(s1: String)
// fun getTransHealthDevice(): ITransHealthDevice
// fun checkAndExecuteCustomDial()
class OdmTCConnectWatchV1(
    private val odmName: TcOdm.TCOdmName,
    private val application: Application,
    private val flutterDispatcher: AndroidToFlutterDispatcher
) : TransConnectWatchApi() {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the other requests in this
     * scope.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
    )
    private val connectionHolder = FaceTransferWatchListener()

    private var fileTransferInfo: TCFileTransferInfo? = null
    private var userAllInfo: TCUserAllInfo? = null
    private var epoFile: EpoFileBean? = null
    private var epoFileJob: Job? = null
    private var isBindDevice: Boolean? = null

    private val batteryFlow = TransHealthSDK.getInstance().monitoringDataHandler.batteryFlow

    private val connectionStateFlow = TransHealthSDK.getInstance().getConnectionStateFlow()

    /**
     * Emits true only for CONNECTED. Until it has a subscriber it holds false, and it stops
     * upstream collection when none are left.
     */
    private val connectionFlow =
        connectionStateFlow.map { it == ConnectStatus.CONNECTED }.stateIn(
            CoroutineScope(
                Dispatchers.IO
            ), SharingStarted.WhileSubscribed(), false
        )

    override fun querySupportWorldClockCount(callback: ResponseCallback<TCCommonNumber?>) {
        val count = getTransHealthDevice().querySupportWorldClockCount()
        callback.onResponse(TCCommonNumber.newBuilder().setNumber(count).build())
    }
    override fun queryTemperatureFormat(callback: ResponseCallback<TCTemperatureFormat?>) {
        // 温度单位：获取当前温度单位(编程实现)
        val tf: TemperatureFormat = getTransHealthDevice().queryTemperatureFormat()
        // An unknown device unit is reported as Celsius.
        val temperatureFormat = TCTemperatureFormat.newBuilder().setFormat(
            when (tf) {
                TemperatureFormat.CELSIUS -> TCTemperatureType.TYPE_TEMPERATURE_CELSIUS
                TemperatureFormat.FAHRENHEIT -> TCTemperatureType.TYPE_TEMPERATURE_FAHRENHEIT
                else -> TCTemperatureType.TYPE_TEMPERATURE_CELSIUS
            }
        ).build()
        callback.onResponse(temperatureFormat)
    }

    override fun queryTimeFormat(callback: ResponseCallback<TCTimeFormat?>) {
        // 时间格式：获取当前时间格式(编程实现)
        val tf: TimeFormat = getTransHealthDevice().queryTimeFormat()
        // An unknown device time format is reported as 12-hour.
        when (tf) {
            TimeFormat.TIME_FORMAT_24 ->
                callback.onResponse(
                    TCTimeFormat.newBuilder().setFormatType(TCTimeFormatType.TYPE_TIME_FORMAT_24)
                        .build()
                )
            TimeFormat.TIME_FORMAT_12 ->
                callback.onResponse(
                    TCTimeFormat.newBuilder().setFormatType(TCTimeFormatType.TYPE_TIME_FORMAT_12)
                        .build()
                )
            else -> callback.onResponse(
                TCTimeFormat.newBuilder().setFormatType(TCTimeFormatType.TYPE_TIME_FORMAT_12)
                    .build()
            )
        }
    }
    override fun send24hBloodOxygenSwitchState(swicth: TCCommonBoolean, callback: ResponseCallback<TCCommonResponse?>) {
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }
    override fun queryUserAllInfo(callback: ResponseCallback<TCUserAllInfo?>) {
        // Before user info is set, an empty default message is returned instead of null.
        callback.onResponse(userAllInfo ?: TCUserAllInfo.getDefaultInstance())
    }
    override fun queryWatchBattery(callback: ResponseCallback<TCCommonNumber?>) {
        // The callback is answered with the first battery value the flow gives. The device query
        // is sent after this block is set up, so a fresh reading can reach the flow.
        scope.withTimeout(0) {
            callback.onResponse(
                (batteryFlow.first()).toCommonNumber()
            )
        }
        logDebug("queryWatchBattery")
        getTransHealthDevice().queryDeviceBattery()
    }
    override fun queryWatchDialLayout(callback: ResponseCallback<TCWatchDialLayout?>) {
        val watchDialLayout = getTransHealthDevice().queryWatchDialLayout()
        logDebug("queryWatchTcDialLayout: $watchDialLayout")
        val result = watchDialLayout.let {
            TCWatchDialLayout.newBuilder()
                .setHeight(it.height)
                .setWidth(it.width)
                .setTextColor(it.textColor)
                .setThumHeight(it.thumHeight)
                .setThumWidth(it.thumWidth)
                .setBackgroundPictureMd5(it.backgroundPictureMd5)
                .setTimeBottomContent(
                    when (it.timeBottomContent) {
                        // An unknown bottom content maps to the closed (no content) option.
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_CLOSE -> TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_DATE -> TCDialTimeContent.WATCH_FACE_CONTENT_DATE_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE -> TCDialTimeContent.WATCH_FACE_CONTENT_HEART_RATE_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_STEP -> TCDialTimeContent.WATCH_FACE_CONTENT_STEP_DIAL
                        WatchDialLayoutBean.WatchDialTimeContent.WATCH_FACE_CONTENT_SLEEP -> TCDialTimeContent.WATCH_FACE_CONTENT_SLEEP_DIAL
                        else -> TCDialTimeContent.WATCH_FACE_CONTENT_CLOSE_DIAL
                    }
                )
                .setTimePosition(
                    when (it.timePosition) {
                        // An unknown time position maps to the top.
                        WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_BOTTOM -> TCDialTimePosition.WATCH_FACE_TIME_BOTTOM_DIAL
                        WatchDialLayoutBean.WatchDialTimePosition.WATCH_FACE_TIME_TOP -> TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL
                        else -> TCDialTimePosition.WATCH_FACE_TIME_TOP_DIAL
                    }
                ).build()
        }
        callback.onResponse(result)
    }
    override fun queryWatchGoal(request: TCGoalTypeRequest, callback: ResponseCallback<TCCommonNumber?>) {
        // Any goal type other than step or calories is treated as sport duration.
        val goalType = when (request.goalType) {
            TCGoalType.GOAL_STEP -> GoalType.STEP
            TCGoalType.GOAL_CALORIES -> GoalType.CALORIES
            else -> GoalType.SPORT_DURATION
        }
        // Runs for at most 60_000 ms (one minute). Inside, goal queries run one at a time: the
        // previous deferred is awaited first, so two replies cannot be matched to the wrong
        // request.
        scope.withTimeout(60_000L) {
            // Wait for a previous goal query to finish before starting a new one
            collectJob?.await()
            // The collector is started before the device is asked for the goal, so a reply that
            // arrives at once is not missed. Its Pair's second value is the goal number sent back.
            val deferred = scope.async { queryWatchGoalDeferred(goalType) }
            collectJob = deferred
            logDebug("queryWatchGoal start $request")
            getTransHealthDevice().queryWatchGoal(goalType)
            val result = deferred.await()
            logDebug("queryWatchGoal result $goalType $result")
            callback.onResponse((result.second).toCommonNumber())
        }
    }
    override fun queryWatchSupportMaxContactsNumber(callback: ResponseCallback<TCCommonNumber?>) {
        val number = getTransHealthDevice().queryWatchContactsNumber()
        callback.onResponse(number.toCommonNumber())
    }
    override fun queryWorldClockList(callback: ResponseCallback<TCWorldClockList?>) {
        // 世界时钟：获取手表当前所有的世界时间列表
        val resultList = getTransHealthDevice().queryWorldClockList()
        // A null list from the device gives an empty clock list. Time difference and time zone are
        // truncated to Int.
        var protoTCWorldClockList = TCWorldClockList.newBuilder()
            .addAllWorldClockData(
                resultList?.map { world ->
                    TCWorldClockInfo.newBuilder()
                        .setId(world.id)
                        .setLocation(
                            TCWorldClockLocation.newBuilder()
                                .setLatitude(world.location.latitude)
                                .setLongitude(world.location.longitude)
                                .build()
                        )
                        .setTimeDifference(world.getTimeDifference().toInt())
                        .setTimeZone(world.getTimeZone().toInt())
                        .setCityName(world.cityName)
                        .build()
                } ?: emptyList()
            )
            .build()
        callback.onResponse(protoTCWorldClockList)
    }
    private var collectJob: Deferred<Pair<*, Int>>? = null
    override fun requestSendFile(
        info: TCFileTransferInfo,
        callback: ResponseCallback<TCCommonResponse?>
    ) {
        logDebug("requestSendFile: ${info.fileInfo}")
        val fileDataType = info.fileTransferRequest.fileType
        // Types 1, 2, 4, 5 and 6 are handled. Any other value is ignored without an error.
        when (fileDataType) {
            1 -> {
                // 自定义表盘
                this.fileTransferInfo = info
                checkAndExecuteCustomDial()
            }

            2 -> {
                // 表盘推送(接收表盘bin文件)
                getTransHealthDevice().sendDialBinFile(File(info.fileInfo.filePath), connectionHolder)
            }

            4, 5 -> {
                // OTA升级(接收升级文件)
                getTransHealthDevice().sendStartFirmwareUpgrade()
            }

            6 -> {
                logDebug("requestSendFile location epo file")

                // For type 6 the filePath field holds EpoFileBean JSON, not a path. A parse error
                // is only logged. Any earlier EPO job is cancelled only after a successful parse.
                runCatching {
                    val type = object : TypeToken<EpoFileBean>() {}.type
                    this.epoFile = Gson().fromJson(info.fileInfo.filePath, type)
                    epoFileJob?.cancel()
                }.onFailure {
                    logDebug("requestSendFile error: ${it.message}")
                }

            }
        }
        // Every file type, including ones not handled above and failed EPO parses, gets the same
        // default response.
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }
}
