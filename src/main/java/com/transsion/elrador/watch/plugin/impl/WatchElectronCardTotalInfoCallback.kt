/*
 * Turns the TCWatchElectronCardTotalInfo delivered to this ResponseCallback into its bytes with
 * toByteArray and returns them to Flutter through result.success.
 */
package com.transsion.elrador.watch.plugin.impl

import com.transsion.elrador.watch.plugin.model.TCWatchElectronCardTotalInfo
import io.flutter.plugin.common.MethodChannel
import watch.callback.ResponseCallback

internal class WatchElectronCardTotalInfoCallback(private val result: MethodChannel.Result) : ResponseCallback<TCWatchElectronCardTotalInfo> {
    override fun onResponse(data: TCWatchElectronCardTotalInfo) {
        result.success(data.toByteArray())
    }
}
