/*
 * Hosts the Ali agent for one device connection. It initialises the AliAgentSdk instance and feeds
 * connected or not-connected changes to AgentStateConsumer. NewCompatSetupConsumer and
 * OldCompatErrorConsumer fill the session and legacySession fields lazily, each stopping the other
 * kind before starting its own.
 */
package zaltavo

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import app.account.util.AccountProfileMapper
import app.bluetooth.AgentHost
import app.bluetooth.DeviceInfo2
import com.alibaba.aliagentsdk.AliAgentSdk
import devicelink.DeviceConnection
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

@Suppress("unused")
class ZaltaVoController(
    context: Context,
    val device: DeviceConnection,
    val deviceInfo: DeviceInfo2,
) : AgentHost {

    /**
     * Only the first argument is kept as a property.
     */
    class GattCharacteristicPair(
        val characteristic: BluetoothGattCharacteristic,
        characteristic1: BluetoothGattCharacteristic
    )

    @Volatile
    var observer: ConsumerSingleObserver<*>? = null
    var session: AliBtSession? = null
    var legacySession: LegacyAliSession? = null

    val agent: AliAgentSdk = AliAgentSdk.getInstance()

    init {
        agent.init(context, true, true)
        // Connector states become true/false, and distinctUntilChanged() filters consecutive
        // repeated values before AgentStateConsumer sees them.
        device.connectorState()
            .map(ConnectedStateMapper.instance)
            .distinctUntilChanged()
            .subscribe(AgentStateConsumer<Any>(this), AccountProfileMapper)
    }
}
