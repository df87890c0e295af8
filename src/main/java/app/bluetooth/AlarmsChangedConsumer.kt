package app.bluetooth

import app.dial2.FcWatchDevice
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm
import io.reactivex.rxjava3.functions.Consumer

/**
 * The watch's alarm list after it changed them (event 42): the cache is replaced, as
 * queryAlarmsInfo does, and each alarm is told to the listener. [kind] is the event's source
 * (1: the watch).
 */
class AlarmsChangedConsumer(private val owner: FcWatchDevice, private val kind: Int) : Consumer<List<FcAlarm>> {
    override fun accept(alarms: List<FcAlarm>) {
        owner.alarmsById.clear()
        for (alarm in alarms) {
            owner.alarmsById.put(alarm.id, alarm)
        }
        val listener = owner.alarmChangedListener ?: return
        for (alarm in alarms) {
            listener.onAlarmChanged(FcWatchDevice.toAlarmBean(alarm))
        }
    }
}
