package app.bluetooth

import sdk.model.bytes.BytesModel
import reactive.tasks.Task2

class WriteTask(
    val owner: DeviceState,
    val type: Byte,
    val message: BytesModel
) : Task2 {
    
    override fun run() {
        // Passes no callback, so this task never sees the write result.
        owner.write(
            type,
            message.bytes,
            null
        )
    }
}
