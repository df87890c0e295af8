package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import com.google.protobuf.ByteString
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toByteArray
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonBoolean
import com.transsion.healthlife.elrador_protocol_adapter.adapt_model.toCommonNumber
import com.transsion.healthlife.elrador_protocol_adapter.util.withTimeout
import com.transsion.elrador.watch.plugin.connect.model.TcOdm
import com.transsion.elrador.watch.plugin.impl.AndroidToFlutterDispatcher
import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCCommonQueryTime
import com.transsion.elrador.watch.plugin.model.TCDailyHRV
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCEventDictionary
import com.transsion.elrador.watch.plugin.model.TCFirmwareVersionInfo
import com.transsion.elrador.watch.plugin.model.TCHRVRequest
import com.transsion.elrador.watch.plugin.model.TCMultiDayHRV
import com.transsion.elrador.watch.plugin.model.TCQueryTransFileRequest
import com.transsion.elrador.watch.plugin.model.TCSalesMarketInfo
import com.transsion.elrador.watch.plugin.model.TCSalesMarketType
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCard
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo
import com.transsion.elrador.watch.plugin.model.TCWatchUpdateStatus
import com.transsion.wearablelinksdk.bean.TransSalesMarket
import com.transsion.wearablelinksdk.listener.EpoFileBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import elrador.ElraDorWatch
import watch.callback.ResponseCallback
import watch.model.sleep.QueryTimeModel

// Watch connection adapter: each query handler reads device data, converts it to the
// Flutter-facing model and hands it to its callback.
class OdmTCConnectWatchV1 : ElraDorWatch() {

    private lateinit var odmName: TcOdm.TCOdmName

    private var epoFile: EpoFileBean? = null

    private lateinit var application: Application

    private lateinit var flutterDispatcher: AndroidToFlutterDispatcher

    private lateinit var scope: CoroutineScope

    private lateinit var connectionHolder: FaceTransferWatchListener

