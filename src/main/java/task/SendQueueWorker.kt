/*
 * Loops while the shared running flag is set. It takes queued triples and dispatches each by its
 * first element: 1 sends a SendDataModel through the third element, and 2 passes raw bytes to
 * sendBytes.
 */
package task

import uuids.ServiceUuids
import app.protocol.model.SendDataModel

object  SendQueueWorker : () -> Unit {
    override fun invoke() {
        while (ServiceUuids.running) {
            val task = ServiceUuids.queue.take() ?: continue

            // Any other type code is dropped, and so is a task whose third element is null.
            when (task.first) {
                1 -> {
                    task.third?.send(task.second as SendDataModel)
                }

                2 -> {
                    task.third?.let {
                        ServiceUuids.sendBytes(it, task.second as ByteArray)
                    }
                }
            }
        }
    }
}
