/*
 * Reports whether a G15 message was delivered. a() stores the listener and accepts replies longer
 * than 10 bytes whose byte 1 is 0xFE; equal positive bytes 3 and 4 count as success. On success it
 * cancels any pending failureTask on the main handler and passes a SuccessHandler to a().
 */
package app.device3

import android.os.Handler
import android.os.Looper
import com.veepoo.protocol.listener.base.IListener
import com.veepoo.protocol.listener.data.IG15MessageListener

class G15Handler : com.veepoo.protocol.a_2() {
    lateinit var mG15MessageListener: IG15MessageListener
    val mainHandler = Handler(Looper.getMainLooper())
    val failureTask = FailureHandler()

    override fun a(data: ByteArray?, listener: IListener?) {
        super.a(data, listener)
        if (listener == null) return
        mG15MessageListener = listener as IG15MessageListener

        if (data == null || data.size <= 10 || data[1] != 0xFE.toByte()) return

        val status1 = data[3]
        val status2 = data[4]
        // The comparison is signed: 2 and 2 succeed, while 2 and 3, or 0x90 twice (negative as
        // bytes), do nothing.
        if (status1 > 0 && status1 == status2) {
            mainHandler.removeCallbacks(failureTask)
            a(SuccessHandler())
        }
    }

    inner class FailureHandler : Runnable {
        override fun run() {
            mG15MessageListener.onG15MessageSendFailed()
        }
    }

    inner class SuccessHandler : Runnable {
        override fun run() {
            mG15MessageListener.onG15MessageSendSuccess()
        }
    }
}
