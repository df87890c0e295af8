/*
 * Sends the fixed NOTIFY_ON or NOTIFY_OFF command, each after the matching inherited P or a0 call
 * has run.
 */
package app.device3;

import ble.BleCallback;
import ble.opcode.CommandCode;

public final class NotifyToggleRequest extends com.veepoo.protocol.a_2 {
    @Override // com.veepoo.protocol.a_2
    public final void P(com.inuker.bluetooth.library.a_2 client, String str, BleCallback bleCallback) {
        super.P(client, str, bleCallback);
        super.send(CommandCode.NOTIFY_ON, client, str, bleCallback);
    }

    @Override // com.veepoo.protocol.a_2
    public final void a0(com.inuker.bluetooth.library.a_2 client, String str, BleCallback bleCallback) {
        super.a0(client, str, bleCallback);
        super.send(CommandCode.NOTIFY_OFF, client, str, bleCallback);
    }
}
