/*
 * Callback that receives the raw action string of each broadcast forwarded by TimeChangeManager.
 */
package app.time

interface TimeStateListener {
    fun onTimeStateChanged(action: String)
}
