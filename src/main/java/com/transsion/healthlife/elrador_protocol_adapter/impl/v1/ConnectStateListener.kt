/*
 * Bridges the SDK's connection-state callback to the channel: each SDK ConnectState is mapped to
 * the TCConnectState of the same name and wrapped in a TCConnectStateInfo with the adapter's
 * deviceInfo. The result is pushed through adapter.channel.onStateChanged. deviceInfo is read when
 * the callback fires, so the device reported is whichever one the adapter's last connect stored.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.util.Log
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect
import com.transsion.elrador.watch.plugin.connect.model.NotifyTcConnect.TCConnectState
import com.transsion.elrador.watch.plugin.connect.model.TcConnect.TCDeviceInfo
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener
import com.transsion.wearablelinksdk.listener.OnConnectionStateListener.ConnectState

/**
 * 连接状态变化监听器，将 SDK 连接状态转换为 Protobuf TCConnectStateInfo 并回调
 */
class ConnectStateListener(
    private val adapter: OdmTCConnectGaldaViaV1
) : OnConnectionStateListener {
    /**
     * The when is used as an expression, so it must cover every ConnectState value; adding a state
     * to the SDK without a branch here stops compilation.
     */
    override fun onStateChanged(state: ConnectState) {
        Log.d("OdmTCConnectWatchConnectV1", "onStateChanged: $state")
        adapter.channel.onStateChanged(
            when (state) {
                // Before any connect, deviceInfo is null, so the default TCDeviceInfo instance is
                // sent instead; protobuf builder setters reject null.
                ConnectState.STATE_DISCONNECTED -> NotifyTcConnect.TCConnectStateInfo.newBuilder()
                    .setDeviceInfo(adapter.deviceInfo ?: TCDeviceInfo.getDefaultInstance())
                    .setState(TCConnectState.STATE_DISCONNECTED)
                    .build()

                ConnectState.STATE_CONNECTING -> NotifyTcConnect.TCConnectStateInfo.newBuilder()
                    .setDeviceInfo(adapter.deviceInfo ?: TCDeviceInfo.getDefaultInstance())
                    .setState(TCConnectState.STATE_CONNECTING)
                    .build()

                ConnectState.STATE_CONNECTED -> NotifyTcConnect.TCConnectStateInfo.newBuilder()
                    .setDeviceInfo(adapter.deviceInfo ?: TCDeviceInfo.getDefaultInstance())
                    .setState(TCConnectState.STATE_CONNECTED)
                    .build()
            }
        )
    }
}
