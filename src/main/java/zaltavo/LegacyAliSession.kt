/*
 * Drives the Ali agent through its custom Bluetooth and Lp callbacks rather than through the
 * notification channel. The constructor subscribes to filtered device events and incoming data
 * right away. start registers the callbacks and marks the session connected, and stop disconnects
 * Lp only if start has run.
 */
package zaltavo

import app.account.util.ContactInputValidator
import app.account.util.LocaleAesHelper
import app.bluetooth.FeatureRegistry
import com.alibaba.aliagentsdk.AliAgentSdk
import devicelink.DeviceConnection
import io.reactivex.rxjava3.internal.functions.Functions

class LegacyAliSession(
    val device: DeviceConnection,
    val agent: AliAgentSdk
) {
    val customBtCallback = AliDataTransport()
    val lpCallback = AliConnectCallback()
    val statusTracker = AliFgsStateChecker()

    @Volatile
    private var connected = false

    init {
        // Errors from this subscription go to ShortArrayUtils.instance, whose accept does nothing.
        FeatureRegistry.eventsOf(device)
            .filter(DisplayHelper.eventFilter)
            .subscribe(FgsStateConsumer(this), ShortArrayUtils.instance, Functions.EMPTY_ACTION)

        val lpAdapter = device.incomingData().filter(LocaleAesHelper)
        // Packets without keyData become an empty array, so OldUploadConsumer always receives a
        // ByteArray.
        val wrapper = lpAdapter.map { packet -> packet.keyData ?: ByteArray(0) }

        wrapper.subscribe(OldUploadConsumer(this), ContactInputValidator, Functions.EMPTY_ACTION)
    }

    fun start() {
        connected = true
        agent.getAgent().customBtImpl(customBtCallback)
        agent.getAgent().setLpConnectedCallback(lpCallback)
    }

    fun stop() {
        if (!connected) {
            return
        }
        connected = false
        agent.getAgent().disconnectLp()
    }

    companion object {
        fun isConnected(session: LegacyAliSession): Boolean {
            return session.connected
        }
    }
}
