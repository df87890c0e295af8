/*
 * Turns a numeric value into an Int, hands it with the write characteristic and service UUIDs to
 * the optional handler, then notifies the scanner's listener.
 */
package callback

import ble.service.BleServiceIds
import earbuds.EarBudsScanner

class IntConnectCallback2(
    val onValue: ((String, String, Int) -> Unit)?,
    val scanner: EarBudsScanner,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // A Double 2.9 becomes 2; a value that is not a Number throws ClassCastException.
        val intValue = (value as Number).toInt()
        onValue?.let {
            it(
                BleServiceIds.writeCharUuid,
                BleServiceIds.serviceUuid,
                intValue,
            )
        }
        scanner.stateListener?.notifyState()
    }
}
