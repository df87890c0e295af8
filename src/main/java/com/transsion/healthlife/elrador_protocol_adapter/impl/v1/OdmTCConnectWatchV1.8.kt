package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import com.transsion.transconnect.TransConnectWatchBase
import watch.callback.ResponseCallback
import com.transsion.transconnect.watch.plugin.connect.model.TcOdm
import com.transsion.transconnect.watch.plugin.model.TCCommonBoolean
import com.transsion.transconnect.watch.plugin.model.TCCommonNumber
import com.transsion.transconnect.watch.plugin.model.TCCommonResponse
import com.transsion.transconnect.watch.plugin.model.TCContactList
import com.transsion.transconnect.watch.plugin.model.TCDialType
import com.transsion.transconnect.watch.plugin.model.TCGender
import com.transsion.transconnect.watch.plugin.model.TCQuickMessageList
import com.transsion.transconnect.watch.plugin.model.TCSedentaryRemindInfo
import com.transsion.transconnect.watch.plugin.model.TCSendSportStatusRequest
import com.transsion.transconnect.watch.plugin.model.TCSyncUserIdentity
import com.transsion.transconnect.watch.plugin.model.TCSyncUserInfo
import com.transsion.transconnect.watch.plugin.model.TCTemperatureFormat
import com.transsion.transconnect.watch.plugin.model.TCTemperatureType
import com.transsion.transconnect.watch.plugin.model.TCTimeFormat
import com.transsion.transconnect.watch.plugin.model.TCTimeFormatType
import com.transsion.transconnect.watch.plugin.model.TCUserAllInfo
import com.transsion.transconnect.watch.plugin.model.TCVolumeAction
import com.transsion.transconnect.watch.plugin.model.TCVolumeControl
import com.transsion.transconnect.watch.plugin.model.TCWatchDialLayout
import com.transsion.transconnect.watch.plugin.model.TCWatchDialLayoutInfo
import com.transsion.transconnect.watch.plugin.model.TCWatchElectronCardSortList
import com.transsion.transconnect.watch.plugin.model.TCWatchPushMessage
import com.transsion.transconnect.watch.plugin.model.TCWatchSosContact
import com.transsion.transconnect.watch.plugin.model.TCWorldClockIdsList
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.SosContactBean
import com.transsion.wearablelinksdk.bean.TemperatureFormat
import com.transsion.wearablelinksdk.bean.TimeFormat
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.bean.WatchContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Adapts ElraDor watch requests onto an ITransHealthDevice for the ODM given by odmName. Each
 * request that reaches the device is answered with a default TCCommonResponse right after the
 * command is handed over, so the reply does not carry a device result.
 */
