/*
 * Hands the write characteristic and service UUIDs to the optional write handler, then notifies
 * the scanner's listener, which happens even when no handler is set.
 */
package callback

import ble.service.BleServiceIds
import earbuds.EarBudsScanner

class ServiceConnectCallback2(
    val onWrite: ((String, String) -> Unit)?,
    val scanner: EarBudsScanner,
) : () -> Unit {
    override fun invoke() {
        onWrite?.let {
            it(
                BleServiceIds.writeCharUuid,
                BleServiceIds.serviceUuid,
            )
        }
        scanner.stateListener?.notifyState()
    }
}
