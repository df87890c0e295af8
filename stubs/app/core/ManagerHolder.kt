/*
 * Stand-in for the FC watch SDK's process-wide switch manager (not served): the on/off switches
 * by index that the SDK keeps for the phone-side features (index 0: incoming calls passed on to
 * the watch). All switches are on until set otherwise, as on a freshly bound watch.
 */
package app.core

import java.util.concurrent.ConcurrentHashMap

object ManagerHolder {

    class SwitchManager {
        private val switches = ConcurrentHashMap<Int, Boolean>()

        fun isEnabled(index: Int): Boolean = switches[index] ?: true

        fun setEnabled(index: Int, enabled: Boolean) {
            switches[index] = enabled
        }
    }

    private val manager = SwitchManager()

    @JvmStatic
    fun getManager(): SwitchManager = manager
}
