/*
 * Builds or reuses the SDK device object that matches an ODM name. getDevice first checks a
 * per-name cache of soft references, so a device is reused until the garbage collector clears it
 * under memory pressure. After that a fresh device is built and cached again. The QIWO branch runs
 * SdkInitializer before construction, and any name outside the five handled cases throws
 * IllegalArgumentException.
 */
package com.transsion.healthlife.elrador_protocol_adapter.impl.v1

import android.app.Application
import android.util.Log
import com.transsion.healthlife.elrador_protocol_adapter.impl.old.HwSifliTransDevice
import com.transsion.healthlife.elrador_protocol_adapter.impl.old.DraveLioOldDevice
import com.transsion.qcsdk.QcWatchDevice
import com.transsion.elrador.watch.plugin.connect.model.TcOdm.TCOdmName
import com.transsion.wearablelinksdk.ITransHealthDevice
import com.wiz.wearablelink.adapter.WizWLAdapter
import app.dial2.FcWatchDevice
import java.lang.ref.SoftReference

object DeviceFactory {
    /**
     * Holds at most one entry per ODM name; a later build for the same name replaces the earlier
     * reference.
     */
    private val deviceCache: MutableMap<TCOdmName, SoftReference<ITransHealthDevice>> =
        LinkedHashMap()

    fun getDevice(application: Application, odmName: TCOdmName): ITransHealthDevice {
        // get() yields null both when no entry exists and when the referent was cleared, so both
        // cases fall through to creation.
        val cacheDevice = deviceCache[odmName]?.get()
        if (cacheDevice != null) {
            Log.d("TCHealthDeviceFactory: ", "cacheDevice: $cacheDevice")
            return cacheDevice
        }
        val result = when (odmName) {
            TCOdmName.ODM_CRP -> {
                DraveLioOldDevice(application)
            }

            TCOdmName.ODM_TOP_STEP -> {
                FcWatchDevice(application)
            }

            TCOdmName.ODM_QC -> {
                QcWatchDevice(application)
            }

            TCOdmName.ODM_WIZWL -> {
                WizWLAdapter(application)
            }

            TCOdmName.ODM_QIWO -> {
                // Must run before HwSifliTransDevice is constructed; it is guarded, so repeated
                // calls initialize only once.
                SdkInitializer.ensureInitialized(application)
                HwSifliTransDevice(application)
            }

            else -> throw IllegalArgumentException("Unsupported ODM name: $odmName")
        }
        Log.d("TCHealthDeviceFactory: ", "createTCHealthDevice: $result")
        deviceCache[odmName] = SoftReference(result)
        return result
    }
}
