package app.dfu

import com.pritezo.melritec.sdk.v2.dfu.e_2
import he.f_2

class DfuCanceller(
    val manager: e_2,
    val callback: DfuProgressCallback,
) : f_2 {

    override fun cancel() {
        val log = ck.a_2.a
        log.m("Fc#DfuProcess8762C")
        log.k("dfuAdapter cancel")
        manager.a.apply {
            // Tears down only while this callback is still registered, so a newer session's
            // callback is left untouched.
            if (dfuAdapterCallback == callback) {
                removeDfuHelperCallback(callback)
                disconnect()
                abort()
            }
        }
    }

}
