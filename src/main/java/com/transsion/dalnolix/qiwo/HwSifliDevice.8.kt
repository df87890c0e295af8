package com.transsion.dalnolix.qiwo

import annotation.AnnotationMarker
import callback.CommandCallback
import app.device.commands.SetEnabled
import io.reactivex.internal.observers.CallbackCompletableObserver
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.transsion.wearablelinksdk.bean.SosContactBean
import com.transsion.wearablelinksdk.bean.WatchDialBean
import com.transsion.wearablelinksdk.bean.WatchSedentaryBean
import com.transsion.dalnolix.qiwo.bean.MySedentaryReminder
import com.transsion.dalnolix.qiwo.util.CodeWrapper
import com.transsion.dalnolix.qiwo.util.XLogUtil
import model.TimedValue
import rx.RxSchedulers
import app.bluetooth7.BluetoothSdk

/**
 * Each setter turns an ITransHealthDevice bean into the device's own request and logs whether it
 * worked. Nothing is returned to the caller.
 */
class HwSifliDevice : ITransHealthDevice{

    @AnnotationMarker
    override fun sendSedentaryInfo(bean: WatchSedentaryBean) {
        val reminder = MySedentaryReminder()
        reminder.on = bean.enable
        reminder.startHour = bean.startHour
        reminder.startMinute = bean.startMinute
        reminder.endHour = bean.endHour
        reminder.endMinute = bean.endMinute
        // The bean period is multiplied by 60 before sending, so a period of 30 is sent as an
        // interval of 1800.
        reminder.interval = bean.period * 60
        // The reminder always covers all seven days, 0 to 6. Nothing in the bean changes which
        // days are sent.
        reminder.week.addAll(
            listOf(
                0,
                1,
                2,
                3,
                4,
                5,
                6
            )
        )

        // A failure is only logged. The caller gets no result, because this method returns as soon
        // as the request is set up.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setSedentaryReminder(reminder)) //全局限频，SET接口限速
            .d(RxSchedulers.io)
            .a(CallbackCompletableObserver({
                XLogUtil(TAG).f("setSedentaryReminder --- onFail")
            }, {
                XLogUtil(TAG).s("setSedentaryReminder --- onSuccess $bean")
            }))
    }

    @AnnotationMarker
    override fun sendSelectedDialInfo(selectDialBean: WatchDialBean) {
        /***
         * 构建表盘id，index从0开始
         */
        val code = selectDialBean.getDialIndex()
        // Dial indexes 0 to 9 map to JW_WF00001 to JW_WF00010, so each code is the index plus one,
        // zero-padded to five digits. For example, index 4 gives JW_WF00005. Only 100 and 200 have
        // codes of their own.
        when (code) {
            200 -> {
                val dialCode = "JW_WF20000"
                // Every branch sends its dial code through the same rate-limited call and logs in
                // the same way. Only the dial code differs from branch to branch.
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({ error ->
                    XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            100 -> {
                val dialCode = "JW_WF10000"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            0 -> {
                val dialCode = "JW_WF00001"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            1 -> {
                val dialCode = "JW_WF00002"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            2 -> {
                val dialCode = "JW_WF00003"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            3 -> {
                val dialCode = "JW_WF00004"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            4 -> {
                val dialCode = "JW_WF00005"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            5 -> {
                val dialCode = "JW_WF00006"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            6 -> {
                val dialCode = "JW_WF00007"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            7 -> {
                val dialCode = "JW_WF00008"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            8 -> {
                val dialCode = "JW_WF00009"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            9 -> {
                val dialCode = "JW_WF00010"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))
            }
            else -> {
                // Any other index falls back to the index 0 dial. This includes negative values
                // and 10 to 99.
                val dialCode = "JW_WF00001"
                CodeWrapper.speedLimit(true, DeviceSDKProxy.switchSilfiWatchfaceBy(dialCode)).d(RxSchedulers.io)
                    .a(CallbackCompletableObserver({
                        XLogUtil(TAG).f("sendSelectedDialInfo --- onFail")
                    }, {
                        XLogUtil(TAG).s("sendSelectedDialInfo --- onSuccess")
                    }))

            }
        }
    }

    override fun sendSosContact(sosContact: SosContactBean) {

    }

    override fun sendShowQuickReplyEntrance(h: Boolean) {
        val handler = object : CommandCallback {
            override fun onSuccess() {
                XLogUtil(TAG).s("setIncomingReplySwitch --- onSuccess")
            }

            override fun onFail(error: Int) {
                XLogUtil(TAG).f("setIncomingReplySwitch --- onFail")
            }
        }
        // Unlike the other setters here, this switch is posted straight to BluetoothSdk and does
        // not pass through CodeWrapper.speedLimit. The outcome is only logged.
        BluetoothSdk.postTask(SetEnabled(handler).apply {
            enabled = h
        })
    }

    @AnnotationMarker
    override fun sendSortElectronicCards(idList: MutableList<Int>) {
        // A card's position in idList becomes its sortIndex, and its id is shifted up by one. For
        // example, [3, 0] is sent as (cardId 4, sortIndex 0) and (cardId 1, sortIndex 1). An empty
        // list sends an empty sort.
        val listA = idList.mapIndexed { index, id ->
            TimedValue().apply {
                cardId = id + 1
                sortIndex = index
            }
        }
        // As with the other setters, the result of the sort only reaches the log.
        CodeWrapper.speedLimit(true, DeviceSDKProxy.setElectronicCardSorts(listA)).d(RxSchedulers.io)
            .a(CallbackCompletableObserver({
                XLogUtil(TAG).f("setElectronicCardSorts --- onFail")
            }, {
                XLogUtil(TAG).s("setElectronicCardSorts --- onSuccess")
            }))
    }


}
