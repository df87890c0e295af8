/*
 * A shared no-op function object for any () -> Unit close callback.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

/** 压力结果 Flow 关闭时的空回调 */
internal object PressureResultFlowClose : () -> Unit {
    override fun invoke() {}
}
