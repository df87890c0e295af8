/*
 * Abstract base that holds the Android Application and an IDeviceReceiver for IDeviceSender
 * implementations.
 */
package com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin

import androidx.annotation.Keep
import android.app.Application
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceReceiver
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceSender

@Keep
abstract class ApplicationDeviceInterface(val mApplication: Application, val mDeviceReceiver: IDeviceReceiver) :
    IDeviceSender {

}
