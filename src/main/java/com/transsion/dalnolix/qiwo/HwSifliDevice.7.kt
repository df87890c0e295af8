package com.transsion.dalnolix.qiwo

import android.annotation.SuppressLint
import util.bytes.ByteUtil
import callback.CommandCallback
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.MusicState
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialMessage
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SocialType
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DeviceDataDispatcher
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.VolumeAction
import com.transsion.wearablelinksdk.bean.WatchDoNotDisturbBean
import com.transsion.wearablelinksdk.bean.WatchDrinkWaterBean
import com.transsion.wearablelinksdk.bean.WatchElectronCardBean
import com.transsion.wearablelinksdk.bean.WatchFutureWeatherBean
import com.transsion.wearablelinksdk.bean.WatchPushMessageBean
import com.transsion.wearablelinksdk.listener.OnWatchFaceTransListener
import com.transsion.dalnolix.qiwo.bean.MyDrinkWaterReminder
import com.transsion.dalnolix.qiwo.http.UploadFileUtils
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.PhoneUtil
import com.transsion.dalnolix.qiwo.util.PushMessageType
import com.transsion.dalnolix.qiwo.util.WeatherTypeChange
import com.transsion.dalnolix.qiwo.util.XLogUtil
import dispatch.DispatchRunnable
import io.reactivex.internal.observers.CallbackCompletableObserver
import java.io.File
import java.util.Date
import model.BitSwitch
import model.ContactEntry
import model.NotificationItem
import model.WeatherInfo
import re.b_2
import request.ElectronicCardRequest
import request.MusicStateRequest
import request.SocialMessageRequest
import request.VolumeRequest
import request.WeatherRequest
import app.bluetooth7.BluetoothSdk
import tlv.Tlv

class HwSifliDevice : ITransHealthDevice {

    private var aMAC: String? = null
    private var city: String? = null
    private var weather: WeatherInfo? = null
    private var arrayListWeather: ArrayList<WeatherInfo>? = null
    var TAG: String = this.javaClass.getSimpleName()


    @SuppressLint("CheckResult")
    override fun sendDialBinFile(file: File, listener: OnWatchFaceTransListener) {

        val reqData = UploadFileUtils.readFile(file)
        // Without a MAC nothing is sent and only a log line is written.
        aMAC?.let {

            val singleTask = DeviceSDKProxy.setOnlineWatchface(reqData, file.getAbsolutePath(), aMAC!!, listener)
            // Only progress reaches the listener; errors are printed, and completion does nothing.
            singleTask.a(
                { progress -> listener.onTransProgress(progress) },
                { it.printStackTrace() },
                {}
            )
        } ?: let {

            XLogUtil(TAG).f("sendDialBinFile  ---  aMAC为null")
        }
    }

    /**
     * This only logs; the settings are not sent to the watch.
     */
    override fun sendDoNotDisturbInfo(watchDoNotDisturbBean: WatchDoNotDisturbBean) {

        XLogUtil(TAG).i("sendDoNotDisturbInfo  ---  固件暂未支持")
    }

