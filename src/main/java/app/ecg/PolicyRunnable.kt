/*
 * Runs one of two deferred actions chosen by kind. Kind 0 logs the strict-mode violation held in
 * payload under the tag held in target, then rethrows it on the running thread. Any other kind
 * decodes payload bytes and reports the ECG switch status to the handler's listener.
 */
package app.ecg

import android.util.Log
import androidx.fragment.app.strictmode.Violation
import app.device3.EcgSwitchHandler
import com.veepoo.protocol.model.enums.EFunctionStatus
import com.veepoo.protocol.util.VpBleByteUtil
import java.io.Serializable

class PolicyRunnable(
    val target: Any,
    val payload: Serializable,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val violation = payload as Violation
                val tag = target as String
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                throw violation
            }
            else -> {
                val handler = target as EcgSwitchHandler
                val data = VpBleByteUtil.byte2HexToIntArr(payload as ByteArray)
                // The third decoded value picks the status: 0 is unsupported, 1 is open and 2 is
                // closed; any other value reports nothing.
                when (data[2]) {
                    0 -> handler.switchListener.onECGSwitchStatusChanged(EFunctionStatus.UNSUPPORT)
                    1 -> handler.switchListener.onECGSwitchStatusChanged(EFunctionStatus.SUPPORT_OPEN)
                    2 -> handler.switchListener.onECGSwitchStatusChanged(EFunctionStatus.SUPPORT_CLOSE)
                }
            }
        }
    }
}
