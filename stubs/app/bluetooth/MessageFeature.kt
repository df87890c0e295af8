/*
 * Stand-in for the FC watch SDK's message module (not served): the events the watch reports
 * (find phone, call keys, alarms changed, ...) and the messages and call commands the phone sends
 * it. The idle watch reports no event unless a test plays one on connection.deviceEvents; what it
 * is sent is kept in [received] as given (type, title, text), since the module's wire form is not
 * in the tree. Sending needs a connected watch.
 */
package app.bluetooth

import app.sms2.FcDeviceEvent
import connection.DeviceConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.CopyOnWriteArrayList

class MessageFeature(val connection: DeviceConnection) {

    /** A message as the watch received it. */
    data class Message(val type: Int, val title: String?, val text: String?)

    val received: MutableList<Message> = CopyOnWriteArrayList()

    /** The call rejections the watch was sent (true: rejected with the phone's own handling). */
    val rejectedCalls: MutableList<Boolean> = CopyOnWriteArrayList()

    fun observeEvents(): Observable<FcDeviceEvent> = connection.deviceEvents

    fun sendNotification(type: Int, title: String?, text: String?): Completable = Completable.fromAction {
        if (connection.currentDevice() == null) throw IllegalStateException("not connected")
        received.add(Message(type, title, text))
    }

    fun rejectCall(flag: Boolean): Completable = Completable.fromAction {
        if (connection.currentDevice() == null) throw IllegalStateException("not connected")
        rejectedCalls.add(flag)
    }
}
