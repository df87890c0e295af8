/*
 * Plays two roles, chosen by which public constructor builds it, and both share the same two
 * private fields. Built from a callback and a channel name, it turns a channel reply into a
 * Result. Built from a Calendar and a Date, it emits the six days before that date at midnight,
 * oldest first, and then completes.
 */
package com.transsion.trans_flutter_lib_trans_connect_center_android

import reactive.ObservableEmitter
import reactive.ObservableOnSubscribe
import io.flutter.plugin.common.BasicMessageChannel
import java.util.Calendar
import java.util.Date

class DateSeriesReplyHandler private constructor(private val target: Any, private val date: Any) : BasicMessageChannel.Reply<Any>, ObservableOnSubscribe<Any> {
    /**
     * The private primary constructor stores either pair untyped, and reply and emit cast them
     * back, so each role works only with its own constructor.
     */
    constructor(callback: (Result<Unit>) -> Unit, channelName: String) : this(callback as Any, channelName)
    constructor(calendar: Calendar, date: Date) : this(calendar as Any, date)

    override fun reply(message: Any?) {
        val callback = target as (Result<Unit>) -> Unit
        val channelName = date as String
        if (message is List<*>) {
            if (message.size > 1) {
                val code = message[0] as String
                val msg = message[1] as String
                val details = message[2] as String?
                callback(Result.failure(FlutterError(code, msg, details)))
            } else {
                callback(Result.success(Unit))
            }
        } else {
            callback(Result.failure(createConnectionError(channelName)))
        }
    }

    override fun emit(emitter: ObservableEmitter<Any>) {
        var start = target as Calendar
        val date = this.date as Date
        // day goes from 6 to 1, so deltaDays runs from -6 to -1. The date itself is never emitted.
        for (day in 6 downTo 1) {
            val calendar = start as Calendar
            val deltaDays = -day
            // The one Calendar is reused, so it is reset to date on every pass; getTime then gives
            // a new Date for each emission.
            calendar.setTime(date)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (deltaDays != 0) { // add (or subtract) days
                // Shifting below day 1 relies on lenient Calendar rollover: for 3 March in a
                // non-leap year with deltaDays -6, day -3 normalises to 25 February.
                calendar.set(
                    Calendar.DAY_OF_MONTH,
                    calendar.get(Calendar.DAY_OF_MONTH) + deltaDays
                )
            }
            emitter.onNext(calendar.getTime())
        }
        emitter.onComplete()
    }

}
