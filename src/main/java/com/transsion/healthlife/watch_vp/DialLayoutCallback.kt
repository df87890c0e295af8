/*
 * Defers delivering a dial layout. When invoked, it converts the held UIDataCustom with
 * DataConvert's toPb and passes the resulting TCWatchDialLayout to the callback.
 */
package com.transsion.healthlife.watch_vp

import watch.callback.ResponseCallback
import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayout
import com.veepoo.protocol.model.datas.UIDataCustom

internal class DialLayoutCallback(
    private val callback: ResponseCallback<TCWatchDialLayout>,
    private val uiDataCustom: UIDataCustom
) : Function0<Unit> {
    override fun invoke() {
        callback.onResponse(DataConvert.run { uiDataCustom.toPb() })
    }
}
