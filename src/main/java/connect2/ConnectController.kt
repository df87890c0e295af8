/*
 * Declares four device operations: connect, disconnect, createBond and removeBond. Each reports
 * completion through a ConnectResultCallback that carries no value.
 */
package connect2

import com.transsion.elrador.watch.plugin.connect.model.TcConnect

/**
 * 连接控制接口
 */
interface ConnectController {
    fun connect(deviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>)
    fun disconnect(deviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>)
    fun createBond(deviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>)
    fun removeBond(deviceInfo: TcConnect.TCDeviceInfo, callback: ConnectResultCallback<Unit>)
}
