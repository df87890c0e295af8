/*
 * Keeps the device's Bluetooth settings and status in step with its replies, and drives connecting
 * to the device's Bluetooth. Setting and read requests go out through the overrides of a and h.
 * Replies arrive in handler, which stores the decoded flags in the public fields and
 * currentBTInfo, then passes a BTInfoTask to a(...) to notify infoListener and connectionListener.
 * connectBT and TimeoutHandler form a loop: connectBT posts delayed messages 17 or 18, and
 * handleMessage calls back into connectBT or connectDevice. connectAttempts is shared between them
 * to decide when to give up, and reports of a connected or disconnected status cancel all pending
 * handler work.
 */
package app.device3

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.bluetooth4.BleConnectionManager
import app.bluetooth4.BluetoothDeviceUtils
import ble.opcode.CommandCode
import ble.BleCallback
import bluetooth.BleConnector
import com.veepoo.protocol.VPOperateManager
import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener
import com.veepoo.protocol.listener.data.IDeviceBTInfoListener
import com.veepoo.protocol.model.datas.BTInfo
import com.veepoo.protocol.model.datas.BTInfo.BTStatus
import java.util.Objects

class BTInfoManager : com.veepoo.protocol.a_2()  {

    var btStatus: BTStatus? = null
    var btEnabled = false
    var autoReconnect = false
    var pairingEnabled = false
    var ringEnabled = false
    /**
     * Counted by parity: connectBT resets it when even and adds one per real attempt, and message
     * 18 gives up only when it is even, so two timeouts in a row end the cycle.
     */
    var connectAttempts = 0

    var infoListener: IDeviceBTInfoListener? = null
    var connectionListener: IDeviceBTConnectionListener? = null
    lateinit var bleClient: com.inuker.bluetooth.library.a_2
    var macAddress: String? = null
    /**
     * Filled only by handler; calling getCurrentBTInfo before the first full reply throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentBTInfo: BTInfo
    val noopListener = NoopListener
    /**
     * Bound to the main looper, so the delayed retries and connect checks run on the main thread.
     */
    val timeoutHandler = TimeoutHandler(this, Looper.getMainLooper())


    override fun a(
        onOrOff: Boolean,
        broadcast: Boolean,
        a2: com.inuker.bluetooth.library.a_2?,
        mac: String?,
        listener: BleCallback?
    ) {
        super.a(onOrOff, broadcast, a2, mac, listener)
        // The builder's first argument is fixed to true and clearPair to false; for example
        // onOrOff false and broadcast true give cmd[2]=2, cmd[3]=1, cmd[4]=1.
        val cmd = buildBTInfoCmd(true, onOrOff, broadcast, false)
        this.send(cmd, a2, mac, listener)
    }

    override fun a(
        onOrOff: Boolean,
        cleanStatus: Boolean,
        lowPower: Boolean,
        clearPair: Boolean,
        a2: com.inuker.bluetooth.library.a_2?,
        mac: String?,
        listener: BleCallback?
    ) {
        super.a(onOrOff, cleanStatus, lowPower, clearPair, a2, mac, listener)
        // cleanStatus fills the builder's first slot and onOrOff its second, so cmd[2] is 0
        // whenever cleanStatus is false, whatever onOrOff is.
        val cmd = buildBTInfoCmd(cleanStatus, onOrOff, lowPower, clearPair)
        this.send(cmd, a2, mac, listener)
    }


