/*
 * When invoked, logs the dial style data and converts it with DataConvert's toPb extension into
 * the TCWatchDialLayoutInfo response.
 */
package com.transsion.healthlife.watch_vp

import com.transsion.healthlife.watch_vp.convert.DataConvert
import com.transsion.elrador.watch.plugin.model.TCWatchDialLayoutInfo
import com.veepoo.protocol.model.datas.ScreenStyleData
import unnamed.log
import watch.callback.ResponseCallback

class SelectedDialCallback(
    val data: ScreenStyleData?, val callback: ResponseCallback<TCWatchDialLayoutInfo>
) : () -> Unit {

    override fun invoke() {
        log("readScreenStyle, mScreenStyleData: $data")
        // data must be non-null by the time invoke runs. A null throws NullPointerException here
        // before the callback is answered.
        callback.onResponse(DataConvert.run { data!!.toPb() })
    }
}
