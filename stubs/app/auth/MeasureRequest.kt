/*
 * Stand-in for the FC watch SDK's measurement request (MeasureRequest; type 2 is blood oxygen):
 * its command codes and the layout of the watch's readings are not in the tree. The idle watch
 * takes no measurement: the request fails when no watch is connected, else it ends with no
 * readings.
 */
package app.auth

import allalio.AllaLioOperation
import app.ble4.AllaLioQueue
import app.lifecycle.releasable.Releasable
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo
import melritec.model.BloodOxygenRecord
import reactive.ObservableEmitter

internal class MeasureRequest(val type: Int, val deviceInfo: FcDeviceInfo) : AllaLioOperation<BloodOxygenRecord>() {
    override fun execute(emitter: ObservableEmitter<BloodOxygenRecord>, resource: Releasable, allaLioQueue: AllaLioQueue) {
        resource.release()
        emitter.onComplete()
    }
}