    fun connectBT(reason: String) {
        // An even count means no cycle is running, so counting starts afresh; an odd count is kept
        // so the next timeout sees this as the second attempt.
        val currentNotNull = connectAttempts % 2 == 0
        if (currentNotNull) {
            connectAttempts = 0
        }
        a(object : Runnable {
            override fun run() {
                connectionListener?.onDeviceBTConnecting()
            }
        })
        // Without the password confirmation no connect is tried; message 17 re-enters connectBT
        // every 300 ms until the flag is set.
        if (!VPOperateManager.isPasswordConfirmBack) {
            // Retry once the password confirmation has come back
            timeoutHandler.postDelayed(object : Runnable {
                override fun run() {
                    timeoutHandler.sendEmptyMessage(17)
                }
            }, 300)
        } else {
            connectAttempts++
            val connectToDevice: BluetoothDevice? =
                BluetoothDeviceUtils.getRemoteDevice(macAddress)
            BleConnectionManager.SingletonHolder.instance.connectDevice(connectToDevice)
            // Connect timeout check
            timeoutHandler.postDelayed(object : Runnable {
                override fun run() {
                    timeoutHandler.sendEmptyMessage(18)
                }
            }, 15000)
        }
    }

    fun connectDevice(
        onOrOff: Boolean,
        broadcast: Boolean
    ) {
        // bleClient must be set before this call or it throws
        // UninitializedPropertyAccessException; the send uses the stored address and a callback
        // that drops every response.
        Objects.toString(bleClient)
        val btLe = bleClient
        a(onOrOff, broadcast, btLe, macAddress, noopListener)
    }

    fun getCurrentBTInfo(): BTInfo {
        return currentBTInfo
    }

    override fun h(
        ble: com.inuker.bluetooth.library.a_2?,
        mac: String?,
        pCallback: BleCallback?
    ) {
        super.h(ble, mac, pCallback)
        // Requests the current BT info; the reply comes back through handler with action 2.
        this.send(CommandCode.READ_BT_INFO, ble, mac, pCallback)
    }

    override fun handler(result: ByteArray?) {
        super.handler(result)
        if (result != null) {
            // Shorter replies are dropped silently, leaving all fields and currentBTInfo as they
            // were.
            if (result.size < 20) {
                return
            }
            val action = result[1]
            val code = result[2]
            val btstatus = result[3]
            val btSetting = result[4]
            val reconnect = result[5]
            val ring = result[6]

            BleConnector.btInfoFlag = result[7]
            // btSetting 1 means enabled with auto reconnect, 2 enabled without it, and any other
            // value neither.
            btEnabled = btSetting == 1.toByte() || btSetting == 2.toByte()
            autoReconnect = btSetting == 1.toByte()
            pairingEnabled = reconnect == 1.toByte()
            ringEnabled = ring == 1.toByte()
            btStatus = BTStatus.getBTStatusByValue(btstatus)
            // The !! throws if the status lookup yields null, before any listener is told.
            currentBTInfo = BTInfo(btStatus!!, btEnabled, autoReconnect, pairingEnabled, ringEnabled)
            // action and code select the callback in BTInfoTask: action 1 is a setting reply, 2 a
            // read reply, 3 a device report; code 1 is success and 0 failure.
            a(BTInfoTask(action.toInt(), code.toInt(), this))
        }
    }


    object NoopListener : BleCallback {
        override fun onResponse(code: Int) {}
    }
    companion object {
        @JvmStatic
        fun buildBTInfoCmd(
            onOrOff: Boolean,
            cleanStatus: Boolean,
            lowPower: Boolean,
            clearPair: Boolean
        ): ByteArray {
            // Always 20 bytes, with bytes 5 to 19 left zero. cmd[2] is 0 when onOrOff is false,
            // else 1 or 2 by cleanStatus; cmd[4] is 2 only when clearPair is set.
            val cmd = ByteArray(20)
            cmd[0] = -67

            cmd[1] = 1
            cmd[2] = if (onOrOff) (if (cleanStatus) 1 else 2) else 0
            cmd[3] = if (lowPower) 1 else 0
            cmd[4] = if (clearPair) 2 else 1
            return cmd
        }
    }


