package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import watch.callback.ResponseCallback
import com.google.protobuf.ByteString
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toByteArray
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonBoolean
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toSleepDataList
import com.transsion.healthlife.elrador_protocol_adapter.util.withTimeout
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCDailySleepDataList
import com.transsion.elrador.watch.plugin.model.TCDialType
import com.transsion.elrador.watch.plugin.model.TCPressureData
import com.transsion.elrador.watch.plugin.model.TCPressureList
import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.elrador.watch.plugin.model.TCQuickMessageList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataRequest
import com.transsion.elrador.watch.plugin.model.TCSalesStatisticsInfo
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest
import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import com.transsion.elrador.watch.plugin.model.TCSoftSdkVersionInfo
import com.transsion.elrador.watch.plugin.model.TCWatchDeviceType
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.elrador.watch.plugin.model.TCWatchSosContact
import com.transsion.wearablelinksdk.listener.EpoFileBean
import connect.ElraDorWatch
import event.PressureDataEvent
import event.SleepDataEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.g0_2
import kotlinx.coroutines.internal.ContextScope

/**
 * Adapts ElraDorWatch queries to this ODM device: each override asks transHealthDevice() and
 * answers the given callback with the matching TC model.
 */
class OdmTCConnectWatchV1(
    private val application: Application,
    private val odmName: TcOdm.TCOdmName,
    epoFile: EpoFileBean?,
    private val flutterDispatcher: AndroidToFlutterDispatcher
) : ElraDorWatch() {
    /**
     * Must be assigned before querySleepData or queryPressureData runs; reading an unassigned
     * lateinit property throws.
     */
    private lateinit var scope: ContextScope
    private lateinit var connectionHolder: FaceTransferWatchListener


    /**
     * Carries pressure results (PressureDataEvent), matched by queryTime in queryPressureData.
     */
    private lateinit var connectionStateFlow: g0_2<PressureDataEvent>
    /**
     * Carries sleep results (SleepDataEvent), matched by queryTime in querySleepData.
     */
    private lateinit var connectionFlow: g0_2<SleepDataEvent>

    private var epoFile = epoFile

    override fun querySleepData(
        data: TCSleepDataRequest,
        callback: ResponseCallback<TCDailySleepDataList>
    ) {
        // The waiter is set up before the device query is sent, so a result emitted right after
        // the query can still be matched.
        withTimeout(scope, {
            // waits for the first sleep result that answers this request
            val result = connectionFlow.filter { it.queryTime == data.queryTime }.first()

            logDebug("querySleepData ${result.queryTime}")

            callback.onResponse(result.sleepList.toSleepDataList())
        }, 90000L, 2)
        // Values other than today or history send no query, so nothing is sent that would answer
        // the waiter above.
        when (data.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                transHealthDevice().queryTodaySleepData()
            }
            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                transHealthDevice().queryHistorySleepData()
            }
            else -> {}
        }
    }

    override fun queryPressureData(
        data: TCPressureRequest,
        callback: ResponseCallback<TCPressureList>
    ) {
        withTimeout(scope, {
            // waits for the first pressure result that answers this request
            val pressureList = connectionStateFlow.filter { it.queryTime == data.queryTime }.first().pressureList

            callback.onResponse(TCPressureList.newBuilder().addAllPressureData(
                pressureList
                    .map {
                        // Dates are in milliseconds and are sent as whole seconds, e.g.
                        // 1_700_000_000_123 ms gives 1_700_000_000; toInt holds at most
                        // 2_147_483_647.
                        TCPressureData.newBuilder()
                            .setTime((it.date.time/1000).toInt())
                            .setIntervalTime(it.timeInterval)
                            .setPressuerList(ByteString.copyFrom(it.pressureList.toByteArray())).build()
                    }
            ).build())
        }, 90000L, 2)
        // A null queryTime throws here, after the waiter has already been set up.
        when (data.queryTime!!) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                transHealthDevice().queryTodayPressureData()
            }
            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                transHealthDevice().queryHistoryPressureData()
            }
            else -> {
                transHealthDevice().queryTodayPressureData()
            }
        }
    }

    override fun queryRealTimeData(
        data: TCRealTimeDataRequest,
        callback: ResponseCallback<TCRealTimeDataList>
    ) {
        // Always answers at once with an empty default list; the request is not used.
        callback.onResponse(TCRealTimeDataList.getDefaultInstance())
    }

    override fun querySelectedDialInfo(callback: ResponseCallback<TCWatchDialLayoutInfo>) {
        val info = transHealthDevice().querySelectedDialInfo()

        // A null isCirCle is sent as false.
        callback.onResponse(
            TCWatchDialLayoutInfo.newBuilder()
                .setDialIndex(info.dialIndex)
                .setIsCirCle(info.isCirCle ?: false)
                .setDialType(
                    when (info.dialType) {
                        "dial_type_bin" -> {
                            TCDialType.DIAL_TYPE_BIN
                        }

                        "dial_type_custom" -> {
                            TCDialType.DIAL_TYPE_CUSTOM
                        }

                        "dial_type_in_watch" -> {
                            TCDialType.DIAL_TYPE_INWATCH
                        }

                        "dial_type_other" -> {
                            TCDialType.DIAL_TYPE_OTHER
                        }

                        else -> {
                            // Any dial type string not listed above, including a differently cased
                            // one, maps to UNRECOGNIZED.
                            TCDialType.UNRECOGNIZED
                        }
                    }
                )
                .build()
        )
    }

    override fun querySportStatus(callback: ResponseCallback<TCSendSportStatusRequest>) {

    }

    override fun querySedentaryRemindTime(callback: ResponseCallback<TCSedentaryRemindInfo>) {
        val info = transHealthDevice().querySedentaryInfo()
        callback.onResponse(
            TCSedentaryRemindInfo.newBuilder()
                .setStartHour(info.startHour).setStartMinute(info.startMinute)
                .setSteps(info.steps).setPeriod(info.period)
                .setEndHour(info.endHour).setEndMinute(info.endMinute)
                .build()
        )
    }

    override fun querySedentarySwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        // Reads the full sedentary info and uses only its enable flag.
        callback.onResponse(transHealthDevice().querySedentaryInfo().enable.toCommonBoolean())
    }

    override fun querySoftSdkVersionInfo(callback: ResponseCallback<TCSoftSdkVersionInfo>) {
        // Any Throwable, including one from the device call, still gets an answer so the caller is
        // not left waiting.
        try {
            callback.onResponse(TCSoftSdkVersionInfo.newBuilder().setVersion(transHealthDevice().querySoftSdkVersionInfo()).build())
        }catch (t:Throwable){
            callback.onResponse(TCSoftSdkVersionInfo.newBuilder().setVersion("V1.0.0").build())
        }

    }

    override fun querySalesStatistics(callback: ResponseCallback<TCSalesStatisticsInfo>) {
        // When the device returns null, no response is sent.
        transHealthDevice().querySaleStatisticInfo()?.let {
            callback.onResponse(
                TCSalesStatisticsInfo.newBuilder()
                    .setDeviceModel(it.ua)
                    .setDeviceSn(it.deviceSn)
                    .setFirmwareVersion(it.firmwareVersion)
                    .setDeviceType(
                        when(it.deviceType){
                            // Only 1 means a 4G watch; every other value, including 0, is reported
                            // as no 4G.
                            1 ->{
                                TCWatchDeviceType.WATCH_TYPE_4G
                            }
                            else ->{
                                TCWatchDeviceType.WATCH_TYPE_NO_4G
                            }
                        }
                    )
                    .build()
            )
        }


    }

    override fun querySosContact(callback: ResponseCallback<TCWatchSosContact>) {
        val info = transHealthDevice().querySosContact()
        callback.onResponse(
            TCWatchSosContact.newBuilder()
                .setContactName(info.contactName)
                .setContactPhone(info.contactPhone)
                .build()
        )
    }

    override fun queryQuickReplyMessages(callback: ResponseCallback<TCQuickMessageList>) {
        // The returned messages are added in the order the device gives them.
        val tempList = transHealthDevice().queryQuickReplyMessages()

        callback.onResponse(
            TCQuickMessageList.newBuilder()
                .addAllQuickMessageData(tempList).build()
        )
    }

}
