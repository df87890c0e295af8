package androidx.camera.core.imagecapture

import app.device3.BloodPressureDetect
import com.veepoo.protocol.model.datas.BpData

/** Posted by BloodPressureDetect (case 1): hands the decoded measurement to the command's listener. */
class V_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            1 -> {
                val detect = b as BloodPressureDetect
                detect.listener.onDataChange(c as BpData)
            }
        }
    }
}
