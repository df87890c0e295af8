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
import reactive.y_2
import io.reactivex.rxjava3.core.Completable
import java.io.File

/**
 * One device connection: its state, firmware update, user profile setup and per-feature command
 * modules.
 */
interface FcConnector {

    val state: FcConnectorState

    val disconnectedReason: FcDisconnectedReason

    // maybe null
    val device: BluetoothDevice?

    @b0.j_2
    fun observeState(): y_2<FcConnectorState>

    fun close()

    fun startDfu(
        dfuRawZipFile: File?,
        disconnectAfterSuccess: Boolean
    ): FcDfuManager

    /**
     * Sets the whole profile, including nickname, avatar and units. updateUserInfo covers only
     * body data and sex, and returns a Completable.
     */
    fun configureUser(
        nickname: String, avatarName: String, male: Boolean, metric: Boolean,
        age: Int, height: Float, weight: Float
    )

    fun updateUserInfo(
        height: Float, weight: Float,
        age: Int, male: Boolean
    ): Completable

    // region Module

    val settings: CommandSender
    /**
     * These feature modules are reached through the connector rather than built separately.
     */
    val dialBinding: DeviceDialBaseBinding

    val textCommandSender: TextCommandSender
    val deviceCommands: DeviceCommands
    val deviceInfo: DeviceInfo2
    val messageFeature: MessageFeature
    // endregion
}
