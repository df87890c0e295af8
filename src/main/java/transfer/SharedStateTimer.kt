/*
 * A no-argument action that reads the current time and the held UdpSender reference, returning
 * nothing; since sharedState is a var, each invoke sees its latest value.
 */
package transfer

import kotlin.jvm.internal.Lambda
import app.udp.UdpSender

/**
 * @param sharedState 外部传入的状态对象
 */
class SharedStateTimer(
    @JvmField var sharedState: UdpSender
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val state = sharedState
        // 时间戳未被使用
        System.currentTimeMillis()
        // 仅做空检查
        state.javaClass
        sharedState.javaClass
    }
}
