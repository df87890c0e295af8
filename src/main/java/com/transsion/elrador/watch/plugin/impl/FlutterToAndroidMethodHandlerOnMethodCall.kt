/*
 * Routes one incoming Flutter method-channel call, by its method name, to the dispatcher method of
 * the same name on the handler, and passes in a reply object built around the channel result.
 * Branches that carry data cast the raw argument to a byte array and parse it into a generated
 * protobuf message before the dispatcher is called; branches without data never read the argument.
 * Every branch wraps parsing and dispatch in runCatching, so anything thrown is turned into a
 * channel error instead of leaving this function. Unknown names get notImplemented, and the time
 * spent in the whole function is logged at the end.
 */
package com.transsion.elrador.watch.plugin.impl

import android.util.Log
import com.transsion.elrador.watch.plugin.model.TCAlarmInfo
import com.transsion.elrador.watch.plugin.model.TCAppGpsStateInfo
import com.transsion.elrador.watch.plugin.model.TCBloodOxygenRequest
import com.transsion.elrador.watch.plugin.model.TCBrightScreenPeriod
import com.transsion.elrador.watch.plugin.model.TCCallingRemindInfo
import com.transsion.elrador.watch.plugin.model.TCCommonBoolean
import com.transsion.elrador.watch.plugin.model.TCCommonNumber
import com.transsion.elrador.watch.plugin.model.TCContactList
import com.transsion.elrador.watch.plugin.model.TCDoNotDisturbTime
import com.transsion.elrador.watch.plugin.model.TCDrinkWaterRemindTime
import com.transsion.elrador.watch.plugin.model.TCFileBlock
import com.transsion.elrador.watch.plugin.model.TCFileTransferInfo
import com.transsion.elrador.watch.plugin.model.TCGameCountdownReminderInfo
import com.transsion.elrador.watch.plugin.model.TCGoalSettings
import com.transsion.elrador.watch.plugin.model.TCGoalTypeRequest
import com.transsion.elrador.watch.plugin.model.TCGpsSignalQualityInfo
import com.transsion.elrador.watch.plugin.model.TCHRVRequest
import com.transsion.elrador.watch.plugin.model.TCHeartRateReminder
import com.transsion.elrador.watch.plugin.model.TCHeartRateRequest
import com.transsion.elrador.watch.plugin.model.TCLocation
import com.transsion.elrador.watch.plugin.model.TCLocationList
import com.transsion.elrador.watch.plugin.model.TCLogConfig
import com.transsion.elrador.watch.plugin.model.TCLongDataFileDescriptionRequest
import com.transsion.elrador.watch.plugin.model.TCMediaControl
import com.transsion.elrador.watch.plugin.model.TCMenstrualElements
import com.transsion.elrador.watch.plugin.model.TCNotificationReminderModeInfo
import com.transsion.elrador.watch.plugin.model.TCNotificationsSwitchSetting
import com.transsion.elrador.watch.plugin.model.TCPhoneCameraControl
import com.transsion.elrador.watch.plugin.model.TCPhoneParameter
import com.transsion.elrador.watch.plugin.model.TCPressureRequest
import com.transsion.elrador.watch.plugin.model.TCQueryTransFileRequest
import com.transsion.elrador.watch.plugin.model.TCQuickMessageList
import com.transsion.elrador.watch.plugin.model.TCRealTimeDataRequest
import com.transsion.elrador.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.elrador.watch.plugin.model.TCSendMenstrualDate
import com.transsion.elrador.watch.plugin.model.TCSendSportStatusRequest
import com.transsion.elrador.watch.plugin.model.TCSleepDataRequest
import com.transsion.elrador.watch.plugin.model.TCStepRequest
import com.transsion.elrador.watch.plugin.model.TCSyncLanguage
import com.transsion.elrador.watch.plugin.model.TCSyncTime
import com.transsion.elrador.watch.plugin.model.TCSyncUserIdentity
import com.transsion.elrador.watch.plugin.model.TCSyncUserInfo
import com.transsion.elrador.watch.plugin.model.TCTemperatureFormat
import com.transsion.elrador.watch.plugin.model.TCTimeFormat
import com.transsion.elrador.watch.plugin.model.TCVolumeControl
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCard
import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardSortList
import com.transsion.elrador.watch.plugin.model.TCWatchPushMessage
import com.transsion.elrador.watch.plugin.model.TCWatchSosContact
import com.transsion.elrador.watch.plugin.model.TCWorldClockIdsList
import com.transsion.elrador.watch.plugin.model.TCWorldClockInfo
import com.transsion.elrador.watch.plugin.model.TCsWeatherInfoList
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

