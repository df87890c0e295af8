/*
 * Callback that takes continue-send info and a finish flag: it renders the info with toString,
 * touches it once more, sets the shared verboseField reference to true, reads
 * Defaults.DEFAULT_CODE and then always throws NullPointerException.
 */
package transfer

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.protocol.model.ContinueSendInfoModel
import app.defaults.Defaults

class ContinueSendInfoLogger(
    @JvmField val verboseField: Ref.BooleanRef,
    @JvmField val transferState: Int,
    @JvmField val installerRef: Ref.ObjectRef<*>,
    @JvmField val msgRef: Ref.ObjectRef<*>,
    @JvmField val prefix: String,
    ptRef: Defaults,
    @JvmField val isCan: Boolean
) : Lambda<Unit>(2), (ContinueSendInfoModel, Boolean) -> Unit {
    @JvmField
    var ptRef: Defaults? = null

    /**
     * @param continueSendInfo 续传信息
     * @param isFinish 是否已结束
     */
    override fun invoke(continueSendInfo: ContinueSendInfoModel, isFinish: Boolean) {
        val info = continueSendInfo.toString()
        // 仅做空检查
        continueSendInfo.javaClass
        // 仅构造消息字符串，未被使用
        "setFileTransport: getContinueSendInfo :$info, isFinish is $isFinish" +
                "\ncontinueSendInfo.wholePackageSize is 0,"
        // verboseField is a Ref.BooleanRef shared with whoever built this callback, so the true
        // value stays set for them after the throw below.
        verboseField.element = true
        val value = Defaults.DEFAULT_CODE
        throw NullPointerException()
    }
}
