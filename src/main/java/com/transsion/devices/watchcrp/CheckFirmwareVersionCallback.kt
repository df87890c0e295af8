/*
 * Records the firmware version the watch reports on the shared connection, then cancels the Job
 * held in resultRef if there is one; a null element is skipped.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.callback.CRPDeviceFirmwareVersionCallback
import com.transsion.common.utils.LogUtil

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

public class CheckFirmwareVersionCallback(
    public final val connection: CrpWatchConnection,
    public final val resultRef: Ref.ObjectRef<*>,
) : CRPDeviceFirmwareVersionCallback {

    public override fun onDeviceFirmwareVersion(version: String?) {
        LogUtil.logVerbose(connection.logTag + ", checkFirmwareVersion() oldVersion: " + version)
        // A null version is stored as is, replacing any earlier value.
        connection.firmwareVersion = version
        (resultRef.element as Job?)?.cancel(null)
    }
}