    class TimeoutHandler(
        private val manager: BTInfoManager,
        looper: Looper?
    ) : Handler(looper!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Waiting for password confirmation
                17 -> manager.connectBT("等待A1校验通过，循环监测到密码后开始连接BT")
                // Connect timeout: every second attempt gives up, otherwise switch BT again
                18 -> if (manager.connectAttempts % 2 == 0) {
                    // Resetting before the timeout callback lets the next connectBT start a fresh
                    // pair of attempts.
                    manager.connectAttempts = 0
                    manager.a(TimeoutRunnable(this))
                } else {
                    // Odd count means one attempt is used, so the BT switch command is sent again
                    // with pairingEnabled as the broadcast flag and the cycle continues.
                    manager.connectDevice(false, manager.pairingEnabled)
                }
            }
        }

        private class TimeoutRunnable(private val handler: TimeoutHandler) : Runnable {
            override fun run() {
                handler.manager.connectionListener?.onDeviceBTConnectTimeout()
            }
        }
    }
    private class BTInfoTask(
        private val action: Int,
        private val result: Int,
        private val manager: BTInfoManager
    ) : Runnable {
        override fun run() {
            when (action) {
                0 -> {
                    manager.infoListener?.onDeviceBTFunctionNotSupport()
                    return
                }

                1 -> {
                    when (result) {
                        1 -> {
                            Objects.toString(manager.getCurrentBTInfo())
                            manager.infoListener?.onDeviceBTInfoSettingSuccess(
                                manager.getCurrentBTInfo()
                            )
                            // Only a device left broadcasting without auto reconnect makes the app
                            // start connecting; every other state ends here.
                            if (manager.btStatus !== BTStatus.BROADCASTING || manager.autoReconnect) {
                                return
                            }
                            manager.connectBT("设置打开BT开关，设备不自动回连 =》 开始连接")
                            return
                        }

                        0 -> {
                            manager.infoListener?.onDeviceBTInfoSettingFailed()
                        }

                        else -> return
                    }

                }

                2 -> {
                    when (result) {
                        1 -> {
                            Objects.toString(manager.getCurrentBTInfo())
                            manager.infoListener?.onDeviceBTInfoReadSuccess(
                                manager.getCurrentBTInfo()
                            )
                        }

                        0 -> {
                            manager.infoListener?.onDeviceBTInfoReadFailed()
                        }

                        else -> return
                    }

                }

                3 -> {
                    if (result != 1) {
                        return
                    }
                    Objects.toString(manager.getCurrentBTInfo())
                    manager.infoListener?.onDeviceBTInfoReport(
                        manager.getCurrentBTInfo()
                    )
                    when (manager.btStatus) {
                        BTStatus.DISCONNECTED -> {
                            // Clears the 300 ms retry and the 15 s timeout so no stale message
                            // restarts or aborts the cycle.
                            manager.timeoutHandler.removeCallbacksAndMessages(null)
                            manager.connectionListener?.onDeviceBTDisconnected()
                        }

                        BTStatus.CONNECTED -> {
                            manager.connectionListener?.onDeviceBTConnected()
                            manager.timeoutHandler.removeCallbacksAndMessages(null)
                        }

                        BTStatus.BROADCASTING -> {
                            // With SDK auto connect off, a broadcasting report only reaches the
                            // info listener.
                            if (VPOperateManager.getInstance().isAutoConnectBTBySdk) {
                                if (manager.autoReconnect) {
                                    // With auto reconnect on, the switch command is resent before
                                    // the password is confirmed; after confirmation the state is
                                    // reported as disconnected.
                                    if (!VPOperateManager.isPasswordConfirmBack) {
                                        manager.connectDevice(
                                            false,
                                            manager.pairingEnabled
                                        )
                                    } else {
                                        manager.connectionListener?.onDeviceBTDisconnected()
                                    }
                                    return
                                }
                                // The device does not reconnect by itself, so the app starts the
                                // connectBT cycle.
                                manager.connectBT("收到设备上报 设备不回连 App发起连接->connectBT")
                            }
                        }

                        else -> return
                    }

                }

                else -> {
                    return
                }
            }

        }
    }
}