    /**
     * This must be assigned before queryHRVData runs. Reading a lateinit property before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var hrvFlow : Flow<QueryTimeModel>

    private lateinit var connectionStateFlow : Flow<Any>

    private lateinit var connectionFlow : Flow<Any>

    override fun queryBrightScreenPeriod(callback: ResponseCallback<TCBrightScreenPeriod>) {
        // The hour and minute fields are copied one to one; nothing here checks their ranges or
        // whether the start comes before the end.
        getTransHealthDevice().queryBrightScreenPeriod().let {
            TCBrightScreenPeriod
                .newBuilder()
                .setStartHour(it.startHour)
                .setStartMinute(it.startMinute)
                .setEndHour(it.endHour)
                .setEndMinute(it.endMinute)
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryBrightScreenSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        getTransHealthDevice().queryBrightScreenSwitchState().toCommonBoolean().let {
            callback.onResponse(it)
        }
    }

    override fun queryBrightScreenTime(callback: ResponseCallback<TCCommonNumber>) {
        getTransHealthDevice().queryBrightScreenTime().toCommonNumber().let {
            callback.onResponse(it)
        }
    }

    override fun queryDeviceSalesMarket(callback: ResponseCallback<TCSalesMarketInfo>) {
        getTransHealthDevice().queryDeviceSalesMarket().let {
            TCSalesMarketInfo
                .newBuilder()
                .setMarket(
                    when (it) {
                        // A market without its own mapping falls back to open, just like OPEN
                        // itself.
                        TransSalesMarket.INDIA -> TCSalesMarketType.india
                        TransSalesMarket.RUSSIA -> TCSalesMarketType.russian
                        TransSalesMarket.TURKEY -> TCSalesMarketType.turkey
                        TransSalesMarket.OPEN -> TCSalesMarketType.open
                        else -> TCSalesMarketType.open
                    }
                )
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryDoNotDisturbSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        // Reads the whole do-not-disturb info but only forwards its enable flag. The time query
        // below reads the same info for the hours and minutes.
        getTransHealthDevice().queryDoNotDisturbInfo().enable.toCommonBoolean().let {
            callback.onResponse(it)
        }
    }

    override fun queryDoNotDisturbTime(callback: ResponseCallback<TCDoNotDisturbTime>) {
        getTransHealthDevice().queryDoNotDisturbInfo().let {
            TCDoNotDisturbTime.newBuilder()
                .setStartHour(it.startHour)
                .setStartMinute(it.startMinute)
                .setEndHour(it.endHour)
                .setEndMinute(it.endMinute)
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryDrinkWaterRemindTime(callback: ResponseCallback<TCDrinkWaterRemindTime>) {
        getTransHealthDevice().queryDrinkWaterInfo().let {
            TCDrinkWaterRemindTime
                .newBuilder()
                .setStartHour(it.startHour)
                .setStartMinute(it.startMinute)
                .setPeriod(it.period)
                .setEndHour(it.endHour)
                .setEndMinute(it.endMinute)
                .build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryDrinkWaterSwitchState(callback: ResponseCallback<TCCommonBoolean>) {
        getTransHealthDevice().
        queryDrinkWaterInfo().enable.toCommonBoolean()
            .let { callback.onResponse(it) }
    }

    override fun queryElectronCard(callback: ResponseCallback<TCWatchElectronCardTotalInfo>) {
        getTransHealthDevice().queryElectronCard().let {
            // The count comes from the device and is copied as it is; it is not taken from the
            // size of the card list built below.
            TCWatchElectronCardTotalInfo.newBuilder().setCount(it.count)
                .setUrlBytesLimit(it.urlBytesLimit)
                .addAllElectronCardData(it.electronCardList.map { card ->
                    TCWatchElectronCard.newBuilder().setId(card.id).setTitle(card.title)
                        .setUrl(card.url).build()
                }).build()
        }.let {
            callback.onResponse(it)
        }
    }

    override fun queryEventDictionary(callback: ResponseCallback<TCEventDictionary>) {
        // This always answers with the default, empty dictionary and never asks the device.
        TCEventDictionary.getDefaultInstance().let {
            callback.onResponse(it)
        }
    }

    override fun queryFileSupportMaxSize(
        request: TCQueryTransFileRequest,
        callback: ResponseCallback<TCCommonNumber>
    ) {
        // This always answers with the default number, whatever the request asks for, and never
        // asks the device.
        TCCommonNumber.getDefaultInstance().let {
            callback.onResponse(it)
        }
    }

    override fun queryFirmwareVersion(callback: ResponseCallback<TCFirmwareVersionInfo>) {
        try {
            // (update state, current version, new version)
            getTransHealthDevice().queryFirmwareVersion().let {
                // Only update state 3 is reported as a new version; every other state is reported
                // as already latest. The current and new version strings are passed through either
                // way.
                val isNotUpdate = it.first != 3
                TCFirmwareVersionInfo.newBuilder()
                    .setVersionInfo(it.second)
                    .setStatus(
                        if (isNotUpdate) {
                            TCWatchUpdateStatus.WatchUpdateStatusUpdateVersionLatest
                        } else {
                            TCWatchUpdateStatus.WatchUpdateStatusUpdateNewVersion
                        }
                    )
                    .setVersionNewInfo(it.third)
                    .build()
            }.let {
                callback.onResponse(it)
            }
        } catch (t: Throwable) {
            // Any failure, including one thrown while building the message, is answered with an
            // empty default message, so the callback is still called.
            TCFirmwareVersionInfo.getDefaultInstance().let {
                callback.onResponse(it)
            }
        }
    }

    override fun queryHRVData(request: TCHRVRequest, callback: ResponseCallback<TCMultiDayHRV>) {

            // The callback is answered only from the first value hrvFlow emits, never from the
            // device query issued below, whose return value is discarded. This collector is set up
            // before that query is sent. The timeout is 1 * 30 * 3000 = 90000 ms, so 90 s, with
            // maxRetryCnt = 2.
            scope.withTimeout(
                //Flow.first() 执行后，并不会再次收集Flow,相当于take(1)
                block = {
                    hrvFlow.first().data.map {
                        // Converts the millisecond timestamp to whole seconds, truncating any
                        // remainder: 1700000000123 ms becomes 1700000000.
                        TCDailyHRV.newBuilder()
                            .setDate((it.date.time / 1000).toInt())
                            .setIntervalTime(it.timeInterval)
                            .setHRVList(ByteString.copyFrom(it.hrvList.toByteArray()))
                            .build()
                    }.let {
                        TCMultiDayHRV.newBuilder()
                            .addAllDailyHRVData(it).build()
                    }.let {
                        callback.onResponse(it)
                    }
                },
                timeoutMS = 1 * 30 * 3000, //90s
                maxRetryCnt = 2
            )

        // This only triggers the device to query; the result reaches the callback through hrvFlow
        // above.
        when (request.queryTime) {
            TCCommonQueryTime.QUERY_TIME_TODAY -> {
                getTransHealthDevice().queryTodayHRVData()
            }

            TCCommonQueryTime.QUERY_TIME_HISTORY -> {
                getTransHealthDevice().queryHistoryHRVData()
            }

            else -> {
                // Any query time other than today or history is treated as a query for today.
                getTransHealthDevice().queryTodayHRVData()
            }
        }
    }

}
