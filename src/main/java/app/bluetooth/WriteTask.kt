/*
 * Defers a DeviceState write of the message bytes, tagged with the type byte, until the action
 * runs.
 */
package app.bluetooth

import sdk.model.bytes.BytesModel
import io.reactivex.rxjava3.functions.Action

class WriteTask(
    val owner: DeviceState,
    val type: Byte,
    val message: BytesModel
) : Action {
    
    override fun run() {
        owner.write(
            type,
            message.bytes,
            null
        )
    }
}
