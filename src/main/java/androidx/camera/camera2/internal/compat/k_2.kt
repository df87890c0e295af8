package androidx.camera.camera2.internal.compat

import app.device3.NightTurnWristCommand
import com.veepoo.protocol.model.datas.NightTurnWristeData

/** Posted by NightTurnWristCommand (case 3): hands the decoded raise-to-wake reply to the command's listener. */
class k_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            3 -> {
                val command = b as NightTurnWristCommand
                command.nightTurnListener.onNightTurnWristeDataChange(c as NightTurnWristeData)
            }
        }
    }
}
