/*
 * Contract for a connection to one Bluetooth device: current state and disconnect reason as
 * properties, state changes as an Observable, connect and close, user info as a Completable,
 * firmware update through FcDfuManager, and typed accessors for the feature modules. Because
 * connect returns nothing, its outcome is seen only through state or observeState.
 */
package app.melritec

import android.bluetooth.BluetoothDevice
import app.bluetooth.CommandSender
import app.bluetooth.DeviceCommands
import app.bluetooth.DeviceDialBaseBinding
import app.bluetooth.DeviceInfo2
import app.bluetooth.MessageFeature
import app.bluetooth.TextCommandSender
import com.pritezo.melritec.sdk.connector.FcConnectorState
import com.pritezo.melritec.sdk.connector.FcDisconnectedReason
import com.pritezo.melritec.sdk.v2.dfu.FcDfuManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import java.io.File

interface FcConnector {

    val state: FcConnectorState

    val disconnectedReason: FcDisconnectedReason

    // maybe null
    fun connectedDevice(): BluetoothDevice?

    @io.reactivex.rxjava3.annotations.NonNull
    fun observeState(): Observable<FcConnectorState>

    fun close()

    /**
     * Returns the FcDfuManager directly rather than a reactive type, and the zip file may be null.
     */
    fun startDfu(
        dfuRawZipFile: File?,
        disconnectAfterSuccess: Boolean
    ): FcDfuManager

    /**
     * Connects to the address as the given user, with the user's body data. setUserInfo covers
     * only body data and sex, and returns a Completable.
     */
    fun connect(
        address: String, userId: String, bindOrLogin: Boolean, male: Boolean,
        age: Int, height: Float, weight: Float
    )

    fun setUserInfo(
        height: Float, weight: Float,
        age: Int, male: Boolean
    ): Completable

    // region Module

    val settings: CommandSender
    fun dataFeature(): DeviceDialBaseBinding

    val textCommandSender: TextCommandSender
    fun settingsFeature(): DeviceCommands
    fun configFeature(): DeviceInfo2
    fun messageFeature(): MessageFeature
    // endregion
}
