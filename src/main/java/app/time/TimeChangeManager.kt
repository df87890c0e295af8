/*
 * Keeps a set of time-state listeners and exposes one broadcast receiver that passes each received
 * action to every listener. The object itself never registers that receiver.
 */
package app.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.transsion.common.utils.LogUtil
import java.util.concurrent.CopyOnWriteArrayList

object TimeChangeManager {

    /**
     * Copy-on-write lets a broadcast iterate while listeners are added or removed on other
     * threads, without ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<TimeStateListener>()

    /**
     * Adding the same listener twice keeps one entry, so it is called once per broadcast.
     */
    fun addListener(onTimeStateChangedListener: TimeStateListener) {
        if (!listeners.contains(onTimeStateChangedListener)) {
            listeners.add(onTimeStateChangedListener)
        }
    }

    fun removeListener(onTimeStateChangedListener: TimeStateListener) {
        if (listeners.contains(onTimeStateChangedListener)) {
            listeners.remove(onTimeStateChangedListener)
        }
    }

    // Forwards the action of each received broadcast to all listeners.
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogUtil.d("TimeChangedManager#mTimeChangerReceiver, action: ${intent?.action}")
            // Broadcasts without an action are logged and otherwise ignored.
            intent?.action?.let { action ->
                listeners.forEach {
                    it.onTimeStateChanged(action)
                }
            }
        }
    }

}