// Dispatches a Flutter method call to the watch; arguments arrive as protobuf bytes.
internal fun handleMethodCall(call: MethodCall, result: MethodChannel.Result, handler: FlutterToAndroidMethodHandler) {
    // Wall-clock start in milliseconds, read again after the when so the log covers casting,
    // parsing, building the reply object and the dispatcher call. For example, a start of 1000 and
    // an end of 1004 logs measureTime:4. Anything that happens after the dispatcher call has
    // returned falls outside this span.
    val startTime = System.currentTimeMillis()
    // Matching is exact, case-sensitive string equality on call.method, tested from the top down,
    // and stops at the first match. The Dart side must send these names exactly as written; a typo
    // or a change in casing falls through to the final else, which answers with notImplemented. A
    // new method needs its own branch written in the same shape as the others.
    when (call.method) {
        "querySportsInfo" ->{
            // runCatching catches any Throwable from its block, not only Exception, and keeps it
            // in a Result. The success value is thrown away, so this function never answers the
            // Flutter call on success itself. Here the block can fail only while constructing the
            // reply object or inside the dispatcher call, because there is no argument to parse.
            kotlin.runCatching {
                // This query takes no argument, so call.arguments is never read and anything the
                // Dart side sends is ignored. The result is handed into the reply object's
                // constructor; this function itself writes to result only through error or
                // notImplemented.
                handler.dispatcher.querySportsInfo(SportRecordListSuccessCallback(result))
            }.onFailure {
                // The error code is always the method name plus " error", so Dart code can tell
                // which call failed. it.message can be null, for example for an exception created
                // without a message, and then Flutter receives a null message. The details are
                // always null. New branches should keep this code pattern.
                result.error("querySportsInfo error", it.message, null)
            }
        }
        "sendPhoneLocation" -> {
            // This is the first branch that decodes a payload; all later data-carrying branches
            // follow the same order.
            kotlin.runCatching {
                // Kotlin evaluates the arguments left to right: the cast, then parseFrom, then the
                // reply constructor, and only then the dispatcher method. A null argument or one
                // that is not a ByteArray fails at the cast. Malformed protobuf bytes fail in
                // parseFrom. In both cases the dispatcher is never reached and onFailure reports
                // the error.
                handler.dispatcher.sendPhoneLocation(TCLocation.parseFrom(call.arguments as ByteArray), CommonResponseSuccessCallbackThirteen(result))
            }.onFailure { result.error("sendPhoneLocation error", it.message, null) }
        }

        "sendMenstrualElements" -> {
            kotlin.runCatching {
                // An empty byte array is valid protobuf and parses to the message's default
                // instance, so it is not an error. The dispatcher then gets a TCMenstrualElements
                // with every field at its default value rather than a failure.
                handler.dispatcher.sendMenstrualElements(TCMenstrualElements.parseFrom(call.arguments as ByteArray),CommonResponseReply10(result))
        } .onFailure { result.error("sendMenstrualElements error", it.message, null) }
        }


        "queryMenstrualData" -> {
            kotlin.runCatching {
                // TCCommonNumber is also used by sendBrightScreenTime and sendRemoveElectronCard.
                // Protobuf bytes do not carry their type name, so the method name alone decides
                // what the single number means. Bytes encoded for a different message can still
                // parse without an error.
                handler.dispatcher.queryMenstrualData(TCCommonNumber.parseFrom(call.arguments as ByteArray),MenstrualDataForMonthReply(result))
            } .onFailure { result.error("queryMenstrualData error", it.message, null) }
        }

        "sendDoNotDisturbTime" -> {
            kotlin.runCatching {
                // The time range is decoded as a TCDoNotDisturbTime; the matching read-back
                // branch, queryDoNotDisturbTime, takes no argument and uses a different reply
                // class.
                handler.dispatcher.sendDoNotDisturbTime(TCDoNotDisturbTime.parseFrom(call.arguments as ByteArray),CommonResponseReplyA(result))
            } .onFailure { result.error("sendDoNotDisturbTime error", it.message, null) }
        }

        "sendBrightScreenPeriod" -> {
            kotlin.runCatching {
                // The payload is a TCBrightScreenPeriod, the same shape the
                // queryBrightScreenPeriod branch reads back through BrightScreenPeriodReply.
                handler.dispatcher.sendBrightScreenPeriod(TCBrightScreenPeriod.parseFrom(call.arguments as ByteArray),CommonResponseReplyThird(result))
            } .onFailure { result.error("sendBrightScreenPeriod error", it.message, null) }
        }

        "queryHeartRateReminder" -> {
            kotlin.runCatching {
                // An argument-free query. Its send branch, sendHeartRateReminder, parses a
                // TCHeartRateReminder, and isSupportHeartRateReminder is a separate query with its
                // own reply class.
                handler.dispatcher.queryHeartRateReminder(HeartRateReminderCallback(result))
            } .onFailure { result.error("queryHeartRateReminder error", it.message, null) }
        }

        "sendSelectedDialInfo" -> {
            kotlin.runCatching {
                // The parsed TCWatchDialLayoutInfo is dispatched as is. This branch keeps no
                // state, so a later querySelectedDialInfo is answered only through the dispatcher.
                handler.dispatcher.sendSelectedDialInfo(TCWatchDialLayoutInfo.parseFrom(call.arguments as ByteArray),CommonResponseReplyTwelfth(result))
            } .onFailure { result.error("sendSelectedDialInfo error", it.message, null) }
        }

        "query24hPressureSwitchState" -> {
            kotlin.runCatching {
                // The query and send halves of each 24-hour switch use different reply classes,
                // CommonBooleanReplyA here and Send24hPressureSwitchStateReply below. Keep each
                // class with its own branch when editing.
                handler.dispatcher.query24hPressureSwitchState(CommonBooleanReplyA(result))
            } .onFailure { result.error("query24hPressureSwitchState error", it.message, null) }
        }

        "send24hPressureSwitchState" -> {
            kotlin.runCatching {
                // Even a single on/off flag must arrive as serialized TCCommonBoolean bytes. If
                // Dart passes a plain bool true, call.arguments is a Boolean and the cast throws.
                // Flutter then gets the error code "send24hPressureSwitchState error" with the
                // cast exception's message, and the dispatcher is not called.
                handler.dispatcher.send24hPressureSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),Send24hPressureSwitchStateReply(result))
            } .onFailure { result.error("send24hPressureSwitchState error", it.message, null) }
        }

        "sendBrightScreenTime" -> {
            kotlin.runCatching {
                // The number is decoded from a TCCommonNumber; the read-back branch,
                // queryBrightScreenTime, is argument-free and replies through CommonNumberReplyB.
                handler.dispatcher.sendBrightScreenTime(TCCommonNumber.parseFrom(call.arguments as ByteArray),CommonResponseReplyD(result))
            } .onFailure { result.error("sendBrightScreenTime error", it.message, null) }
        }

        "sendTemperatureFormat" -> {
            kotlin.runCatching {
                // The payload is TCTemperatureFormat; queryTemperatureFormat reads the setting
                // back with no argument through TemperatureFormatReply.
                handler.dispatcher.sendTemperatureFormat(TCTemperatureFormat.parseFrom(call.arguments as ByteArray),CommonResponseReplyI(result))
            } .onFailure { result.error("sendTemperatureFormat error", it.message, null) }
        }

        "queryFirmwareVersion" -> {
            kotlin.runCatching {
                // An argument-free query whose answer depends entirely on
                // FirmwareVersionInfoSuccessCallback and the dispatcher.
                handler.dispatcher.queryFirmwareVersion(FirmwareVersionInfoSuccessCallback(result))
            } .onFailure { result.error("queryFirmwareVersion error", it.message, null) }
        }

        "sendGpsList" -> {
            kotlin.runCatching {
                // The whole location list is parsed in one parseFrom call, so a single malformed
                // entry makes the whole call fail and nothing reaches the dispatcher. There is no
                // partial send.
                handler.dispatcher.sendGpsList(TCLocationList.parseFrom(call.arguments as ByteArray),CommonResponseReply1(result))
            } .onFailure { result.error("sendGpsList error", it.message, null) }
        }

        "query24hHRVSwitchState" -> {
            kotlin.runCatching {
                // This is the HRV switch read, answered through CommonBooleanSuccessCallbackTwo;
                // its write half is the next branch.
                handler.dispatcher.query24hHRVSwitchState(CommonBooleanSuccessCallbackTwo(result))
            } .onFailure { result.error("query24hHRVSwitchState error", it.message, null) }
        }

        "send24hHRVSwitchState" -> {
            kotlin.runCatching {
                // The boolean is decoded from TCCommonBoolean bytes and answered through its own
                // Send24hHRVSwitchStateReply.
                handler.dispatcher.send24hHRVSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),Send24hHRVSwitchStateReply(result))
            } .onFailure { result.error("send24hHRVSwitchState error", it.message, null) }
        }

        "queryUserAllInfo" -> {
            kotlin.runCatching {
                // An argument-free query; UserAllInfoCallback is the only object given the result.
                handler.dispatcher.queryUserAllInfo(UserAllInfoCallback(result))
            } .onFailure { result.error("queryUserAllInfo error", it.message, null) }
        }

        "queryDrinkWaterSwitchState" -> {
            kotlin.runCatching {
                // The read half of the drink-water switch uses CommonBooleanCallback. The write
                // half below uses CommonResponseCallback1, a differently shaped reply.
                handler.dispatcher.queryDrinkWaterSwitchState(CommonBooleanCallback(result))
            } .onFailure { result.error("queryDrinkWaterSwitchState error", it.message, null) }
        }

        "sendDrinkWaterSwitchState" -> {
            kotlin.runCatching {
                handler.dispatcher.sendDrinkWaterSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),CommonResponseCallback1(result))
            } .onFailure { result.error("sendDrinkWaterSwitchState error", it.message, null) }
        }

        "queryStepList" -> {
            kotlin.runCatching {
                // The TCStepRequest carries the query parameters, so the same method name can ask
                // for different ranges. The request is decoded here, and the dispatcher gets it
                // together with StepsInfoListReply.
                handler.dispatcher.queryStepList(TCStepRequest.parseFrom(call.arguments as ByteArray),StepsInfoListReply(result))
            } .onFailure { result.error("queryStepList error", it.message, null) }
        }

        "queryHistoryBloodOxygen" -> {
            kotlin.runCatching {
                // Unlike queryBloodOxygenData further down, which parses a TCBloodOxygenRequest,
                // this history query takes no argument at all.
                handler.dispatcher.queryHistoryBloodOxygen(BloodOxygenListCallback(result))
            } .onFailure { result.error("queryHistoryBloodOxygen error", it.message, null) }
        }

        "stopMeasureBloodOxygen" -> {
            kotlin.runCatching {
                // Start and stop measurement are independent branches. This function keeps no
                // state linking them, so a stop sent without an earlier start is still passed
                // straight to the dispatcher.
                handler.dispatcher.stopMeasureBloodOxygen(CommonResponseReply11(result))
            } .onFailure { result.error("stopMeasureBloodOxygen error", it.message, null) }
        }

        "sendSedentarySwitchState" -> {
            kotlin.runCatching {
                // The sedentary switch write; its read half is querySedentarySwitchState, which
                // takes no argument.
                handler.dispatcher.sendSedentarySwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),CommonResponseCallback2(result))
            } .onFailure { result.error("sendSedentarySwitchState error", it.message, null) }
        }

        "querySportStatus" -> {
            kotlin.runCatching {
                // Reads the sport status with no argument. The write half below parses a
                // TCSendSportStatusRequest.
                handler.dispatcher.querySportStatus(SendSportStatusRequestSuccessCallback(result))
            } .onFailure { result.error("querySportStatus error", it.message, null) }
        }

        "sendSportStatus" -> {
            kotlin.runCatching {
                // A malformed TCSendSportStatusRequest fails before
                // CommonResponseSuccessCallbackEight is constructed, so that object is never
                // created on a parse error.
                handler.dispatcher.sendSportStatus(TCSendSportStatusRequest.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackEight(result))
            } .onFailure { result.error("sendSportStatus error", it.message, null) }
        }

        "query24hBloodOxygenSwitchState" -> {
            kotlin.runCatching {
                // Blood-oxygen switch read through CommonBooleanReply; the write half follows.
                handler.dispatcher.query24hBloodOxygenSwitchState(CommonBooleanReply(result))
            } .onFailure { result.error("query24hBloodOxygenSwitchState error", it.message, null) }
        }

        "send24hBloodOxygenSwitchState" -> {
            kotlin.runCatching {
                // Same decode-then-dispatch shape as the other 24-hour switches, with
                // Send24hBloodOxygenSwitchStateReply as the reply.
                handler.dispatcher.send24hBloodOxygenSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),Send24hBloodOxygenSwitchStateReply(result))
            } .onFailure { result.error("send24hBloodOxygenSwitchState error", it.message, null) }
        }

        "sendFileBlock" -> {
            kotlin.runCatching {
                // Each block arrives as its own channel call and is parsed and dispatched on its
                // own. This function keeps no transfer state, so the order of requestSendFile,
                // sendFileBlock and stopSendFile calls is set only by the caller and the
                // dispatcher.
                handler.dispatcher.sendFileBlock(TCFileBlock.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackFour(result))
            } .onFailure { result.error("sendFileBlock error", it.message, null) }
        }

        "sendWatchContacts" -> {
            kotlin.runCatching {
                // The whole TCContactList is decoded in one go; a list that fails to parse sends
                // nothing.
                handler.dispatcher.sendWatchContacts(TCContactList.parseFrom(call.arguments as ByteArray),CommonResponseReplySeventh(result))
            } .onFailure { result.error("sendWatchContacts error", it.message, null) }
        }

        "clearWatchContacts" -> {
            kotlin.runCatching {
                // Clearing takes no argument, so any payload Dart attaches is ignored.
                handler.dispatcher.clearWatchContacts(ClearWatchContactsReply(result))
            } .onFailure { result.error("clearWatchContacts error", it.message, null) }
        }

        "stopMeasureHRVData" -> {
            kotlin.runCatching {
                // Stops an HRV measurement with no argument; its start is the startMeasureHRVData
                // branch, which uses a different reply class.
                handler.dispatcher.stopMeasureHRVData(CommonResponseSuccessCallbackTwelve(result))
            } .onFailure { result.error("stopMeasureHRVData error", it.message, null) }
        }

        "stopSendFile" -> {
            kotlin.runCatching {
                // Uses the same TCFileTransferInfo message as requestSendFile, so the same kind of
                // transfer description both opens and stops a transfer.
                handler.dispatcher.stopSendFile(TCFileTransferInfo.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackFive(result))
            } .onFailure { result.error("stopSendFile error", it.message, null) }
        }

        "queryHRVData" -> {
            kotlin.runCatching {
                // The TCHRVRequest defines what is asked for; the multi-day reply class is built
                // before the dispatcher call.
                handler.dispatcher.queryHRVData(TCHRVRequest.parseFrom(call.arguments as ByteArray),MultiDayHrvSuccessCallback(result))
            } .onFailure { result.error("queryHRVData error", it.message, null) }
        }

        "query24hHeartRateSwitchState" -> {
            kotlin.runCatching {
                // The 24-hour heart-rate switch read; its write half, send24hHeartRateSwitchState,
                // is further down and replies through CommonResponseCallback4.
                handler.dispatcher.query24hHeartRateSwitchState(CommonBooleanReply2(result))
            } .onFailure { result.error("query24hHeartRateSwitchState error", it.message, null) }
        }

        "sendQuickReplyMessages" -> {
            kotlin.runCatching {
                // The TCQuickMessageList is decoded whole. queryQuickReplyMessages reads the list
                // back, and queryMaxMessagesCount asks for the supported count.
                handler.dispatcher.sendQuickReplyMessages(TCQuickMessageList.parseFrom(call.arguments as ByteArray),CommonResponseReplyNinth(result))
            } .onFailure { result.error("sendQuickReplyMessages error", it.message, null) }
        }

        "queryPressureData" -> {
            kotlin.runCatching {
                // TCPressureRequest carries the query parameters, decoded before PressureListReply
                // is built.
                handler.dispatcher.queryPressureData(TCPressureRequest.parseFrom(call.arguments as ByteArray),PressureListReply(result))
            } .onFailure { result.error("queryPressureData error", it.message, null) }
        }

        "sendPushMessage" -> {
            kotlin.runCatching {
                // The push message is decoded from TCWatchPushMessage bytes; a parse failure means
                // no message reaches the dispatcher.
                handler.dispatcher.sendPushMessage(TCWatchPushMessage.parseFrom(call.arguments as ByteArray),CommonResponseReplySixth(result))
            } .onFailure { result.error("sendPushMessage error", it.message, null) }
        }

        "queryBluetoothAddress" -> {
            kotlin.runCatching {
                // The only branch that replies through CommonStringReply; it takes no argument.
                handler.dispatcher.queryBluetoothAddress(CommonStringReply(result))
            } .onFailure { result.error("queryBluetoothAddress error", it.message, null) }
        }

        "sendShowQuickReplyEntrance" -> {
            kotlin.runCatching {
                // The entrance flag is decoded from TCCommonBoolean, like the switch-state
                // branches, but has its own reply class.
                handler.dispatcher.sendShowQuickReplyEntrance(TCCommonBoolean.parseFrom(call.arguments as ByteArray),CommonResponseReplyEleventh(result))
            } .onFailure { result.error("sendShowQuickReplyEntrance error", it.message, null) }
        }

        "sendRemoveElectronCard" -> {
            kotlin.runCatching {
                // Removal is keyed by a TCCommonNumber, while adding a card (sendElectronicCard)
                // and sorting cards (sendSortElectronicCards) use their own message types.
                handler.dispatcher.sendRemoveElectronCard(TCCommonNumber.parseFrom(call.arguments as ByteArray),CommonResponseCallback6(result))
            } .onFailure { result.error("sendRemoveElectronCard error", it.message, null) }
        }

        "sendUserIdentity" -> {
            kotlin.runCatching {
                // TCSyncUserIdentity and TCSyncUserInfo below are separate messages sent by
                // separate calls; sending one does not send the other.
                handler.dispatcher.sendUserIdentity(TCSyncUserIdentity.parseFrom(call.arguments as ByteArray),CommonResponseCallback(result))
            } .onFailure { result.error("sendUserIdentity error", it.message, null) }
        }

        "sendUserInfo" -> {
            kotlin.runCatching {
                handler.dispatcher.sendUserInfo(TCSyncUserInfo.parseFrom(call.arguments as ByteArray),SendUserInfoReply(result))
            } .onFailure { result.error("sendUserInfo error", it.message, null) }
        }

        "queryWorldClockList" -> {
            kotlin.runCatching {
                // An argument-free query of the world clock list; sendWorldClock,
                // sendSortWorldClock and sendRemoveWorldClock change that list.
                handler.dispatcher.queryWorldClockList(WorldClockListReply(result))
            } .onFailure { result.error("queryWorldClockList error", it.message, null) }
        }

        "querySleepData" -> {
            kotlin.runCatching {
                // querySleepData and queryNapSleepData both parse TCSleepDataRequest but use
                // different reply classes, DailySleepDataListCallback1 here and
                // DailySleepDataListCallback2 there. Keep each pairing as it is.
                handler.dispatcher.querySleepData(TCSleepDataRequest.parseFrom(call.arguments as ByteArray),DailySleepDataListCallback1(result))
            } .onFailure { result.error("querySleepData error", it.message, null) }
        }

        "sendWatchEnterCamera" -> {
            kotlin.runCatching {
                // The camera control payload is decoded from TCPhoneCameraControl before dispatch.
                handler.dispatcher.sendWatchEnterCamera(TCPhoneCameraControl.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackFourteen(result))
            } .onFailure { result.error("sendWatchEnterCamera error", it.message, null) }
        }

        "startMeasureBloodOxygen" -> {
            kotlin.runCatching {
                // Starts a blood-oxygen measurement with no argument; the stop is a separate call
                // with no shared state here.
                handler.dispatcher.startMeasureBloodOxygen(CommonResponseSuccessCallbackSix(result))
            } .onFailure { result.error("startMeasureBloodOxygen error", it.message, null) }
        }

        "queryDeviceSalesMarket" -> {
            kotlin.runCatching {
                handler.dispatcher.queryDeviceSalesMarket(SalesMarketInfoReply(result))
            } .onFailure { result.error("queryDeviceSalesMarket error", it.message, null) }
        }

        "sendHeartRateReminder" -> {
            kotlin.runCatching {
                // The reminder settings arrive as TCHeartRateReminder bytes;
                // queryHeartRateReminder reads them back.
                handler.dispatcher.sendHeartRateReminder(TCHeartRateReminder.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackThree(result))
            } .onFailure { result.error("sendHeartRateReminder error", it.message, null) }
        }

        "sendCallInfo" -> {
            kotlin.runCatching {
                // The incoming-call details are decoded from TCCallingRemindInfo; a cast or parse
                // failure is reported as "sendCallInfo error".
                handler.dispatcher.sendCallInfo(TCCallingRemindInfo.parseFrom(call.arguments as ByteArray),CommonResponseReplyFifth(result))
            } .onFailure { result.error("sendCallInfo error", it.message, null) }
        }

        "requestSendFile" -> {
            kotlin.runCatching {
                // This parses the same TCFileTransferInfo type as stopSendFile, with a different
                // reply class.
                handler.dispatcher.requestSendFile(TCFileTransferInfo.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackTwo(result))
            } .onFailure { result.error("requestSendFile error", it.message, null) }
        }

        "sendBrightScreenSwitchState" -> {
            kotlin.runCatching {
                // Bright-screen switch write; its read half, queryBrightScreenSwitchState, is the
                // next branch.
                handler.dispatcher.sendBrightScreenSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),CommonResponseReplyFirst(result))
            } .onFailure { result.error("sendBrightScreenSwitchState error", it.message, null) }
        }

        "queryBrightScreenSwitchState" -> {
            kotlin.runCatching {
                handler.dispatcher.queryBrightScreenSwitchState(CommonBooleanReplyB(result))
            } .onFailure { result.error("queryBrightScreenSwitchState error", it.message, null) }
        }

        "syncTime" -> {
            kotlin.runCatching {
                // The time to send comes only from the TCSyncTime payload; this function does not
                // read the phone clock for it. startTime is used only for the log.
                handler.dispatcher.syncTime(TCSyncTime.parseFrom(call.arguments as ByteArray),CommonResponseReply8(result))
            } .onFailure { result.error("syncTime error", it.message, null) }
        }

        "queryLongDataDescription" -> {
            kotlin.runCatching {
                // The request selects which long-data file descriptions are wanted;
                // MutilLongDataFileInfoReply is used under that exact name.
                handler.dispatcher.queryLongDataDescription(TCLongDataFileDescriptionRequest.parseFrom(call.arguments as ByteArray),MutilLongDataFileInfoReply(result))
            } .onFailure { result.error("queryLongDataDescription error", it.message, null) }
        }

        "sendDrinkWaterRemindTime" -> {
            kotlin.runCatching {
                handler.dispatcher.sendDrinkWaterRemindTime(TCDrinkWaterRemindTime.parseFrom(call.arguments as ByteArray),CommonResponseCallback3(result))
            } .onFailure { result.error("sendDrinkWaterRemindTime error", it.message, null) }
        }

        "querySportsData" -> {
            kotlin.runCatching {
                // An argument-free query, distinct from querySportsInfo and queryUiSportsData,
                // each with its own reply class.
                handler.dispatcher.querySportsData(SportDataListSuccessCallback(result))
            } .onFailure { result.error("querySportsData error", it.message, null) }
        }

        "queryRealTimeData" -> {
            kotlin.runCatching {
                // TCRealTimeDataRequest selects the real-time data asked for; an empty payload
                // parses to defaults rather than failing.
                handler.dispatcher.queryRealTimeData(TCRealTimeDataRequest.parseFrom(call.arguments as ByteArray),RealTimeDataListSuccessCallback(result))
            } .onFailure { result.error("queryRealTimeData error", it.message, null) }
        }

        "queryElectronCard" -> {
            kotlin.runCatching {
                // An argument-free query for all electronic card info.
                handler.dispatcher.queryElectronCard(WatchElectronCardTotalInfoCallback(result))
            } .onFailure { result.error("queryElectronCard error", it.message, null) }
        }

        "sendStopFindDevice" -> {
            kotlin.runCatching {
                // Stop-find and find below are separate argument-free calls with separate reply
                // classes; nothing here tracks whether a find is in progress.
                handler.dispatcher.sendStopFindDevice(CommonResponseReply5(result))
            } .onFailure { result.error("sendStopFindDevice error", it.message, null) }
        }

        "sendFindDevice" -> {
            kotlin.runCatching {
                handler.dispatcher.sendFindDevice(SendFindDeviceReply(result))
            } .onFailure { result.error("sendFindDevice error", it.message, null) }
        }

        "sendNotificationsSwitchSetting" -> {
            kotlin.runCatching {
                // The settings are decoded from TCNotificationsSwitchSetting;
                // queryNotificationsSwitchSetting reads them back with no argument.
                handler.dispatcher.sendNotificationsSwitchSetting(TCNotificationsSwitchSetting.parseFrom(call.arguments as ByteArray),CommonResponseReplyFourth(result))
            } .onFailure { result.error("sendNotificationsSwitchSetting error", it.message, null) }
        }

        "queryNotificationsSwitchSetting" -> {
            kotlin.runCatching {
                handler.dispatcher.queryNotificationsSwitchSetting(NotificationsSwitchSettingReply(result))
            } .onFailure { result.error("queryNotificationsSwitchSetting error", it.message, null) }
        }

        "queryMaxMessagesCount" -> {
            kotlin.runCatching {
                handler.dispatcher.queryMaxMessagesCount(MaxMessagesCountReply(result))
            } .onFailure { result.error("queryMaxMessagesCount error", it.message, null) }
        }

        "queryWatchSupportMaxContactsNumber" -> {
            kotlin.runCatching {
                // Another count query, answered through CommonNumberReplySecond; like
                // queryMaxMessagesCount it takes no argument.
                handler.dispatcher.queryWatchSupportMaxContactsNumber(CommonNumberReplySecond(result))
            } .onFailure { result.error("queryWatchSupportMaxContactsNumber error", it.message, null) }
        }

        "queryBrightScreenPeriod" -> {
            kotlin.runCatching {
                handler.dispatcher.queryBrightScreenPeriod(BrightScreenPeriodReply(result))
            } .onFailure { result.error("queryBrightScreenPeriod error", it.message, null) }
        }

        "sendGameCountdownReminder" -> {
            kotlin.runCatching {
                handler.dispatcher.sendGameCountdownReminder(TCGameCountdownReminderInfo.parseFrom(call.arguments as ByteArray),CommonResponseReply9(result))
            } .onFailure { result.error("sendGameCountdownReminder error", it.message, null) }
        }

        "queryFileSupportMaxSize" -> {
            kotlin.runCatching {
                // Not every query is argument-free: this one needs a TCQueryTransFileRequest, so
                // sending no bytes fails at the cast and is reported as "queryFileSupportMaxSize
                // error".
                handler.dispatcher.queryFileSupportMaxSize(TCQueryTransFileRequest.parseFrom(call.arguments as ByteArray),CommonNumberSuccessCallback(result))
            } .onFailure { result.error("queryFileSupportMaxSize error", it.message, null) }
        }

        "querySoftSdkVersionInfo" -> {
            kotlin.runCatching {
                handler.dispatcher.querySoftSdkVersionInfo(SoftSdkVersionInfoCallback(result))
            } .onFailure { result.error("querySoftSdkVersionInfo error", it.message, null) }
        }

        "sendLogConfig" -> {
            kotlin.runCatching {
                // The logging configuration is decoded from TCLogConfig before dispatch.
                handler.dispatcher.sendLogConfig(TCLogConfig.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallbackFifteen(result))
            } .onFailure { result.error("sendLogConfig error", it.message, null) }
        }

        "queryAlarmList" -> {
            kotlin.runCatching {
                // Reads the alarm list with no argument; sendAlarmInfo and deleteAlarm change it.
                handler.dispatcher.queryAlarmList(AlarmListCallback(result))
            } .onFailure { result.error("queryAlarmList error", it.message, null) }
        }

        "sendMediaControlAction" -> {
            kotlin.runCatching {
                // The media action is decoded from TCMediaControl bytes.
                handler.dispatcher.sendMediaControlAction(TCMediaControl.parseFrom(call.arguments as ByteArray),CommonResponseReply2(result))
            } .onFailure { result.error("sendMediaControlAction error", it.message, null) }
        }

        "sendWeatherInfo" -> {
            kotlin.runCatching {
                // The weather list type is used under the name TCsWeatherInfoList, and it is the
                // only branch answered through CommonResponseStatusCallback.
                handler.dispatcher.sendWeatherInfo(TCsWeatherInfoList.parseFrom(call.arguments as ByteArray),CommonResponseStatusCallback(result))
            } .onFailure { result.error("sendWeatherInfo error", it.message, null) }
        }

        "queryHistoryAthenaTrackEvent" -> {
            kotlin.runCatching {
                handler.dispatcher.queryHistoryAthenaTrackEvent(TCPhoneParameter.parseFrom(call.arguments as ByteArray),HistoryTrackReply(result))
            } .onFailure { result.error("queryHistoryAthenaTrackEvent error", it.message, null) }
        }

        "sendNotificationReminderMode" -> {
            kotlin.runCatching {
                handler.dispatcher.sendNotificationReminderMode(TCNotificationReminderModeInfo.parseFrom(call.arguments as ByteArray),CommonResponseReply7(result))
            } .onFailure { result.error("sendNotificationReminderMode error", it.message, null) }
        }

        "queryTimeFormat" -> {
            kotlin.runCatching {
                // Time format read with no argument; the write half below parses TCTimeFormat and
                // uses SendTimeFormatReply.
                handler.dispatcher.queryTimeFormat(TimeFormatReply(result))
            } .onFailure { result.error("queryTimeFormat error", it.message, null) }
        }

        "sendTimeFormat" -> {
            kotlin.runCatching {
                handler.dispatcher.sendTimeFormat(TCTimeFormat.parseFrom(call.arguments as ByteArray),SendTimeFormatReply(result))
            } .onFailure { result.error("sendTimeFormat error", it.message, null) }
        }

        "queryHeartRateData" -> {
            kotlin.runCatching {
                // TCHeartRateRequest defines the requested data, and MultiDayHeartRateCallback is
                // built before the dispatcher call.
                handler.dispatcher.queryHeartRateData(TCHeartRateRequest.parseFrom(call.arguments as ByteArray),MultiDayHeartRateCallback(result))
            } .onFailure { result.error("queryHeartRateData error", it.message, null) }
        }

        "sendWorldClock" -> {
            kotlin.runCatching {
                // A single world clock entry is decoded from TCWorldClockInfo; the count allowed
                // is asked for by querySupportWorldClockCount.
                handler.dispatcher.sendWorldClock(TCWorldClockInfo.parseFrom(call.arguments as ByteArray),CommonResponseReplyB(result))
            } .onFailure { result.error("sendWorldClock error", it.message, null) }
        }

        "startMeasurePressure" -> {
            kotlin.runCatching {
                // Start and stop pressure measurement are separate argument-free calls with
                // different reply classes and no shared state here.
                handler.dispatcher.startMeasurePressure(CommonResponseReplyL(result))
            } .onFailure { result.error("startMeasurePressure error", it.message, null) }
        }

        "stopMeasurePressure" -> {
            kotlin.runCatching {
                handler.dispatcher.stopMeasurePressure(StopMeasurePressureReply(result))
            } .onFailure { result.error("stopMeasurePressure error", it.message, null) }
        }

        "querySedentarySwitchState" -> {
            kotlin.runCatching {
                // The sedentary switch and its remind time are read by two separate argument-free
                // queries.
                handler.dispatcher.querySedentarySwitchState(SedentarySwitchStateReply(result))
            } .onFailure { result.error("querySedentarySwitchState error", it.message, null) }
        }

        "querySedentaryRemindTime" -> {
            kotlin.runCatching {
                handler.dispatcher.querySedentaryRemindTime(SedentaryRemindTimeReply(result))
            } .onFailure { result.error("querySedentaryRemindTime error", it.message, null) }
        }

        "sendDoNotDisturbSwitchState" -> {
            kotlin.runCatching {
                // Do-not-disturb switch write, replying through CommonResponseAckCallback; the
                // read half follows.
                handler.dispatcher.sendDoNotDisturbSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),CommonResponseAckCallback(result))
            } .onFailure { result.error("sendDoNotDisturbSwitchState error", it.message, null) }
        }

        "queryDoNotDisturbSwitchState" -> {
            kotlin.runCatching {
                handler.dispatcher.queryDoNotDisturbSwitchState(DoNotDisturbSwitchStateReply(result))
            } .onFailure { result.error("queryDoNotDisturbSwitchState error", it.message, null) }
        }

        "startMeasureHeartRateData" -> {
            kotlin.runCatching {
                // Start and stop heart-rate measurement, like the other measurement pairs, are not
                // tied together in this function.
                handler.dispatcher.startMeasureHeartRateData(CommonResponseCallback7(result))
            } .onFailure { result.error("startMeasureHeartRateData error", it.message, null) }
        }

        "stopMeasureHeartRateData" -> {
            kotlin.runCatching {
                handler.dispatcher.stopMeasureHeartRateData(StopMeasureHeartRateDataReply(result))
            } .onFailure { result.error("stopMeasureHeartRateData error", it.message, null) }
        }

        "queryBloodOxygenData" -> {
            kotlin.runCatching {
                // Unlike queryHistoryBloodOxygen, this query needs TCBloodOxygenRequest bytes, so
                // it fails at the cast when no argument is sent.
                handler.dispatcher.queryBloodOxygenData(TCBloodOxygenRequest.parseFrom(call.arguments as ByteArray),MultiDayBloodOxygenReply(result))
            } .onFailure { result.error("queryBloodOxygenData error", it.message, null) }
        }

        "startMeasureHRVData" -> {
            kotlin.runCatching {
                // Starts an HRV measurement with no argument; stopMeasureHRVData ends it.
                handler.dispatcher.startMeasureHRVData(CommonResponseSuccessCallbackTen(result))
            } .onFailure { result.error("startMeasureHRVData error", it.message, null) }
        }

        "send24hHeartRateSwitchState" -> {
            kotlin.runCatching {
                // The 24-hour heart-rate switch write; its read half is
                // query24hHeartRateSwitchState.
                handler.dispatcher.send24hHeartRateSwitchState(TCCommonBoolean.parseFrom(call.arguments as ByteArray),CommonResponseCallback4(result))
            } .onFailure { result.error("send24hHeartRateSwitchState error", it.message, null) }
        }

        "sendAlarmInfo" -> {
            kotlin.runCatching {
                // sendAlarmInfo and deleteAlarm both decode TCAlarmInfo, so the same alarm message
                // is used to write and to delete.
                handler.dispatcher.sendAlarmInfo(TCAlarmInfo.parseFrom(call.arguments as ByteArray),CommonResponseReplyJ(result))
            } .onFailure { result.error("sendAlarmInfo error", it.message, null) }
        }

        "sendSedentaryRemindInfo" -> {
            kotlin.runCatching {
                // Sedentary reminder details are decoded from TCSedentaryRemindInfo.
                handler.dispatcher.sendSedentaryRemindInfo(TCSedentaryRemindInfo.parseFrom(call.arguments as ByteArray),CommonResponseCallback5(result))
            } .onFailure { result.error("sendSedentaryRemindInfo error", it.message, null) }
        }

        "queryQuickReplyMessages" -> {
            kotlin.runCatching {
                handler.dispatcher.queryQuickReplyMessages(QuickMessageListReply(result))
            } .onFailure { result.error("queryQuickReplyMessages error", it.message, null) }
        }

        "queryEventDictionary" -> {
            kotlin.runCatching {
                // An argument-free query answered through EventDictionaryCallback.
                handler.dispatcher.queryEventDictionary(EventDictionaryCallback(result))
            } .onFailure { result.error("queryEventDictionary error", it.message, null) }
        }

        "sendPhoneVolume" -> {
            kotlin.runCatching {
                // The volume setting is decoded from TCVolumeControl bytes.
                handler.dispatcher.sendPhoneVolume(TCVolumeControl.parseFrom(call.arguments as ByteArray),CommonResponseReply4(result))
            } .onFailure { result.error("sendPhoneVolume error", it.message, null) }
        }

        "querySupportWorldClockCount" -> {
            kotlin.runCatching {
                // Returns the world clock capacity through CommonNumberReplyA with no argument.
                handler.dispatcher.querySupportWorldClockCount(CommonNumberReplyA(result))
            } .onFailure { result.error("querySupportWorldClockCount error", it.message, null) }
        }

        "queryDrinkWaterRemindTime" -> {
            kotlin.runCatching {
                handler.dispatcher.queryDrinkWaterRemindTime(DrinkWaterRemindTimeCallback(result))
            } .onFailure { result.error("queryDrinkWaterRemindTime error", it.message, null) }
        }

        "queryMenstrualElements" -> {
            kotlin.runCatching {
                // The menstrual read queries here take no argument, while sendMenstrualDate below
                // needs TCSendMenstrualDate bytes.
                handler.dispatcher.queryMenstrualElements(MenstrualElementsReply(result))
            } .onFailure { result.error("queryMenstrualElements error", it.message, null) }
        }

        "querySupportMenstrual" -> {
            kotlin.runCatching {
                handler.dispatcher.querySupportMenstrual(SupportMenstrualReply(result))
            } .onFailure { result.error("querySupportMenstrual error", it.message, null) }
        }

        "sendMenstrualDate" -> {
            kotlin.runCatching {
                handler.dispatcher.sendMenstrualDate(TCSendMenstrualDate.parseFrom(call.arguments as ByteArray),CommonResponseReply13(result))
            } .onFailure { result.error("sendMenstrualDate error", it.message, null) }
        }

        "sendWatchGoal" -> {
            kotlin.runCatching {
                // Sending a goal uses TCGoalSettings, but reading it back with queryWatchGoal
                // needs a different message, TCGoalTypeRequest.
                handler.dispatcher.sendWatchGoal(TCGoalSettings.parseFrom(call.arguments as ByteArray),CommonResponseReply6(result))
            } .onFailure { result.error("sendWatchGoal error", it.message, null) }
        }

        "sendAppGpsState" -> {
            kotlin.runCatching {
                // The phone GPS state is decoded from TCAppGpsStateInfo; signal quality is sent by
                // the separate sendAppGpsSignalQuality branch.
                handler.dispatcher.sendAppGpsState(TCAppGpsStateInfo.parseFrom(call.arguments as ByteArray),CommonResponseCallback10(result))
            } .onFailure { result.error("sendAppGpsState error", it.message, null) }
        }

        "queryTemperatureFormat" -> {
            kotlin.runCatching {
                handler.dispatcher.queryTemperatureFormat(TemperatureFormatReply(result))
            } .onFailure { result.error("queryTemperatureFormat error", it.message, null) }
        }

        "queryDoNotDisturbTime" -> {
            kotlin.runCatching {
                handler.dispatcher.queryDoNotDisturbTime(DoNotDisturbTimeCallback(result))
            } .onFailure { result.error("queryDoNotDisturbTime error", it.message, null) }
        }

        "querySosContact" -> {
            kotlin.runCatching {
                // Reads the SOS contact with no argument; sendSosContact at the end writes it.
                handler.dispatcher.querySosContact(WatchSosContactCallback(result))
            } .onFailure { result.error("querySosContact error", it.message, null) }
        }

        "queryUiSportsData" -> {
            kotlin.runCatching {
                handler.dispatcher.queryUiSportsData(UiSportDataListReply(result))
            } .onFailure { result.error("queryUiSportsData error", it.message, null) }
        }

        "queryWatchBattery" -> {
            kotlin.runCatching {
                // Battery level is read with no argument through CommonNumberReplyFirst.
                handler.dispatcher.queryWatchBattery(CommonNumberReplyFirst(result))
            } .onFailure { result.error("queryWatchBattery error", it.message, null) }
        }

        "isSupportHeartRateReminder" -> {
            kotlin.runCatching {
                // Support check with no argument; it replies through CommonBooleanSuccessCallback,
                // not through a switch-state reply.
                handler.dispatcher.isSupportHeartRateReminder(CommonBooleanSuccessCallback(result))
            } .onFailure { result.error("isSupportHeartRateReminder error", it.message, null) }
        }

        "clearHistoryAthenaTrackEvent" -> {
            kotlin.runCatching {
                handler.dispatcher.clearHistoryAthenaTrackEvent(CommonResponseReplyC(result))
            } .onFailure { result.error("clearHistoryAthenaTrackEvent error", it.message, null) }
        }

        "queryNapSleepData" -> {
            kotlin.runCatching {
                // Same TCSleepDataRequest as querySleepData, but paired with
                // DailySleepDataListCallback2.
                handler.dispatcher.queryNapSleepData(TCSleepDataRequest.parseFrom(call.arguments as ByteArray),DailySleepDataListCallback2(result))
            } .onFailure { result.error("queryNapSleepData error", it.message, null) }
        }

        "sendSortWorldClock" -> {
            kotlin.runCatching {
                // Sorting and removing world clocks both decode a TCWorldClockIdsList; only the
                // method name tells the dispatcher which to do.
                handler.dispatcher.sendSortWorldClock(TCWorldClockIdsList.parseFrom(call.arguments as ByteArray),CommonResponseReplyF(result))
            } .onFailure { result.error("sendSortWorldClock error", it.message, null) }
        }

        "sendRemoveWorldClock" -> {
            kotlin.runCatching {
                // The removal ids come from the same list type as sorting, with
                // SendRemoveWorldClockReply as the reply.
                handler.dispatcher.sendRemoveWorldClock(TCWorldClockIdsList.parseFrom(call.arguments as ByteArray),SendRemoveWorldClockReply(result))
            } .onFailure { result.error("sendRemoveWorldClock error", it.message, null) }
        }

        "querySalesStatistics" -> {
            kotlin.runCatching {
                handler.dispatcher.querySalesStatistics(SalesStatisticsInfoReply(result))
            } .onFailure { result.error("querySalesStatistics error", it.message, null) }
        }

        "queryWatchDialLayout" -> {
            kotlin.runCatching {
                // The layout read is argument-free; sendWatchDialLayout writes it with
                // TCWatchDialLayout.
                handler.dispatcher.queryWatchDialLayout(WatchDialLayoutReply(result))
            } .onFailure { result.error("queryWatchDialLayout error", it.message, null) }
        }

        "queryWatchGoal" -> {
            kotlin.runCatching {
                // The TCGoalTypeRequest picks which goal is read, and CommonNumberReply carries
                // the answer.
                handler.dispatcher.queryWatchGoal(TCGoalTypeRequest.parseFrom(call.arguments as ByteArray),CommonNumberReply(result))
            } .onFailure { result.error("queryWatchGoal error", it.message, null) }
        }

        "sendElectronicCard" -> {
            kotlin.runCatching {
                // A new card is decoded from TCWatchElectronCard; its removal uses a plain
                // TCCommonNumber instead.
                handler.dispatcher.sendElectronicCard(TCWatchElectronCard.parseFrom(call.arguments as ByteArray),CommonResponseCallback8(result))
            } .onFailure { result.error("sendElectronicCard error", it.message, null) }
        }

        "deleteAlarm" -> {
            kotlin.runCatching {
                // Deletion decodes the same TCAlarmInfo as sendAlarmInfo, with
                // CommonResponseReplyTenth as the reply.
                handler.dispatcher.deleteAlarm(TCAlarmInfo.parseFrom(call.arguments as ByteArray),CommonResponseReplyTenth(result))
            } .onFailure { result.error("deleteAlarm error", it.message, null) }
        }

        "querySelectedDialInfo" -> {
            kotlin.runCatching {
                // Reads the selected dial info with no argument; sendSelectedDialInfo writes it.
                handler.dispatcher.querySelectedDialInfo(WatchDialLayoutInfoReply(result))
            } .onFailure { result.error("querySelectedDialInfo error", it.message, null) }
        }

        "queryMeasureTimes" -> {
            kotlin.runCatching {
                handler.dispatcher.queryMeasureTimes(WatchMeasureTimeReply(result))
            } .onFailure { result.error("queryMeasureTimes error", it.message, null) }
        }

        "sendWatchDialLayout" -> {
            kotlin.runCatching {
                // The full layout is decoded from TCWatchDialLayout before dispatch.
                handler.dispatcher.sendWatchDialLayout(TCWatchDialLayout.parseFrom(call.arguments as ByteArray),CommonResponseReplyThirteenth(result))
            } .onFailure { result.error("sendWatchDialLayout error", it.message, null) }
        }

        "sendSortElectronicCards" -> {
            kotlin.runCatching {
                // The new card order is decoded from TCWatchElectronCardSortList.
                handler.dispatcher.sendSortElectronicCards(TCWatchElectronCardSortList.parseFrom(call.arguments as ByteArray),CommonResponseCallback11(result))
            } .onFailure { result.error("sendSortElectronicCards error", it.message, null) }
        }

        "sendAppGpsSignalQuality" -> {
            kotlin.runCatching {
                // The GPS signal quality is decoded from TCGpsSignalQualityInfo bytes.
                handler.dispatcher.sendAppGpsSignalQuality(TCGpsSignalQualityInfo.parseFrom(call.arguments as ByteArray),CommonResponseReply3(result))
            } .onFailure { result.error("sendAppGpsSignalQuality error", it.message, null) }
        }

        "sendWatchExitFindPhone" -> {
            kotlin.runCatching {
                // An argument-free call replying through CommonResponseSuccessCallbackEleven.
                handler.dispatcher.sendWatchExitFindPhone(CommonResponseSuccessCallbackEleven(result))
            } .onFailure { result.error("sendWatchExitFindPhone error", it.message, null) }
        }

        "syncLanguage" -> {
            kotlin.runCatching {
                // The language is taken only from the TCSyncLanguage payload, not from the device
                // locale in this function.
                handler.dispatcher.syncLanguage(TCSyncLanguage.parseFrom(call.arguments as ByteArray),CommonResponseReply12(result))
            } .onFailure { result.error("syncLanguage error", it.message, null) }
        }

        "queryBrightScreenTime" -> {
            kotlin.runCatching {
                // The bright-screen time read with no argument; sendBrightScreenTime writes it as
                // a TCCommonNumber.
                handler.dispatcher.queryBrightScreenTime(CommonNumberReplyB(result))
            } .onFailure { result.error("queryBrightScreenTime error", it.message, null) }
        }

        "sendSosContact" -> {
            kotlin.runCatching {
                // This is the last named branch; any other method name reaches the else branch,
                // which answers with notImplemented, and Flutter reports that to Dart as a
                // MissingPluginException.
                handler.dispatcher.sendSosContact(TCWatchSosContact.parseFrom(call.arguments as ByteArray),CommonResponseSuccessCallback(result))
            } .onFailure { result.error("sendSosContact error", it.message, null) }
        }

        else ->result.notImplemented()
    }
        // This runs after every path: successful dispatch, a caught failure, and notImplemented,
        // because runCatching keeps failures from leaving the when. One debug line with the tag
        // FlutterToAndroid is written per call, and the method name is not part of it.
        Log.d("FlutterToAndroid","measureTime:${System.currentTimeMillis()-startTime}")
}
