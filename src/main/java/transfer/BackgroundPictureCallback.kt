/*
 * Callback that takes continue-send info and a finish flag: it sets the shared setField reference
 * to true, touches the info when finished, reads Defaults.DEFAULT_CODE and then always throws
 * NullPointerException.
 */
package transfer

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.protocol.model.ContinueSendInfoModel
import app.defaults.Defaults

class BackgroundPictureCallback(
    @JvmField val setField: Ref.BooleanRef,
    @JvmField val startOffset: Int,
    @JvmField val setModel: Ref.ObjectRef<*>,
    @JvmField val outerArg: String,
    ptRef: Defaults,
    @JvmField val fileName: Boolean,
    @JvmField val isCan: Long,
    @JvmField val capacity: Long,
    @JvmField val version: Byte
) : Lambda<Unit>(2), (ContinueSendInfoModel, Boolean) -> Unit {
    @JvmField
    var ptRef: Defaults? = null

    /**
     * @param continueSendInfo 续传信息
     * @param isFinish 是否已结束
     */
    override fun invoke(continueSendInfo: ContinueSendInfoModel, isFinish: Boolean) {
        // 仅构造消息字符串，未被使用
        "in setBackgroundPicture: getContinueSendInfo :$continueSendInfo, isFinish is $isFinish"

        // setField is a Ref.BooleanRef shared with whoever built this callback, so the true value
        // stays visible to them even though invoke throws afterwards.
        setField.element = true

        if (isFinish) {
            // 仅做空检查
            continueSendInfo.javaClass
        }

        val value = Defaults.DEFAULT_CODE
        throw NullPointerException()
    }
}
