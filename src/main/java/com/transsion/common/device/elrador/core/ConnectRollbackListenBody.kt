/*
 * Collects the connect-state stream and turns the first final result of the current connect
 * attempt into one uploaded ConnectRecord. Each emission is checked against connectTag and against
 * the final states; anything else is skipped and collection goes on. For a final result it works
 * out success and the elapsed time since `time`, and maps the reason to its _NEW variant for a new
 * connect. It then uploads the record and calls the cleaner, which resets connectTag,
 * connectListenJob and cachedIsNewConnect.
 */
package com.transsion.common.device.elrador.core

/*
 * The first commit's body of ConnectRollbackManager.listenConnect, kept as it was. It reads connect
 * events (from, deviceConnectState.state, CONNECT_SUCCEED/SYNC_FIRST_SUCCEED/CONNECT_FAIL, the
 * *_NEW reasons) that the settled IDeviceManagerSpi.connectStateFlow (Flow<ConnectState>) does not
 * carry; ConnectResultCollector is the same collector written for ConnectState, and
 * listenConnect now collects with it.
 */
private suspend fun ConnectRollbackManagerListenConnectBody() {
        // Each emission runs the do-while(false) once, and every break only skips the rest of that
        // emission.
        stateFlow.collect {
            // 结束监听并重置连接状态
            val cleaner = {
                connectTag = null
                connectListenJob?.cancel()
                connectListenJob = null
                cachedIsNewConnect = null
            }
            do {
                // Emissions tagged for another connect attempt are ignored.
                if (it.from != connectTag) {
                    // 非连接结果变化的通知。
                    break
                }
                LogUtil.logInfo("listenConnect connectStateFlow result $it")
                // Elapsed milliseconds since the attempt began; for example, a `time` 3,200 ms ago
                // gives 3200, which the record stores as an Int.
                val connectTime = System.currentTimeMillis() - time
                val connectState = it.deviceConnectState
                // Intermediate states leave the listener running, so only a success or a failure
                // ends it.
                if (connectState.state !in listOf(
                        ConnectState.CONNECT_SUCCEED,
                        ConnectState.SYNC_FIRST_SUCCEED,
                        ConnectState.CONNECT_FAIL
                    )
                ) {
                    // 连接结果相对中间态
                    break
                }

                val connectSucc = connectState.state in listOf(
                    ConnectState.CONNECT_SUCCEED, ConnectState.SYNC_FIRST_SUCCEED
                )
                // 通过「isNewConnect」将「connectReason」改为对应的新连接原因。

                val connectReason = when (connectReason) {
                    // Each of the three reasons with a _NEW variant takes it only when
                    // isNewConnect is true; any other reason passes through unchanged.
                    ConnectReason.CLICK_DISCONNECT -> {
                        if (isNewConnect) {
                            ConnectReason.CLICK_DISCONNECT_NEW
                        } else {
                            connectReason
                        }
                    }

                    ConnectReason.SCAN_QRCODE -> {
                        if (isNewConnect) {
                            ConnectReason.SCAN_QRCODE_NEW
                        } else {
                            connectReason
                        }
                    }

                    ConnectReason.SCAN_DIALOG_CLICK_CONNECT -> {
                        if (isNewConnect) {
                            ConnectReason.SCAN_DIALOG_CLICK_CONNECT_NEW
                        } else {
                            connectReason
                        }
                    }

                    else -> connectReason
                }

                // The record always says the device was not nearby.
                val connectRecord = ConnectRecord(
                    connectReason,
                    iHealthDevice.deviceName,
                    iHealthDevice.pid,
                    connectSucc,
                    connectTime.toInt(),
                    isNewConnect,
                    forbiddenNewConnect,
                    deviceNearBy = false,
                    macAddress = iHealthDevice.getMacAddress(),
                )
                uploadConnectEvent(connectRecord)
                // The cleaner runs after the upload, clearing the tag and cancelling
                // connectListenJob.
                cleaner()
                break
            } while (false)
        }
    }
