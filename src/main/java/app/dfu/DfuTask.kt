package app.dfu

import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import io.reactivex.rxjava3.functions.Action
import app.ble4.BlockingProtocolQueue

class DfuTask(val obj: Any, val type: Int) : Action {

    override fun run() {
        // Type 0 requires obj to be FcDfuManager; any other type treats obj as BlockingProtocolQueue, and a mismatch
        // throws ClassCastException.
        when (type) {
            0 -> {
                //清除广播状态
                val manager = obj as FcDfuManager
                manager.progressSubject.onNext(
                    FcDfuManager.DfuStateProgress(
                        FcDfuManager.DfuState.NONE, -1
                    )
                )
            }

            else -> {
                //解锁阻塞队列
                val queue = obj as BlockingProtocolQueue
                queue.blocked = false
            }
        }
    }
}
