package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toWeatherCode
import connectwatch.TCConnectWatch
import responsecallback.TCResponseCallback
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCCameraControlAction
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCCommonResponse
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCGoalSettings
import com.transsion.elrador.watch.plugin.model.TCGoalType
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncTime
import com.transsion.elrador.watch.plugin.model.TCWorldClockInfo
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.GoalType
import com.transsion.wearablelinksdk.bean.TransLocation
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchStepBean
import com.transsion.wearablelinksdk.bean.WatchTodayWeatherBean
import com.transsion.wearablelinksdk.bean.WorldClockBean
import kotlinx.coroutines.CoroutineScope

/**
 * Adapts each TCConnectWatch request to a call on transHealthDevice. Most handlers reply with the
 * default TCCommonResponse as soon as that call returns, without waiting for any result from the
 * watch.
 */
class OdmTCConnectWatchV1(
    private val odmName: TcOdm.TCOdmName,
    private val application: Application,
    private val flutterDispatcher: AndroidToFlutterDispatcher,
    private val scope: CoroutineScope,
    private val connectionHolder: FaceTransferWatchListener
) : TCConnectWatch() {
    /**
     * Starts as null and is nullable, so code reading it has to handle the case where no device
     * has been set.
     */
    var device: ITransHealthDevice? = null

    override fun syncTime(time: TCSyncTime, callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.syncTime()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun syncLanguage(
        language: TCSyncLanguage,
        callback: TCResponseCallback<TCCommonResponse>
    ) {
        transHealthDevice.syncLanguage()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWeatherInfo(
        infoList: TCsWeatherInfoList, callback: TCResponseCallback<TCCommonResponse>
    ) {
        // The first entry is today's weather. If the list is empty, the handler replies with the
        // default response and sends nothing to the device.
        val todayWeather = infoList.weatherInfoDataList.firstOrNull() ?: return callback.onResponse(
            TCCommonResponse.getDefaultInstance()
        )

        // Every entry after the first is a future day. For example, 4 entries give today plus 3
        // future days. A single entry gives an empty future list, and that empty list is still
        // sent.
        val futureWeather =
            infoList.weatherInfoDataList.subList(1, infoList.weatherInfoDataList.size)

        transHealthDevice.sendTodayWeatherInfo(
            WatchTodayWeatherBean(
                todayWeather.city,
                todayWeather.temp,
                todayWeather.weatherId.toWeatherCode(),
                todayWeather.lowTemperature,
                todayWeather.highTemperature
            )
        )

        // Future weather is sent after today's weather, and the reply comes only after both sends.
        transHealthDevice.sendFutureWeatherInfo(
            futureWeather.map {
                WatchFutureWeatherBean(
                    it.weatherId.toWeatherCode(),
                    it.lowTemperature,
                    it.highTemperature
                )
            }
        )

        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWorldClock(info: TCWorldClockInfo, callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWorldClockList(
            WorldClockBean(
                info.id,
                info.timeZone,
                TransLocation(info.location.latitude, info.location.longitude),
                info.timeDifference,
                info.cityName
            )
        )
    }

    override fun startMeasureBloodOxygen(callback: TCResponseCallback<TCCommonResponse>) {
        logDebug("执行开始测量血氧")
        transHealthDevice.startMeasureBloodOxygen()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureBloodOxygen(callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.stopMeasureBloodOxygen()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasureHeartRateData(callback: TCResponseCallback<TCCommonResponse>) {
        // Replies with response code -1 and never calls the device, unlike the stop handler below,
        // which replies with the default response.
        callback.onResponse(TCCommonResponse.newBuilder().setResponseCode(-1).build())
        //Nothing to do
    }

    override fun stopMeasureHeartRateData(callback: TCResponseCallback<TCCommonResponse>) {
        //Nothing to do
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasureHRVData(callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.startMeasureHRV()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasureHRVData(callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.stopMeasureHRV()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun startMeasurePressure(callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.startMeasurePressure()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopMeasurePressure(callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.stopMeasurePressure()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWatchExitFindPhone(callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWatchExitFindPhone()
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWatchEnterCamera(
        control: TCPhoneCameraControl,
        callback: TCResponseCallback<TCCommonResponse>
    ) {
        // An unrecognised action is only logged. The caller still gets the default response.
        when (control.action) {
            TCCameraControlAction.ACTION_ENTER_CAMERA -> {
                transHealthDevice.sendWatchEnterCamera(true)
            }

            TCCameraControlAction.ACTION_EXIT_CAMERA -> {
                transHealthDevice.sendWatchEnterCamera(false)
            }

            else -> logDebug("sendWatchEnterCamera param error")
        }
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun sendWatchGoal(settings: TCGoalSettings, callback: TCResponseCallback<TCCommonResponse>) {
        transHealthDevice.sendWatchGoal(
            when (settings.goalType) {
                TCGoalType.CALORIES -> GoalType.CALORIES
                TCGoalType.SPORT_DURATION -> GoalType.SPORT_DURATION
                TCGoalType.STEP -> GoalType.STEP
                else -> GoalType.SPORT_DURATION
            }, settings.goalNumber
        )
        callback.onResponse(TCCommonResponse.getDefaultInstance())
    }

    override fun stopSendFile(fileTransferInfo: TCFileTransferInfo, callback: TCResponseCallback<TCCommonResponse>) {
        // File type codes: 1 custom dial, 2 dial bin file, 4 and 5 firmware
        when (fileTransferInfo.fileTransferRequest.fileType) {
            // Types 4 and 5 both abort the firmware upgrade. Any other type aborts nothing.
            1 -> transHealthDevice.sendAbortTransCustomDial()
            2 -> transHealthDevice.sendAbortDialBinFile()
            4 -> transHealthDevice.sendAbortFirmwareUpgrade()
            5 -> transHealthDevice.sendAbortFirmwareUpgrade()
            else -> {}
        }
    }

    /**
     * Because this is a data class, equality covers all four fields. Two holders with the same
     * step data but a different localSeq or emittedAtMs are not equal.
     */
    data class StepDataHolder(
        val commonQueryTime: TCCommonQueryTime,
        val data: List<WatchStepBean>,
        val localSeq: Long,
        val emittedAtMs: Long,
    ) {
        /**
         * The text is labelled "StepEvent" rather than the class name, so log searches should use
         * that label.
         */
        override fun toString(): String =
            "StepEvent(commonQueryTime=$commonQueryTime, data=$data, localSeq=$localSeq, emittedAtMs=$emittedAtMs)"
    }
}
