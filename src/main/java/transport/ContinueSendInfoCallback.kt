/*
 * Invoked with a ContinueSendInfoModel and an isFinish flag, it sets the shared finished
 * BooleanRef to true whatever either argument holds, so any code holding that same reference sees
 * the transfer marked finished.
 */
package transport

import app.defaults.Defaults
import app.protocol.model.ContinueSendInfoModel
import kotlin.jvm.internal.Ref

class ContinueSendInfoCallback(private val finished: Ref.BooleanRef, private val packageIndex: Int, private val dataRef: Ref.ObjectRef<*>, private val offsetRef: Ref.ObjectRef<*>, private val tag: String, private val defaults: Defaults, private val autoFinish: Boolean) : (ContinueSendInfoModel, Boolean) -> Unit {

    override fun invoke(continueSendInfo: ContinueSendInfoModel, isFinish: Boolean) {
        val message = "setFileTransport: getContinueSendInfo :$continueSendInfo, isFinish is $isFinish" +
                "\ncontinueSendInfo.wholePackageSize is 0,"
        finished.element = true
        val packageSize = Defaults.DEFAULT_CODE
        throw NullPointerException()
    }
}