    @SuppressLint("CheckResult")
    override fun sendDrinkWaterInfo(bean: WatchDrinkWaterBean) {
        val myDrinkWaterReminder = MyDrinkWaterReminder()
        myDrinkWaterReminder.on = bean.getEnable()
        myDrinkWaterReminder.startHour = bean.getStartHour()
        myDrinkWaterReminder.startMinute = bean.getStartMinute()
        myDrinkWaterReminder.endHour = bean.getEndHour()
        myDrinkWaterReminder.endMinute = bean.getEndMinute()
        // The period is multiplied by 60, so a period of 30 becomes an interval of 1800.
        myDrinkWaterReminder.interval = bean.getPeriod() * 60


        // All seven days 0 to 6 are always enabled; the bean's own day settings are not read here.
        val weeksList = ArrayList<Int>()
        weeksList.add(0)
        weeksList.add(1)
        weeksList.add(2)
        weeksList.add(3)
        weeksList.add(4)
        weeksList.add(5)
        weeksList.add(6)


        myDrinkWaterReminder.week.addAll(weeksList)

        // The follow-up lambda runs only on completion; a failure just logs.
        CodeWrapper.speedLimit(true,
            DeviceSDKProxy.setDrinkWaterReminder(myDrinkWaterReminder))
            .d(b_2.b)
            .a(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setDrinkWaterReminder --- onFail") },
                { sendDrinkWaterInfoLambda26(this, bean) }
            ))

    }

    @SuppressLint("CheckResult")
    override fun sendElectronicCard(watchElectronCard: WatchElectronCardBean) {

        // The watch-side card id is the caller's id plus one, so id 0 becomes 1. An empty string
        // from the lookup is treated as a card not yet stored.
        val electronicCardList = DeviceSDKProxy.getElectronicCardValue(watchElectronCard.id + 1).b() as String

        val payload: ByteArray
        val notification: ContactEntry

        // The leading byte tells the watch whether the card is new (0) or already stored (3)
        if (electronicCardList == "") {

            notification = ContactEntry()
            notification.id = watchElectronCard.id + 1
            notification.title = watchElectronCard.title
            notification.url = watchElectronCard.url


            val profileData = ElectronicCardRequest.Payload.encode(notification)

            val tlv = ArrayList<Tlv>()
            tlv.add(Tlv(0, profileData.size, profileData))
            val tlvData = Tlv.encode(tlv) ?: ByteArray(0)

            // The payload is one head byte followed by the TLV bytes, so 10 TLV bytes give an
            // 11-byte payload. A null encode leaves only the head byte.
            val allData = ByteArray((1 + tlvData.size))
            val headFrame = byteArrayOf(0x0)

            System.arraycopy(headFrame, 0, allData, 0, headFrame.size)

            System.arraycopy(tlvData, 0, allData, headFrame.size, tlvData.size)
            payload = allData


        } else {


            notification = ContactEntry()
            notification.id = watchElectronCard.id + 1
            notification.title = watchElectronCard.title
            notification.url = watchElectronCard.url


            val profileData = ElectronicCardRequest.Payload.encode(notification)

            val tlv = ArrayList<Tlv>()
            tlv.add(Tlv(0, profileData.size, profileData))
            val tlvData = Tlv.encode(tlv) ?: ByteArray(0)

            // This has the same layout as the new-card branch; only the head byte differs.
            val allData = ByteArray((1 + tlvData.size))
            val headFrame = byteArrayOf(0x3)

            System.arraycopy(headFrame, 0, allData, 0, headFrame.size)

            System.arraycopy(tlvData, 0, allData, headFrame.size, tlvData.size)
            payload = allData
        }

        CodeWrapper.speedLimit(true, DeviceSDKProxy.setElectronicCard(ElectronicCardRequest.Payload(payload)))
            .d(b_2.b)
            .a(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setElectronicCard --- onFail") },
                { XLogUtil(TAG).s("setElectronicCard --- onSuccess") }
            ))
    }

    override fun sendFutureWeatherInfo(futureWeatherBeans: List<WatchFutureWeatherBean>) {

        val arrayList = ArrayList<WeatherInfo>()


        for (futureWeather in futureWeatherBeans) {

            val weatherInfo = WeatherInfo()
            weatherInfo.weatherType = WeatherTypeChange().getWeatherType(futureWeather.weatherId)
            weatherInfo.lowTemperature = futureWeather.lowTemperature
            weatherInfo.highTemperature = futureWeather.highTemperature
            // Forecast days carry the low temperature as their current temperature.
            weatherInfo.temperature = futureWeather.lowTemperature
            weatherInfo.reserved = 0xFF
            arrayList.add(weatherInfo)
        }

        // The list is cached before the current-weather check, so it is kept even when nothing is
        // sent yet.
        arrayListWeather = arrayList

        // Only sent once the current weather is known
        val currentWeather = weather ?: return
        val futureWeathers = arrayListWeather ?: return

        val request = WeatherRequest(object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendFutureWeatherInfo --- onSuccess")
            }

            override fun onFail(errorCode: Int) {
                XLogUtil(TAG).f("sendFutureWeatherInfo --- onFail")

            }
        })
        request.city = city
        request.weather = currentWeather
        request.futureWeathers = futureWeathers
        BluetoothSdk.execute(request)
    }

    /**
     * Only 0 (pause) and 1 (playing) are mapped. Any other value is logged, and nothing is sent
     * while disconnected.
     */
    override fun sendMediaControlAction(i: Int) {
        when (i) {
            0 -> {
                val state = MusicState.Pause
                if (BluetoothSdk.isConnected()) {
                    val request = MusicStateRequest()
                    request.state = state
                    // No track title is sent with a state change.
                    request.title = ""
                    val dispatcher = DeviceDataDispatcher.instance
                    dispatcher.handler.post(DispatchRunnable(dispatcher, request))
                }
            }
            1 -> {
                val state = MusicState.Playing
                if (BluetoothSdk.isConnected()) {
                    val request = MusicStateRequest()
                    request.state = state
                    request.title = ""
                    val dispatcher = DeviceDataDispatcher.instance
                    dispatcher.handler.post(DispatchRunnable(dispatcher, request))
                }
            }
            else -> {
                XLogUtil(TAG).i("sendMediaControlAction --- MusicState ---not found")
            }
        }
    }

    /**
     * This does nothing for this device, like the two menstrual methods below.
     */
    override fun sendMenstrual3Elements(time: Long, value1: Int, value2: Int) {

    }

    override fun sendMenstrualEndDay(date: String) {
    }

    override fun sendMenstrualStartDay(date: String) {
    }

    /**
     * The SMS goes out from the phone through PhoneUtil, not through the watch.
     */
    override fun sendMessage(phoneNumber: String, message: String) {

        PhoneUtil.sendSMS(phoneNumber, message)
    }

    /**
     * Only the volume value goes into the request; the action is not used. Nothing is sent while
     * disconnected.
     */
    override fun sendPhoneVolume(action: VolumeAction, volume: Int) {
        if (BluetoothSdk.isConnected()) {
            val request = VolumeRequest()
            request.volume = volume
            val dispatcher = DeviceDataDispatcher.instance
            dispatcher.handler.post(DispatchRunnable(dispatcher, request))
        }
    }

    @SuppressLint("CheckResult")
    override fun sendPushMessageInfo(messageEntity: WatchPushMessageBean) {
        // The Other social switch is turned on before every push. The message below is sent
        // without waiting for this result, so the two may reach the watch in either order.
        CodeWrapper.speedLimit(true,
            DeviceSDKProxy.setSocialAppSwitch(BitSwitch(SocialType.Other.value, true)))
            .d(b_2.b)
            .a(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setSocialAppSwitch --- onFail") },
                { XLogUtil(TAG).s("setSocialAppSwitch --- onSuccess") }
            ))

        val notification = SocialMessage()
        // Date().time.toInt() keeps only the low 32 bits of the millisecond clock, and the
        // arithmetic wraps on overflow, so the id can be negative. For example, a truncated time
        // of 1000 and a hashCode of 300 give 1000 - 300 + 101 = 801.
        notification.id = (Date().time.toInt() - messageEntity.content.hashCode() + 101)
        notification.title = messageEntity.title
        notification.content = messageEntity.content
        notification.type = PushMessageType().getAPPMessageType(messageEntity.type)
        notification.time = Date().time
        notification.packageName = PushMessageType().getAPPMessageTypePackageName(messageEntity.type)

        val request = SocialMessageRequest(object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("sendPushMessageInfo --- onSuccess  ---   消息推送成功 --包名" + notification.packageName + " 标题 " + notification.title + " 内容 " + notification.content)
            }

            override fun onFail(errorCode: Int) {
                XLogUtil(TAG).f("sendPushMessageInfo --- onFail")
            }
        })
        request.index = -1
        request.message = notification
        BluetoothSdk.execute(request)
    }

    @SuppressLint("CheckResult")
    override fun sendQuickReplyMessages(messages: MutableList<String>) {

        // Only the first three strings are written, into slots 1 to 3, and any further entries are
        // ignored. The "and 0x0f" leaves 1, 2 and 3 unchanged.
        for ((index, quickReplystr) in messages.withIndex()) {

            when (index) {
                0 -> {
                    val replyItem = NotificationItem()
                    replyItem.index = (1 and 0x0f)
                    replyItem.id = 65488
                    replyItem.text = quickReplystr
                    CodeWrapper.speedLimit(true, DeviceSDKProxy.editQuickReply(replyItem))
                        .d(b_2.b)
                        .a(CallbackCompletableObserver(
                            { XLogUtil(TAG).f("sendQuickReplyMessages --- onFail") },
                            { XLogUtil(TAG).s("sendQuickReplyMessages --- onSuccess") }
                        ))
                }
                1 -> {
                    val replyItem = NotificationItem()
                    replyItem.index = (2 and 0x0f)
                    replyItem.id = 94
                    replyItem.text = quickReplystr

                    CodeWrapper.speedLimit(true, DeviceSDKProxy.editQuickReply(replyItem))
                        .d(b_2.b)
                        .a(CallbackCompletableObserver(
                            { XLogUtil(TAG).f("sendQuickReplyMessages --- onFail") },
                            { XLogUtil(TAG).s("sendQuickReplyMessages --- onSuccess") }
                        ))
                }
                2 -> {
                    val replyItem = NotificationItem()
                    replyItem.index = (3 and 0x0f)
                    replyItem.id = 65525
                    replyItem.text = quickReplystr

                    CodeWrapper.speedLimit(true, DeviceSDKProxy.editQuickReply(replyItem))
                        .d(b_2.b)
                        .a(CallbackCompletableObserver(
                            { XLogUtil(TAG).f("sendQuickReplyMessages --- onFail") },
                            { XLogUtil(TAG).s("sendQuickReplyMessages --- onSuccess") }
                        ))
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun sendRemoveElectronCard(i: Int) {

        var dateIndex: ByteArray? = null
        // The same plus-one id shift is used as when storing a card, so index 4 clears card 5.
        val dataToClear = i+1

        dateIndex = ByteUtil.intToBytes(dataToClear, 2)

        // Leading byte 1 marks a removal
        val headFrame = byteArrayOf(0x1)
        // The payload is the removal byte plus the 2-byte id, 3 bytes in all.
        val allData = ByteArray((1 + dateIndex!!.size))

        System.arraycopy(headFrame, 0, allData, 0, headFrame.size)
        System.arraycopy(dateIndex, 0, allData, headFrame.size, dateIndex.size)

        CodeWrapper.speedLimit(true, DeviceSDKProxy.setElectronicCard(ElectronicCardRequest.Payload(allData)))
            .d(b_2.b)
            .a(CallbackCompletableObserver(
                { XLogUtil(TAG).f("setElectronicCard --- onFail") },
                { XLogUtil(TAG).s("setElectronicCard --- onSuccess") }
            ))
    }

}
