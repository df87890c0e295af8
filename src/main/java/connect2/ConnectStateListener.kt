/*
 * Receives each connection state change as a NotifyTcConnect.TCConnectStateInfo.
 */
package connect2

import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect

/**
 * 连接状态监听接口
 */
interface ConnectStateListener {
    fun onStateChanged(info: NotifyTcConnect.TCConnectStateInfo)
}
