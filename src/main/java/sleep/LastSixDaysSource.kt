/*
 * Emits the midnights of six through one days before the given date, then completes. The shared
 * calendar is reset to that date on each pass, so offsets never accumulate.
 */
package sleep

import java.util.Calendar
import java.util.Date
import reactive.ObservableEmitter
import reactive.ObservableOnSubscribe

/**
 * 从给定日期往前推 6 天，依次发出 D-6 到 D-1 每天零点的时间
 */
class LastSixDaysSource(
    private val calendar: Calendar,
    private val date: Date,
) : ObservableOnSubscribe<Date> {

    override fun emit(emitter: ObservableEmitter<Date>) {
        for (i in 6 downTo 1) {
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // From March 3, i = 6 sets day -3, which a lenient Calendar rolls back to February 25
            // in a non-leap year.
            if (-i != 0) calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + (-i))
            emitter.onNext(calendar.time)
        }
        emitter.onComplete()
    }
}
