/*
 * Three unrelated stateless callbacks share this class: a filter that passes every error except
 * BleDisconnectedException, a producer that asks the watch-face proxy for the layout into the
 * given emitter, and a consumer that forwards a ConnectDevice to DeviceSDKProxy.
 */
package app.bluetooth

import com.caltenex.ble.conn.bean.CRPWatchFaceLayoutInfo
import com.dravelio.watch.sdk.cmd.watchface.custom.DefaultCustomWatchFaceProxy
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.transsion.dalnolix.qiwo.DeviceSDKProxy
import com.transsion.dalnolix.qiwo.bean.ConnectDevice
import functional.Consumer2
import reactive.ResultEmitter
import reactive.ResultProducer
import reactive.tasks.Filter

class ConnectionErrorHandler : Filter<Any?>, ResultProducer<CRPWatchFaceLayoutInfo>, Consumer2<Any?> {
    
    /**
     * Input that is not a Throwable fails the cast instead of returning false.
     */
    override fun test(o: Any?): Boolean {
        return o as Throwable !is BleDisconnectedException
    }
    
    override fun emit(emitter: ResultEmitter<CRPWatchFaceLayoutInfo>) {
        DefaultCustomWatchFaceProxy.requestWatchFaceLayout(emitter)
    }
    
    override fun accept(o: Any?) {
        DeviceSDKProxy.handleConnectDeviceNew(o as ConnectDevice)
    }
}
