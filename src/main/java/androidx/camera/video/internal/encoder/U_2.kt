package androidx.camera.video.internal.encoder

import app.device3.FindDeviceResponse
import com.veepoo.protocol.model.datas.FindDeviceData

/** Posted by FindDeviceResponse (case 1): hands the decoded find-phone switch reply to its listener. */
class U_2(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        when (a) {
            1 -> {
                val response = b as FindDeviceResponse
                response.findDeviceListener.onFindDeviceDataChange(c as FindDeviceData)
            }
        }
    }
}
