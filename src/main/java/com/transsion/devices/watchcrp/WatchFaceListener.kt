/*
 * Looks up the dial for the watch face index the watch reports through the supplied callback and
 * stores it on the connection. A non-null dial is sent to the device manager as the selected dial,
 * and the Job in resultRef is cancelled in every case.
 */
package com.transsion.devices.watchcrp

import com.caltenex.ble.conn.listener.CRPDisplayWatchFaceListener
import com.transsion.common.api.IntLogger
import com.transsion.common.utils.LogUtil
import com.transsion.spi.devicemanager.device.watch.WatchDialEntity

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

public class WatchFaceListener(
    public final val callback: (Int) -> Any?,
    public final val connection: CrpWatchConnection,
    public final val resultRef: Ref.ObjectRef<*>,
) : CRPDisplayWatchFaceListener {

    public override fun onDisplayWatchFace(index: Int) {
        // dialEntity is overwritten even when the callback returns null, which clears the
        // previous dial.
        connection.dialEntity = callback.invoke(index) as WatchDialEntity?
        IntLogger.logInt("dial# queryDisplayWatchFaceIndex:", index, LogUtil)
        val dial = connection.dialEntity
        if (dial != null) {
            // The flag is cleared before sendSelectDial, so the dial object that is sent already
            // has isNeedToSendFlow false.
            dial.isNeedToSendFlow = false
            val spi = connection.mIDeviceManagerSpi
            if (spi != null) {
                // Without a device manager the dial is stored but not sent; the Job is still
                // cancelled below.
                spi.sendSelectDial(connection.dialEntity!!)
            }
        }
        (resultRef.element as Job?)?.cancel(null)
    }
}
