/*
 * Completion step of the firmware upgrade: reports 100 % and then completion to the current
 * listener, if one is set.
 */
package app.dial2

import io.reactivex.rxjava3.functions.Action

class UpgradeFinishAction(private val manager: FcWatchDevice) : Action {

    @Throws(Exception::class)
    override fun run() {
        manager.firmwareUpgradeListener?.onUpgradeProgressChanged(100)
        manager.firmwareUpgradeListener?.onUpgradeCompleted()
    }
}
