/*
 * Stand-in for the FC watch SDK's menstrual module (not served; FcConnector names it as
 * menstrualFeature()): its connection, and the start and end days set on the watch, kept as the
 * idle watch takes them (FcConnector.menstrualFeature(), in app/bluetooth/ConnectorModules.kt,
 * builds it); the module's wire form for them is not in the tree, so nothing is sent. Setting
 * needs a connected watch.
 */
package app.bluetooth

import connection.DeviceConnection
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.CopyOnWriteArrayList

class MenstrualFeature(val connection: DeviceConnection) {

    /** A day set on the watch: yyyyMMdd (or "0"), and whether it starts or ends a period. */
    data class MenstrualDay(val day: String, val start: Boolean)

    fun setMenstrualDay(day: String, start: Boolean): Completable = Completable.fromAction {
        if (connection.currentDevice() == null) throw IllegalStateException("not connected")
        days.add(MenstrualDay(day, start))
    }

    companion object {
        /** The days the idle watch has taken, oldest first. */
        @JvmField
        val days: MutableList<MenstrualDay> = CopyOnWriteArrayList()
    }
}
