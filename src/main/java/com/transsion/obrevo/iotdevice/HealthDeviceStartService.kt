/*
 * Started IoT card service that begins DfuPreparer preparation as soon as it is created, on an IO
 * coroutine in a new scope not tied to the service, passing a function that maps this app's
 * package name to the current registered devices; destruction cancels HealthDeviceManager's job
 * and clears its initialized flag.
 */
package com.transsion.obrevo.iotdevice

import android.content.Intent
import android.util.Log
import com.transsion.common.utils.LogUtil
import com.transsion.welink.iotdevice.HealthDeviceManager
import com.transsion.iotcardsdk.DfuPreparer
import com.transsion.iotcardsdk.bean.IotCardTemplateBean
import app.AppHolder as InjectApp
import iotcard.IotCardService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HealthDeviceStartService : IotCardService() {

    private val logTag = "HealthDeviceStartService"

    /**
     * Invoked by DfuPreparer rather than evaluated here, so each call reflects the devices
     * registered at that moment.
     */
    private val registerDevicesProvider: () -> Map<String, List<IotCardTemplateBean>> = {
        hashMapOf<String, List<IotCardTemplateBean>>().apply {
            this[InjectApp.sApplication.packageName] = HealthDeviceManager.getRegisterDevices()
        }
    }

    override fun connected() {
        LogUtil.logDebug("$logTag #connected")
    }

    override fun onCreate() {
        LogUtil.logDebug("$logTag #onCreate")
        CoroutineScope(Dispatchers.IO).launch {
            DfuPreparer.prepare(InjectApp.sApplication, registerDevicesProvider)
        }
    }

    override fun onDestroy() {
        LogUtil.logDebug("$logTag #onDestroy")
        HealthDeviceManager.job?.cancel()
        HealthDeviceManager.initialized = false
        Log.d("HealthDeviceManager", "onDestroy")
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        LogUtil.logDebug("$logTag #onUnbind")
        return super.onUnbind(intent)
    }

}
