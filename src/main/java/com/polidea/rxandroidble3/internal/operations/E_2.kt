/*
 * Wraps one value `a` whose type depends on which interface is called. For onUpgrade it is a
 * String key, for accept an I_2 operation, for reply a result callback, and for run a
 * TranThubActivityManager. Each method casts `a` on its own, so a wrong type surfaces as a
 * ClassCastException only when that method runs. accept writes a readable dump of a GATT service
 * tree to the verbose log. reply converts a Flutter channel reply into success, error or
 * channel-error for the callback.
 */
package com.polidea.rxandroidble3.internal.operations

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import androidx.camera.video.N_2
import blelog.BleLog
import com.transsion.hubsdk.common.bp.TranTimeOutOrExceptionExecute
import com.transsion.hubsdk.core.app.TranThubActivityManager
import com.transsion.dalnolix.qiwo.DeviceUpgradeManager
import functions.Callback2
import gattnames.GattNames
import gattservices.CharacteristicReader
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.camerax.CameraXError
import logformat.LogFormatter
import logformat.LogStrings
import results.ResultCallbacks
import upgrade.CodeResultCallback
import upgrade.UpgradeSubscriber

class E_2(val a: Any) : Callback2, TranTimeOutOrExceptionExecute.TimeOutAndExceptionRunnable,
    UpgradeSubscriber, BasicMessageChannel.Reply<Any> {

    /**
     * Subscribes the given callback under the String held in `a`.
     */
    override fun onUpgrade(callback: CodeResultCallback) {
        DeviceUpgradeManager.subscribeUpgrade(a as String, callback)
    }

    /**
     * Walks the reader's services, then each service's characteristics, then each characteristic's
     * descriptors, appending one labelled block per item to a single log message.
     */
    override fun accept(o: Any?) {
        val reader: CharacteristicReader = o as CharacteristicReader
        val operation: I_2 = a as I_2
        val bluetoothDevice: BluetoothDevice = operation.e.device
        val formatter: LogFormatter = operation.f
        // The whole string is built only when level-2 logging is enabled, so the loops cost
        // nothing otherwise.
        if (BleLog.isLoggable(2)) {
            BleLog.v("Preparing services description")
            val sb = StringBuilder("--------------- ====== Printing peripheral content ====== ---------------\n")
            sb.append(LogStrings.formatAddress(bluetoothDevice.address))
                .append("\nPERIPHERAL NAME: ")
                .append(bluetoothDevice.name)
                .append("\n-------------------------------------------------------------------------")
            for (service: BluetoothGattService in reader.services) {
                sb.append("\n\n")
                // Type 0 is printed as a primary service; every other type value is printed as
                // secondary.
                if (service.type == 0) {
                    sb.append("Primary Service")
                } else {
                    sb.append("Secondary Service")
                }
                sb.append(" - ")
                // shortKey may yield null, and the name map may lack the key; both cases fall back
                // to "Unknown service". The same pattern repeats below for characteristics and
                // descriptors.
                val serviceKey = GattNames.shortKey(service.uuid)
                sb.append((if (serviceKey != null) GattNames.serviceNames[serviceKey] else null) ?: "Unknown service")
                sb.append(" (").append(LogStrings.formatUuid(service.uuid)).append(")")
                sb.append("\nInstance ID: ").append(service.instanceId)
                sb.append("\n-> Characteristics:")
                for (characteristic: BluetoothGattCharacteristic in service.characteristics) {
                    val characteristicKey = GattNames.shortKey(characteristic.uuid)
                    sb.append("\n\t* ").append(
                        (if (characteristicKey != null) GattNames.characteristicNames[characteristicKey] else null)
                            ?: "Unknown characteristic"
                    )
                    sb.append(" (").append(LogStrings.formatUuid(characteristic.uuid)).append(")")
                    // The raw properties bitmask is turned into text by the parser on the
                    // operation's formatter `f`.
                    sb.append("\n\t  Properties: ").append(formatter.propertiesParser.describe(characteristic.properties))
                    // The descriptors heading is written only when the characteristic has at least
                    // one descriptor.
                    if (characteristic.descriptors.isNotEmpty()) {
                        sb.append("\n\t  -> Descriptors: ")
                        for (descriptor: BluetoothGattDescriptor in characteristic.descriptors) {
                            val descriptorKey = GattNames.shortKey(descriptor.uuid)
                            sb.append("\n\t\t* ").append(
                                (if (descriptorKey != null) GattNames.descriptorNames[descriptorKey] else null)
                                    ?: "Unknown descriptor"
                            )
                            sb.append(" (").append(LogStrings.formatUuid(descriptor.uuid)).append(")")
                        }
                    }
                }
            }
            sb.append("\n--------------- ====== Finished peripheral content ====== ---------------")
            BleLog.v(sb.toString())
        }
    }

    /**
     * Any list with more than one element is read as an error, with code at index 0, message at 1
     * and details at 2, and passed to N_2.b. A list of size 0 or 1 counts as success and delivers
     * Unit. A non-list reply, null included, becomes a "channel-error" naming the
     * pigeon_newInstance channel.
     */
    override fun reply(o: Any?) {
        val function1: Function1<Any?, Unit> = a as Function1<Any?, Unit>
        if (o is List<*>) {
            if (o.size > 1) {
                N_2.b(CameraXError(o[0] as String, o[1] as String, o[2] as String?), function1)
            } else {
                ResultCallbacks.success(Unit, function1)
            }
        } else {
            // The empty string is sent as the error details for a failed channel connection.
            io.flutter.plugins.camerax.D_2.b(
                "channel-error",
                "Unable to establish connection on channel: '" +
                        "dev.flutter.pigeon.camera_android_camerax.ResolutionFilter." +
                        "pigeon_newInstance'.",
                "",
                function1
            )
        }
    }

    /**
     * Called by the timeout-or-exception executor; returns whatever TranThubActivityManager.k
     * yields for `a`.
     */
    override fun run(): Any? = TranThubActivityManager.k(a as TranThubActivityManager)
}