class OdmTCConnectWatchV1(
    val odmName: TcOdm.TCOdmName
) : TransConnectWatchBase() {

    /**
     * MainScope runs launched coroutines on the main dispatcher, and they stay alive until this
     * scope is cancelled.
     */
    val scope: CoroutineScope = MainScope()

    var device: ITransHealthDevice? = null

    val connectionHolder = FaceTransferWatchListener()

    /** 通讯录总数 */
    var contactCount: Int? = null

    /** 当前选中的表盘布局 */
    var watchDialLayout: TCWatchDialLayout? = null

    /** 用户完整信息（userInfo + identity） */
    var userAllInfo: TCUserAllInfo? = null

    /** 久坐提醒信息 */
    var sedentaryRemindInfo: TCSedentaryRemindInfo? = null

    /** 久坐开关 */
    var sedentaryEnabled: Boolean? = null

    override fun sendPhoneVolume(
        volumeControl: TCVolumeControl,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendPhoneVolume(
            volumeControl.action.let {
                // Only VOLUME_UP maps to volume up. Every other action, including unrecognised
                // ones, lowers the volume.
                when (it) {
                    TCVolumeAction.VOLUME_UP-> VolumeAction.ACTION_VOLUME_UP
                    else ->VolumeAction.ACTION_VOLUME_DOWN }
            },
            volumeControl.volumePercent
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendPushMessage(
        pushMessage: TCWatchPushMessage,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The type is read once so the log line shows it next to the whole message.
        val type = pushMessage.type
        logDebug("sendPushMessage: $pushMessage,$type")
        // isWatchPushMessage is always true on this path. The type is passed as the enum's numeric
        // wire value rather than as the enum itself.
        getTransHealthDevice().sendPushMessageInfo(
            WatchPushMessageBean(
                isWatchPushMessage = true,
                title = pushMessage.title,
                content = pushMessage.content,
                type = pushMessage.type.number
            )
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }


    override fun sendQuickReplyMessages(
        quickMessageList: TCQuickMessageList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // The quick reply entries are copied into a plain List in their original order.
        getTransHealthDevice().sendQuickReplyMessages(
            quickMessageList.quickMessageDataList.toList()
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendRemoveElectronCard(
        cardNumber: TCCommonNumber,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendRemoveElectronCard(cardNumber.number)
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendRemoveWorldClock(
        worldClockIdsList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().deleteWorldClock(
            worldClockIdsList.idsList
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSedentaryRemindInfo(
        remindInfo: TCSedentaryRemindInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Only the reminder settings are cached here. The switch state is cached separately, and
        // flushSedentary runs after either one changes, so it always sees the latest value of
        // both.
        this.sedentaryRemindInfo = remindInfo
        flushSedentary()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSedentarySwitchState(
        switchState: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Stored before flushSedentary so the flush sees the new switch state together with the
        // last reminder info, which may still be null.
        this.sedentaryEnabled = switchState.enable
        flushSedentary()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSelectedDialInfo(
        dialLayoutInfo: TCWatchDialLayoutInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // Maps the protocol dial type to the string the device SDK expects.
        val dialType = when (dialLayoutInfo.dialType) {
            TCDialType.DIAL_TYPE_CUSTOM -> "dial_type_custom"
            TCDialType.DIAL_TYPE_IN_WATCH -> "dial_type_in_watch"
            TCDialType.DIAL_TYPE_BIN -> "dial_type_bin"
            TCDialType.DIAL_TYPE_OTHER -> "dial_type_other"
            else -> null
        }
        // An unrecognised dial type sends nothing to the device but is still answered with a
        // default response.
        if (dialType == null) {
            val resultSuccess = TCCommonResponse.getDefaultInstance()
            callback.onResponse(resultSuccess)
            return
        }
        getTransHealthDevice().sendSelectedDialInfo(
            WatchDialBean(
                dialType = dialType,
                dialIndex = dialLayoutInfo.dialIndex,
                isCirCle = dialLayoutInfo.isCirCle
            )
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendShowQuickReplyEntrance(
        showEntrance: TCCommonBoolean,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendShowQuickReplyEntrance(showEntrance.enable)
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSortElectronicCards(
        cardSortList: TCWatchElectronCardSortList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendSortElectronicCards(
            cardSortList.idsList
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSortWorldClock(
        sortList: TCWorldClockIdsList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sortWorldClock(
            sortList.idsList
        )
    }

    override fun sendSosContact(
        sosContact: TCWatchSosContact,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendSosContact(
            SosContactBean(
                contactName = sosContact.contactName,
                contactPhone = sosContact.contactPhone
            )
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendSportStatus(
        request: TCSendSportStatusRequest,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendStopFindDevice(
        callback: ResponseCallback<TCCommonResponse>
    ) {
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendTemperatureFormat(
        temperatureFormat: TCTemperatureFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendTemperatureFormat(
            when (temperatureFormat.format) {
                // An unset or unrecognised format falls back to Celsius.
                TCTemperatureType.TEMPERATURE_CELSIUS -> TemperatureFormat.TEMPERATURE_CELSIUS
                TCTemperatureType.TEMPERATURE_FAHRENHEIT -> TemperatureFormat.TEMPERATURE_FAHRENHEIT
                else -> TemperatureFormat.TEMPERATURE_CELSIUS
            }
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendTimeFormat(
        timeFormat: TCTimeFormat,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        getTransHealthDevice().sendTimeFormat(
            when (timeFormat.formatType) {
                // An unset or unrecognised format falls back to 12-hour time.
                TCTimeFormatType.TIME_FORMAT_12HOUR -> TimeFormat.TIME_FORMAT_12
                TCTimeFormatType.TIME_FORMAT_24HOUR -> TimeFormat.TIME_FORMAT_24
                else -> TimeFormat.TIME_FORMAT_12
            }
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * Replaces only the identity and keeps any userInfo from an earlier sendUserInfo. The identity
     * is cached locally and not sent to the device here.
     */
    override fun sendUserIdentity(
        identity: TCSyncUserIdentity,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存用户身份信息
        userAllInfo = TCUserAllInfo.newBuilder()
            .setUserInfo(userAllInfo?.userInfo)
            .setIdentity(identity)
            .build()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendUserInfo(
        userInfo: TCSyncUserInfo,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存用户基本信息
        userAllInfo = TCUserAllInfo.newBuilder()
            .setUserInfo(userInfo)
            .setIdentity(userAllInfo?.identity)
            .build()
        // The device takes gender as an Int: 1 for GENDER_MALE and 0 for every other value,
        // including unset or unrecognised ones. Weight is widened to Float, so 70 becomes 70.0f.
        getTransHealthDevice().sendUserInfo(
            userInfo.weight.toFloat(),
            userInfo.height,
            if (userInfo.gender == TCGender.GENDER_MALE) 1 else 0,
            userInfo.age
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    override fun sendWatchContacts(
        contactList: TCContactList,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存联系人总数
        contactCount = contactList.contactDataList.size
        // The count is taken from the same list that is sent, so a 3-entry list stores 3. An empty
        // list stores 0 and still sends an empty list.
        getTransHealthDevice().sendWatchContacts(
            contactList.contactDataList.map { contact ->
                WatchContactBean(
                    id = contact.id,
                    name = contact.name,
                    phone = contact.number,
                    avatar = contact.avatar.toList()
                )
            }
        )
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }

    /**
     * The layout is cached before checkAndExecuteCustomDial runs, so that call works on this
     * layout and not the previous one.
     */
    override fun sendWatchDialLayout(
        dialLayout: TCWatchDialLayout,
        callback: ResponseCallback<TCCommonResponse>
    ) {
        // 保存表盘布局
        watchDialLayout = dialLayout
        checkAndExecuteCustomDial()
        val resultSuccess = TCCommonResponse.getDefaultInstance()
        callback.onResponse(resultSuccess)
    }
}
