/*
 * A singleton no-argument action, reached through INSTANCE; each invoke returns Unit, and its only
 * effect is the access to UdpSender.sharedHelper.
 */
package transfer

import kotlin.jvm.internal.Lambda
import app.protocol.model.HugeDataModel
import app.udp.UdpSender

/**
 * 读取 [UdpSender] 中的静态数据，读取结果不再使用。
 */
class SharedStateReader : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val data: HugeDataModel = UdpSender.sharedHelper
    }

    companion object {
        @JvmField
        val INSTANCE = SharedStateReader()
    }
}
