/*
 * Acts as the IoT card content provider for health devices: when the framework reports a
 * connection, it hands DfuPreparer a function that reports this app's registered devices, run on
 * an IO coroutine.
 */
package com.transsion.obrevo.iotdevice

import com.transsion.common.utils.LogUtil
import com.transsion.welink.iotdevice.HealthDeviceManager
import com.transsion.iotcardsdk.DfuPreparer
import com.transsion.iotcardsdk.bean.IotCardTemplateBean
import app.AppHolder as InjectApp
import iotcard.IotCardContentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthContentProvider : IotCardContentProvider() {

    private val logTag = "HealthContentProvider"

    /**
     * Rebuilt on every call, so the device list is read at call time and keyed by this app's
     * package name.
     */
    private val registerDevicesProvider: () -> Map<String, List<IotCardTemplateBean>> = {
        hashMapOf<String, List<IotCardTemplateBean>>().apply {
            this[InjectApp.sApplication.packageName] = HealthDeviceManager.getRegisterDevices()
        }
    }

    override fun connected() {
        LogUtil.logDebug("$logTag #connected")
        CoroutineScope(Dispatchers.IO).launch {
            DfuPreparer.prepare(InjectApp.sApplication, registerDevicesProvider)
        }
    }

    override fun onCreate(): Boolean {
        LogUtil.logDebug("$logTag #onCreate")
        super.onCreate()
        return true
    }

}
