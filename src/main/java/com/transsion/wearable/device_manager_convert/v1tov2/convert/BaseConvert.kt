package com.transsion.wearable.device_manager_convert.v1tov2.convert

import app.device.receiver.TransHealthDeviceReceiverImpl
import app.registry.DeviceRegistry
import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.interf.IDeviceSender

/**
 * Base of the v1-to-v2 converters of one device pid. A converter sends its v2 request through
 * sender and hands the answer, in its v1 form, to receiver's listeners or returns it from
 * convert(). Both are looked up by pid each time, so they are null until the device registered.
 */
abstract class BaseConvert<T>(val pid: String) {

    val sender: IDeviceSender?
        get() = DeviceRegistry.deviceSenders[pid]

    val receiver: TransHealthDeviceReceiverImpl?
        get() = DeviceRegistry.connectionCallbacks[pid]

    /** Sends arg to the device; the answer goes to receiver's listeners. */
    open fun convert(arg: T) {}

    /** Queries the device and returns the answer, or null without one. */
    open fun convert(): T? = null
}

/**
 * A converter that takes an argument and returns the device's answer.
 */
abstract class BaseArgQueryConvert<A, R>(val pid: String) {

    val sender: IDeviceSender?
        get() = DeviceRegistry.deviceSenders[pid]

    val receiver: TransHealthDeviceReceiverImpl?
        get() = DeviceRegistry.connectionCallbacks[pid]

    /** Queries the device with arg and returns the answer, or null without one. */
    open fun convert(arg: A): R? = null
}

/**
 * A converter that sends arg1 and reports its progress to the listener arg2.
 */
abstract class DialSendConvert<A, L>(pid: String) : BaseConvert<A>(pid) {

    abstract fun convert(arg1: A, arg2: L)
}
