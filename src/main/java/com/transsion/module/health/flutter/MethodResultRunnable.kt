/*
 * Delivers a canned completion when run. Type 0 answers a method-channel result with true, and any
 * other type ends an ECG read listener with an empty list.
 */
package com.transsion.module.health.flutter

import com.veepoo.protocol.listener.data.IECGReadDataListener
import io.flutter.plugin.common.MethodChannel

class MethodResultRunnable(val target: Any, val type:Int) : Runnable {
    override fun run() {
        when(type){
            0->{ (target as MethodChannel.Result).success(true) }
            else->{ (target as IECGReadDataListener).readDataFinish(listOf()) }
        }
    }
}
